/*
 * Reaches the owner's shipView when run, so that view must exist by then; it changes no screen.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

/**
 * Shows the ship view again.
 */
final class MainShipCancelCallback implements Callback {
	final MainShipSelectState owner;

	MainShipCancelCallback(MainShipSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.shipView.show();
	}
}
