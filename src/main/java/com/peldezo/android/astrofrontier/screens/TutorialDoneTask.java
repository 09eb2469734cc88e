/*
 * Dismiss listener for the tutorial dialog shown by TutorialTask. It removes the dialog, then
 * continues the sector flow the way TutorialTask would without a tutorial. It either slides in the
 * new sector's info panel, or resumes the scene, schedules the warp-out and starts the sector
 * timer.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.hud.panels.Shades;
import com.peldezo.android.astrofrontier.view.panels.dialogs.DismissListener;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.tween.FieldTween;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenManager;

final class TutorialDoneTask implements DismissListener
{
	/**
	 * The sector screen is reached through this task's sectorScreen field.
	 */
	final TutorialTask tutorialListener;
	private final TutorialDialog dialog;

	TutorialDoneTask(TutorialTask tutorialListener, TutorialDialog dialog)
	{
		this.tutorialListener = tutorialListener;
		this.dialog = dialog;
	}

	@Override
	public final void onDismiss() 
	{
		tutorialListener.sectorScreen.stage.remove(this.dialog);
		
		// The info panel is shown only for a new sector that has a description; in every other
		// case play goes straight on to the warp-out.
		if ((tutorialListener.sectorScreen.game.hasNewSector()) && (tutorialListener.sectorScreen.game.getSector().getDescription() != null))
		{
			tutorialListener.sectorScreen.game.enterSector();
			String description = tutorialListener.sectorScreen.game.getSector().getDescription();
				
			tutorialListener.sectorScreen.sectorTitle.setText(description);
			// In hard mode, any sector whose type is not 1 gets a fixed pirate message in place of
			// its description.
			if ((Settings.isHardMode()) && (tutorialListener.sectorScreen.game.getSector().getType() != 1))
			{
				tutorialListener.sectorScreen.sectorTitle.setText("Pirates, the scum of society.");
			}
				
			((HudController)tutorialListener.sectorScreen.components.get(HudController.class.getSimpleName())).hideControls();
				
			// Ok stays disabled until the icon's slide-in ends and HideOkListener enables it.
			tutorialListener.sectorScreen.okButton.setDisabled(true);
			tutorialListener.sectorScreen.stage.add(Shades.sectorShade);
			tutorialListener.sectorScreen.stage.add(tutorialListener.sectorScreen.sectorIcon);
			tutorialListener.sectorScreen.stage.add(tutorialListener.sectorScreen.sectorTitle);
			tutorialListener.sectorScreen.stage.add(tutorialListener.sectorScreen.okButton);
				
			tutorialListener.sectorScreen.sectorIcon.setHidden(false);
			// The icon slides in from x = scaled -400 to its centred position over 800.
			Tween icon = new FieldTween(tutorialListener.sectorScreen.sectorIcon, tutorialListener.sectorScreen.sectorXField, 
					ScreenMetrics.scaleX(-400), 
					ScreenMetrics.centerX((int)tutorialListener.sectorScreen.sectorIcon.getSprite().getWidth()), 
					800L);
			icon.setListener(tutorialListener.sectorScreen.hideOkListener);
			TweenManager.add(icon);
				
			tutorialListener.sectorScreen.sectorTitle.setHidden(false);
			// The title and Ok button slide in from scaled 1400 to their centred x over the same
			// 800, so all three widgets arrive together.
			TweenManager.add(new FieldTween(tutorialListener.sectorScreen.sectorTitle, tutorialListener.sectorScreen.sectorXField, 
					ScreenMetrics.scaleX(1400), 
					ScreenMetrics.centerX((int)tutorialListener.sectorScreen.sectorTitle.getSprite().getWidth()), 
					800L));
				
			tutorialListener.sectorScreen.okButton.setHidden(false);
			TweenManager.add(new FieldTween(tutorialListener.sectorScreen.okButton, tutorialListener.sectorScreen.sectorXField, 
					ScreenMetrics.scaleX(1400), 
					ScreenMetrics.centerX((int)tutorialListener.sectorScreen.okButton.getSprite().getWidth()), 
					800L));
		}
		else
		{
			// No panel to show, so the scene is resumed here, because ShowSectorInfoListener never
			// runs on this path.
			GameContext.getScene().resume();
			Scheduler.schedule(tutorialListener.sectorScreen.showDelay, tutorialListener.sectorScreen.warpOutTask).start();
			tutorialListener.sectorScreen.timer.start(Settings.sectorTime);
		}
	}
}
