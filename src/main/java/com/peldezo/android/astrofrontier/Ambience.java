package com.peldezo.android.astrofrontier;

import com.peldezo.android.games.sound.Music;

/**
 * The title's ambient loop, a track of its own beside the game's music; GameContext.init makes it.
 */
public final class Ambience {
	public static Music loop;

	private Ambience() {
	}
}
