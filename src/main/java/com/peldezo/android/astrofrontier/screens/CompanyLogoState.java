package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

/**
 * Shows the company logo placeholder for two seconds, then the title screen.
 */
public final class CompanyLogoState extends PlaceholderState {
	public CompanyLogoState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game, "Company logo", 2000, "mainMenu");
	}
}
