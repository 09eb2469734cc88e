package com.peldezo.android.astrofrontier.view.panels;

import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.Stage;

/**
 * The day's travel choice: stay, cruise and jump, as many as the fleet can afford. One choice is
 * taken per opening; closing fades the bar and takes it off the stage.
 */
public class TravelChoicePanel extends BoxPanel {
	private final Stage stage;
	private final Button[] choices = new Button[3];
	boolean selected;

	public TravelChoicePanel(Stage stage) {
		super(100, 340, 600, 100);
		this.stage = stage;

		choices[0] = addButton("Stay", 20, 20);
		choices[1] = addButton("Cruise", 220, 20);
		choices[2] = addButton("Jump", 420, 20);
	}

	public void setStayListener(ButtonListener listener) {
		choices[0].setListener(new ChoiceListener(this, listener));
	}

	public void setCruiseListener(ButtonListener listener) {
		choices[1].setListener(new ChoiceListener(this, listener));
	}

	public void setJumpListener(ButtonListener listener) {
		choices[2].setListener(new ChoiceListener(this, listener));
	}

	/**
	 * Back to staying only, with cruise and jump disabled.
	 */
	public void reset() {
		alpha = 255f;
		setDisabled(false);
		setHidden(true);
		choices[1].setDisabled(true);
		choices[2].setDisabled(true);
		setChoiceCount(1);
	}

	public void resetSelection() {
		selected = false;
	}

	/**
	 * Shows the first count choices.
	 */
	public void setChoiceCount(int count) {
		for (int i = 0; i < choices.length; i++) {
			choices[i].setHidden(i >= count);
		}
	}

	public void enableTravel() {
		choices[1].setDisabled(false);
		choices[2].setDisabled(false);
	}

	public void setJumpDistance(int distance) {
		choices[2].setText("Jump " + distance);
	}

	public void open() {
		show();
	}

	/**
	 * Fades the bar out over the duration, then takes it off the stage.
	 */
	public void close(long duration) {
		fadeOff(stage, duration);
	}
}
