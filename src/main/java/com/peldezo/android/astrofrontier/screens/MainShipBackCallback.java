/*
 * Reaches the owner's state machine directly, so it acts on whatever machine the ship choice
 * screen was built with.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

/**
 * Switches back to the title screen, "mainMenu".
 */
final class MainShipBackCallback implements Callback {
	final MainShipSelectState owner;

	MainShipBackCallback(MainShipSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.stateMachine.change("mainMenu");
	}
}
