/*
 * Handles the title's new-game button: clears the main, HUD, particle and effect layers, resets
 * the game and the scene, then changes to "stateComicIntro" with no argument.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.scene.GameScene;
import com.peldezo.android.games.input.TouchEvent;
import com.peldezo.android.games.input.TouchListener;

final class TitleIntroListener implements TouchListener {
	final TitleState screen;

	TitleIntroListener(TitleState context) {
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
		// Resetting here means the intro starts from an empty game, whatever was on screen before.
		screen.game.reset();

		GameScene scene = GameContext.getScene();
		scene.reset();

		screen.stateMachine.change("stateComicIntro");
	}

	@Override
	public final void onUp(TouchEvent object) {

	}
}
