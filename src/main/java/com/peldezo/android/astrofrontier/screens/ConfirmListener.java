/*
 * Tween listener for the flagship's warp-out flight. When the tween ends, it puts the flagship
 * into state 1 and schedules the switch to resource selection after the screen's show delay.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class ConfirmListener implements TweenListener
{
	final SectorScreen sectorScreen;

	ConfirmListener(SectorScreen sectorScreen)
	{
		this.sectorScreen = sectorScreen;
	}
	
	@Override
	public final void onFinished(Tween animation) 
	{
		this.sectorScreen.game.getFlagship().setState(1);
		Scheduler.schedule(this.sectorScreen.showDelay, this.sectorScreen.selectResourceTask).start();
	}
}
