package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.games.core.util.Timer;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.ui.TextLabel;

/**
 * Shows the intro placeholder for three seconds, then the choice of the main ship.
 */
public final class ComicIntroState extends GameScreen {

	TextLabel intro;

	public ComicIntroState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, GameContext.mainLayer, GameContext.overlayLayer,
				GameContext.hudLayer, game);

		intro = new TextLabel(ScreenMetrics.scaleX(400), ScreenMetrics.scaleY(200), Sprites.defaultStyle);
		intro.setAlign(Paint.Align.CENTER);
		intro.setTextSize(ScreenMetrics.scaleText(48));
		intro.setText("Intro");
	}

	@Override
	public final void onLeave() {
		super.onLeave();

		stage.remove(intro);
	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		stage.add(intro);

		Timer.schedule(3000, new ComicIntroCallback(this)).start();
	}
}
