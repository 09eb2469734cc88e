/*
 * Runs the title screen. onEnter hides the HUD controls and stats, resets the scene, loads the
 * title background, clears every layer, resets the game and puts the title panel on the stage. The
 * panel's new-game button leads to TitleIntroListener and its continue button to
 * TitleFlyInListener; both clear the same state again before leaving. onLeave removes the panel
 * and stops the ambience loop.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.Ambience;
import com.peldezo.android.astrofrontier.BackgroundLoader;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.astrofrontier.scene.GameScene;
import com.peldezo.android.astrofrontier.ui.views.OverlayPanel;
import com.peldezo.android.games.animation.Animation;
import com.peldezo.android.games.animation.AnimationListener;
import com.peldezo.android.games.core.ui.ClickHandler;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

public final class TitleState extends GameScreen implements AnimationListener {
	private OverlayPanel titlePanel;
	
	public TitleState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, GameContext.mainLayer, GameContext.overlayLayer,
				GameContext.hudLayer, game);

		titlePanel = new OverlayPanel(activity);

		// Both handlers play the click sound first, then forward to a listener that holds this
		// state for its game and state machine.
		titlePanel.setNewGameHandler(new ClickHandler(GameContext.clickSound, new TitleIntroListener(this)));
		titlePanel.setContinueHandler(new ClickHandler(GameContext.clickSound, new TitleFlyInListener(this)));

	}

	@Override
	public final void onLeave() {
		super.onLeave();

		stage.remove(titlePanel);

		// Stopping the loop here means any state reached from the title starts without it.
		Ambience.loop.stop();
	}

	@Override
	public final void onAnimationEnd(Animation event) {

	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		((HudController) components.get(HudController.class.getSimpleName())).hideControls();
		((HudController) components.get(HudController.class.getSimpleName())).hideStats();

		GameScene scene = GameContext.getScene();
		scene.reset();
		BackgroundLoader.load(R.drawable.sq_background01);

		GameContext.mainLayer.reset();
		GameContext.hudLayer.clear();
		GameContext.particleLayer.clear();
		GameContext.effectLayer.reset();
		
		game.reset();

		titlePanel.show();

		stage.add(titlePanel);
	}

}
