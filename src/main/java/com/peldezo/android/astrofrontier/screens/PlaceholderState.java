/*
 * Serves as the base of the timed text screens: a subclass passes the text, a duration and the
 * name of the next screen. The label is built once. Each entry puts it on the stage and starts a
 * timer whose PlaceholderCallback changes to the next screen once the duration is up. Each exit
 * takes the label off the stage.
 */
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
 * Shows a placeholder text for a while, then goes on to the next screen.
 */
public class PlaceholderState extends GameScreen {

	/**
	 * Centred at 400, 200 in base coordinates, with scaled 48-point text.
	 */
	TextLabel placeholder;
	/**
	 * Given to the timer on every entry; the subclasses pass 2000 and 3000 for their two and three
	 * seconds.
	 */
	private final long duration;
	/**
	 * Read by PlaceholderCallback when the timer runs, not at construction.
	 */
	final String next;

	PlaceholderState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game, String text, long duration, String next) {
		super(name, stateMachine, renderer, activity, GameContext.mainLayer, GameContext.overlayLayer,
				GameContext.hudLayer, game);

		this.duration = duration;
		this.next = next;
		placeholder = new TextLabel(ScreenMetrics.scaleX(400), ScreenMetrics.scaleY(200), Sprites.defaultStyle);
		placeholder.setAlign(Paint.Align.CENTER);
		placeholder.setTextSize(ScreenMetrics.scaleText(48));
		placeholder.setText(text);
	}

	@Override
	public final void onLeave() {
		super.onLeave();

		stage.remove(placeholder);
	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		stage.add(placeholder);

		Timer.schedule(duration, new PlaceholderCallback(this)).start();
	}
}
