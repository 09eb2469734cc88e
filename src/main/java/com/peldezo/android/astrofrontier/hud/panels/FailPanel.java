package com.peldezo.android.astrofrontier.hud.panels;

import com.peldezo.android.astrofrontier.view.panels.BoxPanel;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TextLabel;

/**
 * Tells why the voyage failed; its Ok button goes on to the score.
 */
public class FailPanel extends BoxPanel {
	private final TextLabel reason;
	private final Button okButton;

	public FailPanel() {
		super(150, 110, 500, 260);

		addText("The voyage is over", 20, 20, 32, 0);
		reason = addText("", 20, 75, 24, 460);
		okButton = addButton("Ok", 170, 180);
	}

	public void setListener(ButtonListener listener) {
		okButton.setListener(listener);
	}

	public void setReason(String reason) {
		this.reason.setText(reason);
	}

	/**
	 * A closed panel is hidden and takes no touch.
	 */
	public void setClosed(boolean closed) {
		setHidden(closed);
	}
}
