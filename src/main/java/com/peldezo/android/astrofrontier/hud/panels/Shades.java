package com.peldezo.android.astrofrontier.hud.panels;

import com.peldezo.android.games.ui.Overlay;

/**
 * The shades laid over the screen behind a sector's intro and behind the end screen's last words.
 */
public final class Shades {
	public static final Overlay sectorShade = new Overlay(0x99000000);
	public static final Overlay endShade = new Overlay(0xCC000000);

	private Shades() {
	}
}
