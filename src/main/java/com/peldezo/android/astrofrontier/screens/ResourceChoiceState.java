/*
 * Looks through the game's resource lists in the order values() yields them and sends the first
 * EventBase found to battle selection as the argument. When there are no lists, the lists are
 * empty, or no entry is an EventBase, it goes to travel.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.astrofrontier.scenario.EventBase;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

import java.util.LinkedList;

/**
 * Offers the day's event when the sector has one ("stateBattleSelect" with the event), otherwise
 * goes on to the travel choice.
 */
public final class ResourceChoiceState extends BaseScene {

	public ResourceChoiceState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);
	}

	@Override
	public final void onLeave() {

	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		for (LinkedList<Astro> resources : game.getResources().values()) {
			for (Astro astro : resources) {
				if (astro instanceof EventBase) {
					// Returning here makes only one state change and skips the change to travel at
					// the end.
					stateMachine.change("stateBattleSelect", astro);
					return;
				}
			}
		}
		stateMachine.change("stateTravel");
	}
}
