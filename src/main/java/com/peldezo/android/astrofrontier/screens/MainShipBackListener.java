/*
 * Acts only on a completed click and ignores down and up; it reads the owner's backCallback field
 * at each click, so whatever callback is stored there at that moment runs.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.input.TouchEvent;
import com.peldezo.android.games.input.TouchListener;

/**
 * Back button on the ship view: runs the screen's back callback.
 */
final class MainShipBackListener implements TouchListener {
	final MainShipSelectState owner;

	MainShipBackListener(MainShipSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void onDown(TouchEvent object) {
	}

	@Override
	public final void onClick(TouchEvent object) {
		owner.backCallback.run();
	}

	@Override
	public final void onUp(TouchEvent object) {
	}
}
