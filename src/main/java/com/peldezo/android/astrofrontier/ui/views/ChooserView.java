package com.peldezo.android.astrofrontier.ui.views;

import com.peldezo.android.astrofrontier.story.section.Section;
import com.peldezo.android.astrofrontier.view.panels.BoxPanel;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.Stage;

/**
 * A section's choice of two: each button names its option. Dismissing fades the view and takes it
 * off the stage.
 */
public class ChooserView extends BoxPanel {
	private final Stage stage;
	private final Button leftButton;
	private final Button rightButton;

	public ChooserView(Stage stage) {
		super(150, 110, 500, 240);
		this.stage = stage;

		addText("We found something on the way. What do we take?", 20, 20, 24, 460);
		leftButton = addButton("", 50, 150);
		rightButton = addButton("", 290, 150);
	}

	public void setLeftHandler(ButtonListener listener) {
		leftButton.setListener(listener);
	}

	public void setRightHandler(ButtonListener listener) {
		rightButton.setListener(listener);
	}

	public void setSection(Section section) {
		leftButton.setText(word(section.getOption(0).name()));
		rightButton.setText(word(section.getOption(1).name()));
	}

	private static String word(String name) {
		return name.charAt(0) + name.substring(1).toLowerCase();
	}

	@Override
	public void show() {
		super.show();
		alpha = 255f;
		setDisabled(false);
	}

	/**
	 * Fades the view out over the duration, taking no touch meanwhile, then takes it off the stage.
	 */
	public void dismiss(long duration) {
		fadeOff(stage, duration);
	}
}
