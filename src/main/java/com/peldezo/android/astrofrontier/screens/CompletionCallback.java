/*
 * Adds the completion screen's mission pager to the stage when the delay scheduled in onEnter
 * ends.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

final class CompletionCallback implements Callback {
	final CompletionState owner;

	CompletionCallback(CompletionState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.stage.add(owner.pager);
	}
}
