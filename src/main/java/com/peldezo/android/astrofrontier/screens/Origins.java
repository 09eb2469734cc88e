package com.peldezo.android.astrofrontier.screens;

/**
 * Where the fleet starts a mission: at a base, or out in space.
 */
public enum Origins {
	base, space
}
