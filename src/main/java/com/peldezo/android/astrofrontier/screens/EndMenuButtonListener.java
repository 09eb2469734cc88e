/*
 * Click handler for the end score panel's button. It closes and removes the score panel, then puts
 * up the end shade and a thanks label that fades in.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.Assets;
import com.peldezo.android.astrofrontier.hud.panels.Shades;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.tween.Tweens;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

final class EndMenuButtonListener implements ButtonListener
{
	final EndScreen endScreen;

	EndMenuButtonListener(EndScreen endScreen)
	{
		this.endScreen = endScreen;
	}
	
	@Override
	public final void onPress(Button button) 
	{
	}

	
	@Override
	public final void onClick(Button button) 
	{
		this.endScreen.endScore.setClosed(true);
		this.endScreen.stage.remove(this.endScreen.endScore);

		// Alpha runs from 0 to 255 over a duration of 2000, so the label starts invisible and
		// fades in once it is added below.
		TweenManager.add(Tweens.ofFloat(this.endScreen.thanksLabel, 
				Assets.alphaField, 
				0f, 255f, 2000));
		this.endScreen.stage.add(Shades.endShade);
				
		// The label is enabled here so that its own click, handled by EndPlayListener, can take
		// the player back to the menu.
		this.endScreen.thanksLabel.setDisabled(false);
		this.endScreen.stage.add(this.endScreen.thanksLabel);
	}
	
	@Override
	public final void onRelease(Button button) 
	{
	}
}
