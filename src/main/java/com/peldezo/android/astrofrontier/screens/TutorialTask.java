/*
 * Runs after the day label has been shown. It removes the label, then takes one of three paths. If
 * tutorials are enabled and not yet shown, it shows a three-page tutorial dialog, marks the
 * tutorial shown, and leaves TutorialDoneTask to continue on dismiss. Otherwise, a new sector with
 * a description gets its info panel slid in. In any other case it resumes the scene, schedules the
 * warp-out after the show delay and starts the sector timer.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.hud.panels.Shades;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialPages;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.engine.util.Task;
import com.peldezo.android.games.tween.FieldTween;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenManager;

final class TutorialTask implements Task
{
	final SectorScreen sectorScreen;

	TutorialTask(SectorScreen sectorScreen)
	{
		this.sectorScreen = sectorScreen;
	}
	
	@Override
	public final void run() 
	{
		this.sectorScreen.stage.remove(this.sectorScreen.dayLabel);
		
		// tutorialShown is set true below, so a later run of this task on the same game skips this
		// branch.
		if ((!this.sectorScreen.game.tutorialsDisabled) && (!this.sectorScreen.game.tutorialShown))
		{
			TutorialDialog dialog = new TutorialDialog();
			TutorialPages pages = new TutorialPages();
			pages.setMessages(new String[] { "Our goal is to reach the new planet as soon as possible.  We cannot let our morale and hull fall to zero.", 
					"Fuel, Rations and Metal are resources that are needed to complete events and build ships", 
					"There are a variety of ships that can be built to help us out.  Civilian ships provide the most points but do not help in any way." });
			dialog.setPages(pages);
			this.sectorScreen.stage.add(dialog);
			dialog.show();
			// Once the dialog is dismissed, TutorialDoneTask takes the sector-info path or the
			// warp-out path.
			this.sectorScreen.game.tutorialShown = true;
			dialog.setDismissListener(new TutorialDoneTask(this, dialog));
		}
		else if ((this.sectorScreen.game.hasNewSector()) && (this.sectorScreen.game.getSector().getDescription() != null))
		{
			this.sectorScreen.game.enterSector();
			String description = this.sectorScreen.game.getSector().getDescription();
				
			this.sectorScreen.sectorTitle.setText(description);
			if ((Settings.isHardMode()) && (this.sectorScreen.game.getSector().getType() != 1))
			{
				this.sectorScreen.sectorTitle.setText("Pirates, the scum of society.");
			}
				
			((HudController)this.sectorScreen.components.get(HudController.class.getSimpleName())).hideControls();
				
			// Disabled until HideOkListener runs at the end of the icon tween.
			this.sectorScreen.okButton.setDisabled(true);
			this.sectorScreen.stage.add(Shades.sectorShade);
			this.sectorScreen.stage.add(this.sectorScreen.sectorIcon);
			this.sectorScreen.stage.add(this.sectorScreen.sectorTitle);
			this.sectorScreen.stage.add(this.sectorScreen.okButton);
				
			this.sectorScreen.sectorIcon.setHidden(false);
			// The icon enters from the left while the title and button enter from the right, all
			// over 800.
			Tween icon = new FieldTween(this.sectorScreen.sectorIcon, this.sectorScreen.sectorXField, 
					ScreenMetrics.scaleX(-400), 
					ScreenMetrics.centerX((int)this.sectorScreen.sectorIcon.getSprite().getWidth()), 
					800L);
			icon.setListener(this.sectorScreen.hideOkListener);
			TweenManager.add(icon);
				
			this.sectorScreen.sectorTitle.setHidden(false);
			TweenManager.add(new FieldTween(this.sectorScreen.sectorTitle, this.sectorScreen.sectorXField, 
					ScreenMetrics.scaleX(1400), 
					ScreenMetrics.centerX((int)this.sectorScreen.sectorTitle.getSprite().getWidth()), 
					800L));
				
			this.sectorScreen.okButton.setHidden(false);
			TweenManager.add(new FieldTween(this.sectorScreen.okButton, this.sectorScreen.sectorXField, 
					ScreenMetrics.scaleX(1400), 
					ScreenMetrics.centerX((int)this.sectorScreen.okButton.getSprite().getWidth()), 
					800L));
		}
		else
		{
			// No panel to show: the scene resumes and the sector timer starts at once, and the
			// warp-out follows after showDelay.
			GameContext.getScene().resume();
			Scheduler.schedule(this.sectorScreen.showDelay, this.sectorScreen.warpOutTask).start();
			this.sectorScreen.timer.start(Settings.sectorTime);
		}
	}
}
