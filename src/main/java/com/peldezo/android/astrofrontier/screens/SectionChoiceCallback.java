/*
 * Adds the section chooser to the stage and shows it once the delay set in the owner's onEnter
 * ends.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

final class SectionChoiceCallback implements Callback {
	final SectionState owner;

	SectionChoiceCallback(SectionState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.stage.add(owner.chooser);
		owner.chooser.show();
	}
}
