package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.games.core.util.Metrics;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

/**
 * Starts the voyage with the main ship chosen on the ship view (the argument), as the title's
 * continue does after a load.
 */
public final class MainShipConfirmState extends BaseScene {

	public MainShipConfirmState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);
	}

	@Override
	public final void onLeave() {

	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		game.setFlagship((Integer) argument);

		GameContext.stopMusic();
		GameContext.playMusic(R.raw.game_music);

		// The ship starts two screen widths left of the screen at its home y and z, so the fly-in
		// moves it on from off-screen.
		float[] v = game.getFlagship().getHome();
		game.getFlagship().setPosition(-2.0F * Metrics.width, v[1], v[2]);
		stateMachine.change("stateFlyIn", game);
		game.start();
	}
}
