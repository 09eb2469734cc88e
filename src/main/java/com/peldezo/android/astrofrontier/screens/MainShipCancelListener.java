/*
 * Reacts to nothing but a finished click, leaving down and up empty, and looks up the owner's
 * cancelCallback field anew each time, so replacing that field changes what runs.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.input.TouchEvent;
import com.peldezo.android.games.input.TouchListener;

/**
 * Cancel button on the ship view: runs the screen's cancel callback.
 */
final class MainShipCancelListener implements TouchListener {
	final MainShipSelectState owner;

	MainShipCancelListener(MainShipSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void onDown(TouchEvent object) {
	}

	@Override
	public final void onClick(TouchEvent object) {
		owner.cancelCallback.run();
	}

	@Override
	public final void onUp(TouchEvent object) {
	}
}
