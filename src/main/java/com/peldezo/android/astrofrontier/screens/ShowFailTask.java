/*
 * Runs shortly after the end screen opens on a loss. It removes the end shade, resets the shade's
 * sprite, and adds the fail panel to the stage.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.hud.panels.Shades;
import com.peldezo.android.games.engine.util.Task;

final class ShowFailTask implements Task
{
	final EndScreen endScreen;

	ShowFailTask(EndScreen endScreen)
	{
		this.endScreen = endScreen;
	}
	
	@Override
	public final void run() 
	{
		this.endScreen.stage.remove(Shades.endShade);
		Shades.endShade.getSprite().reset();
		this.endScreen.stage.add(this.endScreen.failPanel);
	}
}
