/*
 * Builds the title box at 240, 120, 320 wide and 260 high, in base coordinates. The two buttons
 * stack under the name, 85 units apart, and their listeners come only through the two setters.
 */
package com.peldezo.android.astrofrontier.ui.views;

import android.app.Activity;

import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.astrofrontier.view.panels.BoxPanel;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

/**
 * The title's panel: the game's name over its New game and Continue buttons.
 */
public class OverlayPanel extends BoxPanel {
	private final Button newGameButton;
	private final Button continueButton;

	public OverlayPanel(Activity activity) {
		super(240, 120, 320, 260);

		// A wrap width of 0 leaves the name unwrapped on one line.
		addText(activity.getString(R.string.app_name), 20, 20, 36, 0);
		newGameButton = addButton("New game", 80, 90);
		continueButton = addButton("Continue", 80, 175);
	}

	public void setNewGameHandler(ButtonListener listener) {
		newGameButton.setListener(listener);
	}

	public void setContinueHandler(ButtonListener listener) {
		continueButton.setListener(listener);
	}
}
