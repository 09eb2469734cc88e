/*
 * Sets the owner's ready flag; its next update then picks the next state from the game's outcome.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

final class SummaryReadyCallback implements Callback {
	final SummaryState owner;

	SummaryReadyCallback(SummaryState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.ready = true;
	}

}
