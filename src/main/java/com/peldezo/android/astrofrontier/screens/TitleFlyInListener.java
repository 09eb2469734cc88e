/*
 * Handles the title's continue button: clears the layers, game and scene, then tries to load the
 * save. On success it restarts the game music, places the flagship off to the left and changes to
 * "stateFlyIn". Otherwise the title stays shown.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.BackgroundLoader;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.astrofrontier.SaveManager;
import com.peldezo.android.astrofrontier.scene.GameScene;
import com.peldezo.android.games.core.util.Metrics;
import com.peldezo.android.games.input.TouchEvent;
import com.peldezo.android.games.input.TouchListener;

import java.io.IOException;

final class TitleFlyInListener implements TouchListener {
	final TitleState screen;

	TitleFlyInListener(TitleState context) {
		screen = context;
	}

	@Override
	public final void onDown(TouchEvent object) {

	}

	@Override
	public final void onClick(TouchEvent object) {
		GameContext.mainLayer.reset();
		GameContext.hudLayer.clear();
		GameContext.particleLayer.clear();
		GameContext.effectLayer.reset();
		screen.game.reset();

		GameScene scene = GameContext.getScene();
		scene.reset();

		try {
			boolean loaded = SaveManager.load(screen.game);
			// Nothing was loaded: the title background is reloaded, the layers and the game are
			// reset once more, and no state change happens.
			if (!loaded) {
				BackgroundLoader.load(R.drawable.sq_background01);

				GameContext.mainLayer.reset();
				GameContext.hudLayer.clear();
				GameContext.particleLayer.clear();
				GameContext.effectLayer.reset();
				screen.game.reset();
			} else {
				GameContext.stopMusic();
				GameContext.playMusic(R.raw.game_music);
				
				float[] home = screen.game.getFlagship().getHome();
				// Example: with a width of 1080 the flagship starts at x = -2160 and keeps its
				// home y and z.
				screen.game.getFlagship().setPosition(-2.0F * Metrics.width, home[1], home[2]);
				screen.stateMachine.change("stateFlyIn", screen.game);
				// start() runs after the state change, and the game itself is passed to
				// "stateFlyIn" as the argument.
				screen.game.start();
			}
		} catch (IOException e) {
			// A save that can't be read is dropped as a missing one is: the title stays shown.
			GameContext.mainLayer.reset();
			screen.game.reset();
		}
	}

	@Override
	public final void onUp(TouchEvent object) {

	}
}
