/*
 * Scheduler task that, when run, calls proceed on its LoadScreen owner.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.engine.util.Task;

final class ExitCallback implements Task
{
	final LoadScreen owner;

	ExitCallback(LoadScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run() 
	{
		this.owner.proceed();
	}
}
