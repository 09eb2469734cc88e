/*
 * Shows "Day N" for the current day and restarts the label's 2000-long display. It then schedules
 * TutorialTask 3000 later, and that task removes the label again.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.Task;

final class ShowDayTask implements Task
{
	final SectorScreen sectorScreen;

	ShowDayTask(SectorScreen sectorScreen)
	{
		this.sectorScreen = sectorScreen;
	}
	
	@Override
	public final void run() 
	{
		this.sectorScreen.dayLabel.setText("Day " + this.sectorScreen.game.getDay());
		this.sectorScreen.dayLabel.restart();
		this.sectorScreen.stage.add(this.sectorScreen.dayLabel);
		Scheduler.schedule(3000L, this.sectorScreen.tutorialTask).start();
	}
}
