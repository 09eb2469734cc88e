/*
 * Builds a box at 30, 110, 740 wide and 350 high, with two columns of labels that start empty and
 * a Report button. Each setter formats one value with a fixed caption, so refreshing the panel
 * means calling them with the day's numbers. The button's listener comes only from
 * setClickListener.
 */
package com.peldezo.android.astrofrontier.view.panels;

import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TextLabel;

/**
 * The day's summary under the sector map: the mission, the fleet's numbers and the day's score;
 * its Report button opens the fleet report.
 */
public class DaySummaryPanel extends BoxPanel {
	private final TextLabel missionTitle;
	private final TextLabel day;
	private final TextLabel distance;
	private final TextLabel supplies;
	private final TextLabel morale;
	private final TextLabel capitalShips;
	private final TextLabel otherShips;
	private final TextLabel multiplier;
	private final TextLabel discoveryBonus;
	private final TextLabel score;
	private final Button reportButton;

	public DaySummaryPanel() {
		super(30, 110, 740, 350);

		// Only the title wraps, at 700 base units; every other label is given 0 and stays on one
		// line.
		missionTitle = addText("", 20, 15, 28, 700);
		day = addText("", 20, 65, 22, 0);
		distance = addText("", 20, 100, 22, 0);
		supplies = addText("", 20, 135, 22, 0);
		morale = addText("", 20, 170, 22, 0);
		capitalShips = addText("", 20, 205, 22, 0);
		// The right column starts at x 380, level with the day line.
		otherShips = addText("", 380, 65, 22, 0);
		multiplier = addText("", 380, 100, 22, 0);
		discoveryBonus = addText("", 380, 135, 22, 0);
		// The score sits lower, with larger text than the other figures.
		score = addText("", 380, 180, 28, 0);
		// The button sits at the bottom right of the box.
		reportButton = addButton("Report", 560, 270);
	}

	public void setClickListener(ButtonListener listener) {
		reportButton.setListener(listener);
	}

	public void setMissionTitle(String missionTitle) {
		this.missionTitle.setText(missionTitle);
	}

	public void setDay(int day) {
		this.day.setText("Day: " + day);
	}

	public void setDistance(int distance) {
		this.distance.setText("Distance: " + distance);
	}

	public void setSupplies(int supplies) {
		this.supplies.setText("Supplies: " + supplies);
	}

	public void setMorale(int morale) {
		this.morale.setText("Morale: " + morale);
	}

	public void setCapitalShips(int capitalShips) {
		this.capitalShips.setText("Capital ships: " + capitalShips);
	}

	public void setOtherShips(int otherShips) {
		this.otherShips.setText("Other ships: " + otherShips);
	}

	public void setMultiplier(float multiplier) {
		// One decimal with the default locale's decimal mark: 2 shows as "Multiplier: 2.0" where
		// that mark is a point.
		this.multiplier.setText(String.format("Multiplier: %.1f", multiplier));
	}

	public void setDiscoveryBonus(int discoveryBonus) {
		this.discoveryBonus.setText("Discovery bonus: " + discoveryBonus);
	}

	public void setScore(int score) {
		// Takes the score as given.
		this.score.setText("Score: " + score);
	}
}
