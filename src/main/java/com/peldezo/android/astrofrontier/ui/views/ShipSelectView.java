/*
 * Lays out the ship choice box at 100, 100, 600 wide and 280 high, in base coordinates: a heading,
 * a wrapped line and three buttons in a row. Each setter hands its listener to one button; the
 * view itself reacts to none.
 */
package com.peldezo.android.astrofrontier.ui.views;

import com.peldezo.android.astrofrontier.view.panels.BoxPanel;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

/**
 * The choice of the main ship: the ship offered, with Confirm, Cancel and Back.
 */
public class ShipSelectView extends BoxPanel {
	private final Button confirmButton;
	private final Button cancelButton;
	private final Button backButton;

	public ShipSelectView() {
		super(100, 100, 600, 280);

		addText("Choose your main ship", 20, 20, 32, 0);
		addText("The command ship leads the fleet across the sectors. Every other ship follows it.", 20, 75, 24, 560);
		// The buttons sit 200 base units apart at y 200, Confirm leftmost.
		confirmButton = addButton("Confirm", 20, 200);
		cancelButton = addButton("Cancel", 220, 200);
		backButton = addButton("Back", 420, 200);
	}

	public void setConfirmHandler(ButtonListener listener) {
		confirmButton.setListener(listener);
	}

	public void setCancelHandler(ButtonListener listener) {
		cancelButton.setListener(listener);
	}

	public void setBackHandler(ButtonListener listener) {
		backButton.setListener(listener);
	}
}
