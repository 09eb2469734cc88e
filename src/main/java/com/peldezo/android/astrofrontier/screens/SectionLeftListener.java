/*
 * Handles the chooser's left button: a click starts dismissing the chooser and adds an item built
 * from the section's option 0, seeded with a fresh long from the game's random. It then advances
 * to the next section.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.scene.items.ItemFactory;
import com.peldezo.android.games.input.TouchEvent;
import com.peldezo.android.games.input.TouchListener;

final class SectionLeftListener implements TouchListener {
	final SectionState owner;

	SectionLeftListener(SectionState owner) {
		this.owner = owner;
	}

	@Override
	public final void onDown(TouchEvent object) {
	}

	@Override
	public final void onClick(TouchEvent object) {
		owner.chooser.dismiss(400);

		owner.game.addItem(ItemFactory.create(owner.section.getOption(0), owner.game.getRandom().nextLong()));
		owner.advanceSection();
	}

	@Override
	public final void onUp(TouchEvent object) {

		
	}
}
