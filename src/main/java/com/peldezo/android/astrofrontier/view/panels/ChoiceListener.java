package com.peldezo.android.astrofrontier.view.panels;

import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

/**
 * Hands a travel choice's button on to its listener, letting only the first click of an opening
 * through.
 */
final class ChoiceListener implements ButtonListener {
	final TravelChoicePanel panel;
	private final ButtonListener listener;

	ChoiceListener(TravelChoicePanel panel, ButtonListener listener) {
		this.panel = panel;
		this.listener = listener;
	}

	@Override
	public final void onPress(Button button) {
		listener.onPress(button);
	}

	@Override
	public final void onClick(Button button) {
		if (!panel.selected) {
			panel.selected = true;
			listener.onClick(button);
		}
	}

	@Override
	public final void onRelease(Button button) {
		listener.onRelease(button);
	}
}
