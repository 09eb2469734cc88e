/*
 * Works through the game's section list, one section per entry. onEnter takes the first section:
 * without a choice, its option 0 becomes an item at once. With a choice, the chooser is filled and
 * shown after a delay, and a left or right click adds option 0 or 1. Either way advanceSection
 * then pops the section and moves to the next choice or to fly-out.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.scene.items.ItemFactory;
import com.peldezo.android.astrofrontier.story.section.Section;
import com.peldezo.android.astrofrontier.ui.views.ChooserView;
import com.peldezo.android.games.core.ui.ClickHandler;
import com.peldezo.android.games.core.util.Timer;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

import java.util.LinkedList;

public final class SectionState extends BaseScene {

	ChooserView chooser;

	Section section;

	public SectionState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);

		chooser = new ChooserView(stage);

		chooser.setLeftHandler(new ClickHandler(GameContext.clickSound, new SectionLeftListener(this)));

		chooser.setRightHandler(new ClickHandler(GameContext.clickSound, new SectionRightListener(this)));
	}

	/**
	 * Drops the current first section. If more sections remain, it goes to "stateSectionChoice",
	 * otherwise to "stateFlyOut", both with the argument. An empty list goes to fly-out without
	 * removing anything. A null list changes nothing.
	 */
	final void advanceSection() {
		LinkedList<Section> quest = game.getSections();
		if (quest != null) {
			if (quest.size() == 0) {
				stateMachine.change("stateFlyOut", argument);
			} else {
				quest.removeFirst();
				if (quest.size() > 0) {
					stateMachine.change("stateSectionChoice", argument);
				} else {
					stateMachine.change("stateFlyOut", argument);
				}
			}
		}
	}

	@Override
	public final void onLeave() {

	}

	@Override
	public final void update(long dtime) {
		super.update(dtime);

	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		section = null;

		LinkedList<Section> quest = game.getSections();

		// An empty list skips straight to advanceSection, which goes to "stateFlyOut".
		if (quest.size() > 0) {
			// Stored in the field because the left and right listeners read owner.section when
			// clicked.
			section = quest.getFirst();

			if (!section.hasChoice()) {
				// Each item gets a new seed from the game's random, so item creation follows that
				// generator's sequence.
				game.addItem(ItemFactory.create(section.getOption(0), game.getRandom().nextLong()));

				advanceSection();
			} else {

				chooser.setSection(section);

				Timer.schedule(800, new SectionChoiceCallback(this)).start();
			}
		} else {
			advanceSection();
		}
	}
}
