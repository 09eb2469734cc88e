/*
 * Start button handler for the load screen. A click does nothing until loading has finished; after
 * that it plays the press sound, proceeds, and stops the loading indicator.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

final class StartButtonListener implements ButtonListener
{
	final LoadScreen owner;

	StartButtonListener(LoadScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onPress(Button label) 
	{
	}
	
	@Override
	public final void onClick(Button label) 
	{
		// Two conditions must both hold: the load latch has counted down to zero, and at least
		// totalSounds sounds have reported loaded.
		if ((this.owner.loadLatch.getCount() == 0L) && (this.owner.loadedSounds.get() >= this.owner.totalSounds.get()))
		{
			GameContext.sounds.play(R.raw.button_pressed, 50L);
			this.owner.proceed();
			this.owner.loadingIndicator.stop();
		}
	}
	
	@Override
	public final void onRelease(Button label) 
	{
	}
}
