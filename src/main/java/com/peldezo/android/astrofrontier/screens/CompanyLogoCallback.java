package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

/**
 * Ends the company logo: switches to "mainMenu".
 */
final class CompanyLogoCallback implements Callback {
	final CompanyLogoState owner;

	CompanyLogoCallback(CompanyLogoState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.stateMachine.change("mainMenu");
	}
}
