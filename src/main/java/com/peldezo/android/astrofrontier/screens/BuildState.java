package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

/**
 * Builds one more ship for the fleet, then goes on to the travel choice.
 */
public final class BuildState extends BaseScene {

	public BuildState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);
	}

	@Override
	public final void onLeave() {

	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		game.buildShip();
		stateMachine.change("stateTravel");
	}
}
