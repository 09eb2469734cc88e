package com.peldezo.android.astrofrontier;

import android.app.Activity;
import android.os.Bundle;

import com.peldezo.android.astrofrontier.view.GameView;

/**
 * The game's only Activity: sets up what GameContext shares, then hosts the GameView and starts
 * it on the loading screen.
 */
public final class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GameContext.init(this);

		GameView view = new GameView(this, new GameConfig());
		setContentView(view);
		view.setState("stateLoad");
	}
}
