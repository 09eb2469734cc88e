/*
 * Moves the state machine to "selectMainShipConfirm" with 1 as the argument; its owner builds one
 * instance in its constructor.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

final class MainShipConfirmCallback implements Callback {
	final MainShipSelectState owner;

	MainShipConfirmCallback(MainShipSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.stateMachine.change("selectMainShipConfirm", 1);
	}
}
