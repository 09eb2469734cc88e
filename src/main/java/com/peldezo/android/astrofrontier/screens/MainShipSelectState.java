/*
 * Runs the ship-selection screen around a ShipSelectView. onEnter shows the view and adds it to
 * the stage, and onLeave removes it. The constructor wires the view's confirm, cancel and back
 * buttons to click handlers that play the click sound and forward to listeners bound to this
 * state. It also builds one callback of each kind up front.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.ui.views.ShipSelectView;
import com.peldezo.android.games.animation.Animation;
import com.peldezo.android.games.animation.AnimationListener;
import com.peldezo.android.games.core.ui.ClickHandler;
import com.peldezo.android.games.core.util.Callback;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

public final class MainShipSelectState extends GameScreen implements AnimationListener {

	ShipSelectView shipView;

	Callback confirmCallback, cancelCallback,
			backCallback;

	public MainShipSelectState(String name, StateMachine stateMachine, Renderer renderer,
			Activity activity, GameConfig game) {
		super(name, stateMachine, renderer, activity, GameContext.mainLayer,
				GameContext.overlayLayer, GameContext.hudLayer, game);

		shipView = new ShipSelectView();

		shipView.setConfirmHandler(new ClickHandler(GameContext.clickSound,
				new MainShipConfirmListener(this)));

		shipView.setCancelHandler(new ClickHandler(GameContext.clickSound,
				new MainShipCancelListener(this)));

		shipView.setBackHandler(new ClickHandler(GameContext.clickSound,
				new MainShipBackListener(this)));

		// The callbacks are made once here and held in package-visible fields rather than created
		// per click.
		confirmCallback = new MainShipConfirmCallback(this);
		cancelCallback = new MainShipCancelCallback(this);
		backCallback = new MainShipBackCallback(this);
	}

	@Override
	public final void onLeave() {
		super.onLeave();
		stage.remove(shipView);
	}

	@Override
	public final void onAnimationEnd(Animation object) {

	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		// show() runs before the view is added, so it is in its shown state by the time it joins
		// the stage.
		shipView.show();
		stage.add(shipView);
	}
}
