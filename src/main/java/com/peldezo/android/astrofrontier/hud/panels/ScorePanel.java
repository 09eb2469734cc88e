/*
 * Lays out the end-of-voyage score box: a title and sector line across the top, two columns of
 * four counts below them, the total underneath and a Menu button at the bottom. Every label starts
 * empty, so its text appears only once the matching setter has run. Each setter rebuilds the
 * label's whole text from a fixed prefix and the value.
 */
package com.peldezo.android.astrofrontier.hud.panels;

import com.peldezo.android.astrofrontier.view.panels.BoxPanel;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TextLabel;

/**
 * The voyage's final score: its title, the numbers the total is made of, the total and the sector
 * it ended in; its Menu button goes on.
 */
public class ScorePanel extends BoxPanel {
	private final TextLabel title;
	private final TextLabel days;
	private final TextLabel distance;
	private final TextLabel events;
	private final TextLabel shipsLost;
	private final TextLabel civilians;
	private final TextLabel multiplier;
	private final TextLabel otherShips;
	private final TextLabel rankBonus;
	private final TextLabel total;
	private final TextLabel sectorName;
	private final Button menuButton;

	public ScorePanel() {
		super(100, 30, 600, 420);

		// Only the title and the sector line get a width of 560, the box's 600 less two 20-pixel
		// margins; the counts pass 0.
		title = addText("", 20, 15, 32, 560);
		sectorName = addText("", 20, 60, 22, 560);
		// The left column sits at x 20 and the right at x 310, with rows 35 apart from y 100 to
		// 205.
		days = addText("", 20, 100, 22, 0);
		distance = addText("", 20, 135, 22, 0);
		events = addText("", 20, 170, 22, 0);
		shipsLost = addText("", 20, 205, 22, 0);
		civilians = addText("", 310, 100, 22, 0);
		otherShips = addText("", 310, 135, 22, 0);
		rankBonus = addText("", 310, 170, 22, 0);
		multiplier = addText("", 310, 205, 22, 0);
		total = addText("", 20, 255, 32, 0);
		menuButton = addButton("Menu", 220, 340);
	}

	public void setListener(ButtonListener listener) {
		menuButton.setListener(listener);
	}

	/**
	 * A closed panel is hidden and takes no touch.
	 */
	public void setClosed(boolean closed) {
		// Closing only hides the panel; the labels keep their text until they are set again.
		setHidden(closed);
	}

	public void setTitle(String title) {
		this.title.setText(title);
	}

	public void setDays(int days) {
		this.days.setText("Days: " + days);
	}

	public void setDistance(int distance) {
		this.distance.setText("Distance: " + distance);
	}

	public void setEvents(int events) {
		this.events.setText("Events completed: " + events);
	}

	public void setShipsLost(int shipsLost) {
		this.shipsLost.setText("Ships lost: " + shipsLost);
	}

	public void setCivilians(int civilians) {
		this.civilians.setText("Civilian ships: " + civilians);
	}

	public void setMultiplier(float multiplier) {
		// One decimal place in the default locale: 2 shows as "Multiplier: 2.0", 1.25 as
		// "Multiplier: 1.3", and some locales print a comma instead of the point.
		this.multiplier.setText(String.format("Multiplier: %.1f", multiplier));
	}

	public void setOtherShips(int otherShips) {
		this.otherShips.setText("Other ships: " + otherShips);
	}

	public void setRankBonus(int rankBonus) {
		this.rankBonus.setText("Rank bonus: " + rankBonus);
	}

	public void setTotal(int total) {
		this.total.setText("Total: " + total);
	}

	public void setSectorName(String sectorName) {
		this.sectorName.setText("Sector: " + sectorName);
	}
}
