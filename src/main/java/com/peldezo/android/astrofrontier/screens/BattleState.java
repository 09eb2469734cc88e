/*
 * Registers a screen that only passes its name, state machine, renderer, activity and game on to
 * BaseScene; every other behaviour comes from BaseScene unchanged.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

/**
 * A registered screen that no other screen enters.
 */
public final class BattleState extends BaseScene {

	public BattleState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);
	}
}
