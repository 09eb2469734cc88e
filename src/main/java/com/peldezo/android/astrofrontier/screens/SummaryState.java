/*
 * On entry, hides the HUD controls, day and resources. The state leaves on the first update after
 * ready turns true, which a timer with delay 1 or any animation end can set.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.Assets;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.games.animation.Animation;
import com.peldezo.android.games.animation.AnimationListener;
import com.peldezo.android.games.core.util.Timer;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

import java.lang.reflect.Field;

public final class SummaryState extends BaseScene implements AnimationListener {

	private Field resourceField;

	Boolean ready;

	public SummaryState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);
	}

	@Override
	public final void onLeave() {

	}

	@Override
	public final void update(long dtime) {
		super.update(dtime);

		// Game over is checked before a complete journey. Game over goes to "stateEndGame" with
		// {false, end reason}; otherwise a complete journey goes to "stateComicOutro" with true;
		// otherwise "stateSummary" gets the entry argument.
		if (ready) {

			if (game.isGameOver()) {

				stateMachine.change("stateEndGame", new Object[] {false, game.getEndReason()});
			} else if (game.isJourneyComplete()) {
				stateMachine.change("stateComicOutro", true);
			} else {
				stateMachine.change("stateSummary", argument);
			}
		}
	}

	@Override
	public final void onAnimationEnd(Animation object) {
		ready = true;
	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		if (resourceField == null) {
			resourceField = Assets.positionX;
		}
		// Cleared on each entry before the timer is scheduled, so the outcome is not acted on
		// until after that timer fires or an animation ends.
		ready = false;

		Timer.schedule(1, new SummaryReadyCallback(this)).start();

		((HudController) components.get(HudController.class.getSimpleName())).hideControls();
		((HudController) components.get(HudController.class.getSimpleName())).hideDay();
		((HudController) components.get(HudController.class.getSimpleName())).hideResources();
	}

}
