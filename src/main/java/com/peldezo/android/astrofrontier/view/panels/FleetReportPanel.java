package com.peldezo.android.astrofrontier.view.panels;

import com.peldezo.android.astrofrontier.view.FleetReport;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TextLabel;

import java.util.List;

/**
 * The fleet report: the lines of its report, as many as fit; its Continue button goes on.
 */
public class FleetReportPanel extends BoxPanel {
	private final TextLabel[] lines = new TextLabel[7];
	private final Button continueButton;
	private FleetReport report;

	public FleetReportPanel() {
		super(100, 50, 600, 400);

		addText("Fleet report", 20, 15, 32, 0);
		for (int i = 0; i < lines.length; i++) {
			lines[i] = addText("", 20, 70 + i * 34, 22, 560);
		}
		continueButton = addButton("Continue", 220, 320);
	}

	public void setClickListener(ButtonListener listener) {
		continueButton.setListener(listener);
	}

	public void setReport(FleetReport report) {
		this.report = report;
	}

	/**
	 * Shows the report's lines as they are now.
	 */
	public void refresh() {
		List<String> reportLines = report.getLines();
		for (int i = 0; i < lines.length; i++) {
			lines[i].setText(i < reportLines.size() ? reportLines.get(i) : "");
		}
	}
}
