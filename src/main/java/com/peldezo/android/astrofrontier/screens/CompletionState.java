/*
 * Shows the result of each queued mission in a pager, one mission per entry. onEnter loads the
 * first mission into the pager and adds the pager to the stage after a delay. A click on done
 * removes the pager and calls finishSection. That method pops the mission, then either changes to
 * "stateSectionCompleted" for the next one or, when none remain, saves, advances the game and
 * changes to a fly-in state.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.SaveManager;
import com.peldezo.android.astrofrontier.data.missions.Mission;
import com.peldezo.android.astrofrontier.ui.views.PagerView;
import com.peldezo.android.games.core.ui.ClickHandler;
import com.peldezo.android.games.core.util.Timer;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

import java.io.IOException;
import java.util.LinkedList;

public final class CompletionState extends BaseScene {

	private Mission mission;
	PagerView pager;

	public CompletionState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);

		pager = new PagerView();

		pager.setDoneHandler(new ClickHandler(GameContext.clickSound, new CompletionListener(this)));
	}

	/**
	 * Example: with two missions queued, one is removed and the state changes to
	 * "stateSectionCompleted"; with one, the list empties and the save path runs. A null list
	 * changes nothing.
	 */
	final void finishSection() {
		LinkedList<Mission> quest = game.getMissions();
		Object actionTarget = argument;
		if (quest != null) {
			if (quest.size() != 0) {
				quest.removeFirst();
				if (quest.size() > 0) {
					stateMachine.change("stateSectionCompleted");
					return;
				}
			}

			// An IOException from saving is caught and ignored, so the advance and the state
			// change still happen.
			try {
				SaveManager.save(game);
			} catch (IOException e1) {
			}

			game.advance();

			// "stateNoFlyIn" is chosen only when the origin equals Origins.base; any other origin
			// gets "stateFlyIn".
			if (game.getOrigin().equals(Origins.base)) {
				stateMachine.change("stateNoFlyIn");
			} else {
				stateMachine.change("stateFlyIn");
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

		mission = null;

		LinkedList<Mission> quest = game.getMissions();

		if (quest.size() > 0) {
			mission = quest.getFirst();

			pager.setMission(mission);

			Timer.schedule(800, new CompletionCallback(this)).start();
		} else {
			finishSection();
		}
	}
}
