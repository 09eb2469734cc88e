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
 * Shows the company logo placeholder for two seconds, then the title screen.
 */
public final class CompanyLogoState extends GameScreen {

	TextLabel logo;

	public CompanyLogoState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, GameContext.mainLayer, GameContext.overlayLayer,
				GameContext.hudLayer, game);

		logo = new TextLabel(ScreenMetrics.scaleX(400), ScreenMetrics.scaleY(200), Sprites.defaultStyle);
		logo.setAlign(Paint.Align.CENTER);
		logo.setTextSize(ScreenMetrics.scaleText(48));
		logo.setText("Company logo");
	}

	@Override
	public final void onLeave() {
		super.onLeave();

		stage.remove(logo);
	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		stage.add(logo);

		Timer.schedule(2000, new CompanyLogoCallback(this)).start();
	}
}
