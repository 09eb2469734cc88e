package com.peldezo.android.astrofrontier.scene;

import android.graphics.Paint;

/**
 * A text that shows for its duration each time it is shown or restarted, then hides itself.
 */
public class TextLabel extends com.peldezo.android.games.ui.TextLabel {
	private long duration;
	private long shownAt;

	public TextLabel(float x, float y, Paint style) {
		super(x, y, style);
		restart();
	}

	/**
	 * 0 shows the text until it is hidden or removed.
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void restart() {
		shownAt = System.currentTimeMillis();
		hidden = false;
	}

	@Override
	public void show() {
		restart();
	}

	@Override
	public void update(long time) {
		if (duration > 0 && time - shownAt >= duration) {
			hidden = true;
		}
	}
}
