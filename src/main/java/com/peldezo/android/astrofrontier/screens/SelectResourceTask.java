/*
 * Scheduled by ConfirmListener after the show delay; switches the state machine to the resource
 * selection state.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.engine.util.Task;

final class SelectResourceTask implements Task
{
	final SectorScreen sectorScreen;

	SelectResourceTask(SectorScreen sectorScreen)
	{
		this.sectorScreen = sectorScreen;
	}
	
	@Override
	public final void run() 
	{
		this.sectorScreen.stateMachine.change("selectResource");
	}
}
