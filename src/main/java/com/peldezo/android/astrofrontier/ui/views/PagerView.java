/*
 * setMission refills the page list with the mission title and, when there is one, the description,
 * then goes back to the first page. Next is wired to this view through a SoundButtonListener, so
 * each click advances the page and redraws it. Done sits at the same spot and only one of the two
 * shows. Done's listener comes from setDoneHandler.
 */
package com.peldezo.android.astrofrontier.ui.views;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.data.missions.Mission;
import com.peldezo.android.astrofrontier.view.panels.BoxPanel;
import com.peldezo.android.games.engine.sound.SoundButtonListener;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TextLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished mission's pages: its title, then the sector's description when it has one. Next turns
 * the page; the last page has Done instead.
 */
public class PagerView extends BoxPanel implements ButtonListener {
	private final TextLabel heading;
	private final TextLabel message;
	private final Button nextButton;
	private final Button doneButton;
	private final List<String> pages = new ArrayList<String>();
	private int page;

	public PagerView() {
		super(100, 100, 600, 280);

		// The heading stays the same on every page; only the message below it pages.
		heading = addText("", 20, 20, 32, 560);
		message = addText("", 20, 75, 24, 560);
		nextButton = addButton("Next", 220, 200);
		// Wrapped with the game's sounds, with this view as the listener that turns the page.
		nextButton.setListener(new SoundButtonListener(GameContext.sounds, this));
		doneButton = addButton("Done", 220, 200);
	}

	public void setDoneHandler(ButtonListener listener) {
		doneButton.setListener(listener);
	}

	public void setMission(Mission mission) {
		heading.setText("Mission complete");
		pages.clear();
		pages.add(mission.getTitle());
		if (mission.getDescription() != null) {
			pages.add(mission.getDescription());
		}
		// Reset on every setMission, so a reused view starts again at the title page.
		page = 0;
		showPage();
	}

	private void showPage() {
		message.setText(pages.get(page));
		// Next shows on every page but the last, Done only on the last. A mission without a
		// description has one page, so Done shows at once; with a description, Next shows on page
		// 0 and Done on page 1.
		nextButton.setHidden(page == pages.size() - 1);
		doneButton.setHidden(page < pages.size() - 1);
	}

	@Override
	public void onPress(Button button) {
	}

	@Override
	public void onClick(Button button) {
		page++;
		showPage();
	}

	@Override
	public void onRelease(Button button) {
	}
}
