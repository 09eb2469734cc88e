/*
 * Adds one to the owner's loadedSounds counter for each completed SoundPool load.
 * StartButtonListener compares that counter with totalSounds before letting play start.
 */
package com.peldezo.android.astrofrontier.screens;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener 
{
	final LoadScreen owner;

	SoundLoadListener(LoadScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) 
	{
		this.owner.loadedSounds.incrementAndGet();
	}
}
