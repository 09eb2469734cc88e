/*
 * Runs when the sector icon has slid away. It hides and removes the icon, title, Ok button and
 * shade, then shows the HUD controls and resumes the scene. Finally it schedules the warp-out
 * after the show delay and starts the sector timer.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.hud.panels.Shades;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class ShowSectorInfoListener implements TweenListener
{
	final SectorScreen sectorScreen;

	ShowSectorInfoListener(SectorScreen sectorScreen)
	{
		this.sectorScreen = sectorScreen;
	}
	
	@Override
	public final void onFinished(Tween animation) 
	{
		// Every info panel widget is hidden and removed from the stage, so the next sector's info
		// panel can add them again.
		this.sectorScreen.okButton.setHidden(true);
		this.sectorScreen.sectorIcon.setHidden(true);
		this.sectorScreen.sectorTitle.setHidden(true);
		this.sectorScreen.stage.remove(this.sectorScreen.sectorIcon);
		this.sectorScreen.stage.remove(this.sectorScreen.sectorTitle);
		this.sectorScreen.stage.remove(this.sectorScreen.okButton);
		this.sectorScreen.stage.remove(Shades.sectorShade);
		
		((HudController)this.sectorScreen.components.get(HudController.class.getSimpleName())).showControls();
		GameContext.getScene().resume();
		Scheduler.schedule(this.sectorScreen.showDelay, this.sectorScreen.warpOutTask).start();
		this.sectorScreen.timer.start(Settings.sectorTime);
	}
}
