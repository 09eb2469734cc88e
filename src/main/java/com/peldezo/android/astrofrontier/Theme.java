package com.peldezo.android.astrofrontier;

import android.graphics.Typeface;

/**
 * The game's typeface and how fast its screens animate.
 */
public final class Theme {
	public static final Typeface font = Typeface.DEFAULT_BOLD;

	/**
	 * Slow animations give the player more time between the steps of a screen.
	 */
	public static boolean slowAnimations;

	private Theme() {
	}

	public static boolean useSlowAnimations() {
		return slowAnimations;
	}
}
