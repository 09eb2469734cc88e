package com.peldezo.android.astrofrontier.view.panels.dialogs;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.view.panels.BoxPanel;
import com.peldezo.android.games.engine.sound.SoundButtonListener;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TextLabel;

/**
 * A box that shows its pages one at a time. Next turns the page; on the last page Ok closes the
 * dialog and tells its dismiss listener.
 */
public class TutorialDialog extends BoxPanel implements ButtonListener {
	private final TextLabel message;
	private final Button nextButton;
	private TutorialPages pages = new TutorialPages();
	private DismissListener dismissListener;
	private int page;

	public TutorialDialog() {
		super(100, 100, 600, 280);

		message = addText("", 20, 20, 24, 560);
		nextButton = addButton("Next", 220, 200);
		nextButton.setListener(new SoundButtonListener(GameContext.sounds, this));
	}

	public void setPages(TutorialPages pages) {
		this.pages = pages;
	}

	public void setDismissListener(DismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}

	/**
	 * Opens the dialog on its first page.
	 */
	@Override
	public void show() {
		super.show();
		page = 0;
		showPage();
	}

	private void showPage() {
		message.setText(pages.messages[page]);
		nextButton.setText(page == pages.messages.length - 1 ? "Ok" : "Next");
	}

	@Override
	public void onPress(Button button) {
	}

	@Override
	public void onClick(Button button) {
		if (page < pages.messages.length - 1) {
			page++;
			showPage();
		} else {
			setHidden(true);
			dismissListener.onDismiss();
		}
	}

	@Override
	public void onRelease(Button button) {
	}
}
