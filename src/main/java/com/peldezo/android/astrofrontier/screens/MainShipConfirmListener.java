/*
 * Presses and releases are ignored; on each click it fetches the owner's confirmCallback field and
 * runs it, so the callback in that field at click time is the one that acts.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.input.TouchEvent;
import com.peldezo.android.games.input.TouchListener;

/**
 * Confirm button on the ship view: runs the screen's confirm callback.
 */
final class MainShipConfirmListener implements TouchListener {
	final MainShipSelectState owner;

	MainShipConfirmListener(MainShipSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void onDown(TouchEvent object) {
	}

	@Override
	public final void onClick(TouchEvent object) {
		owner.confirmCallback.run();
	}

	@Override
	public final void onUp(TouchEvent object) {
	}
}
