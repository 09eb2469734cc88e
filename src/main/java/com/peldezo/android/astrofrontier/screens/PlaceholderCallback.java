package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

/**
 * Ends a placeholder screen: switches to its next screen.
 */
final class PlaceholderCallback implements Callback {
	final PlaceholderState owner;

	PlaceholderCallback(PlaceholderState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.stateMachine.change(owner.next);
	}
}
