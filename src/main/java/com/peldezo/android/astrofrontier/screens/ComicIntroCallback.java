package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

/**
 * Ends the intro: switches to "selectMainShip".
 */
final class ComicIntroCallback implements Callback {
	final ComicIntroState owner;

	ComicIntroCallback(ComicIntroState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.stateMachine.change("selectMainShip");
	}
}
