/*
 * Handles the pager's done button: a click takes the pager off the stage, then has the owner drop
 * the finished mission and move on.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.input.TouchEvent;
import com.peldezo.android.games.input.TouchListener;

final class CompletionListener implements TouchListener {
	final CompletionState owner;

	CompletionListener(CompletionState owner) {
		this.owner = owner;
	}

	@Override
	public final void onDown(TouchEvent object) {
	}

	@Override
	public final void onClick(TouchEvent object) {
		owner.stage.remove(owner.pager);

		owner.finishSection();
	}

	@Override
	public final void onUp(TouchEvent object) {

		
	}
}
