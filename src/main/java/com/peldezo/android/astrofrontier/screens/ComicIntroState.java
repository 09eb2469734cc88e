package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

/**
 * Shows the intro placeholder for three seconds, then the choice of the main ship.
 */
public final class ComicIntroState extends PlaceholderState {
	public ComicIntroState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game, "Intro", 3000, "selectMainShip");
	}
}
