package com.peldezo.android.astrofrontier.screens;

import android.graphics.Paint;

import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.ui.TextLabel;

/**
 * "Loading" with one to three dots that count up while the sounds load, until stopped.
 */
final class LoadingIndicator extends TextLabel {
	private boolean stopped;

	LoadingIndicator(float x, float y) {
		super(x, y, Sprites.defaultStyle);

		setAlign(Paint.Align.CENTER);
		setTextSize(ScreenMetrics.scaleText(32));
		setText("Loading");
	}

	final void stop() {
		stopped = true;
		setHidden(true);
	}

	@Override
	public final void update(long time) {
		if (!stopped) {
			setText("Loading" + "...".substring(0, (int) (time / 400 % 3) + 1));
		}
	}
}
