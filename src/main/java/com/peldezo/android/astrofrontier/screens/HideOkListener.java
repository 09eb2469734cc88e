/*
 * Tween listener attached to the sector icon's slide-in. It re-enables the Ok button once that
 * tween finishes, so the button cannot be pressed mid-animation.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class HideOkListener implements TweenListener
{
	final SectorScreen sectorScreen;

	HideOkListener(SectorScreen sectorScreen)
	{
		this.sectorScreen = sectorScreen;
	}
	
	@Override
	public final void onFinished(Tween animation) 
	{
		this.sectorScreen.okButton.setDisabled(false);
	}
}
