/*
 * Draws the background and a one-line status bar, and owns the pause button. Each frame, update
 * calls refresh, which rebuilds the day, score, resource and fleet strings from the GameConfig
 * given to setConfig, so setConfig must come before the first update. draw then paints the
 * background, followed by whichever strings their show and hide flags allow. The button is put on
 * GameContext's shared stage in the constructor, hidden until showControls, and its clicks flip
 * Config.paused.
 */
package com.peldezo.android.astrofrontier;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.peldezo.android.games.engine.sound.SoundButtonListener;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.render.Component;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TouchArea;

/**
 * The screen's backdrop and heads-up display: the background, then along the top the day, the
 * score, the supplies and morale, and the fleet, each shown or hidden by the screens. Its pause
 * button, on the shared stage, pauses the game and resumes it.
 */
public final class HudController implements Component, ButtonListener {
	/**
	 * A copy, so setting its size leaves the shared Palette.textPaint unchanged.
	 */
	private final Paint textPaint = new Paint(Palette.textPaint);
	private final Button pauseButton;
	private GameConfig game;
	private boolean dayShown;
	private boolean scoreShown;
	private boolean resourcesShown;
	private boolean fleetShown;
	private String day = "";
	private String score = "";
	private String resources = "";
	private String fleet = "";

	public HudController(Activity activity) {
		textPaint.setTextSize(ScreenMetrics.scaleText(20));

		pauseButton = new Button(ScreenMetrics.scaleX(690), 0, null, Palette.buttonPaint);
		pauseButton.setText("Pause");
		pauseButton.setTextSize(ScreenMetrics.scaleText(20));
		pauseButton.setTextOffset(ScreenMetrics.scaleX(10), ScreenMetrics.scaleY(6));
		pauseButton.setTouchArea(new TouchArea(pauseButton, ScreenMetrics.scaleX(110), ScreenMetrics.scaleY(36), 1));
		// Clicks reach onClick here through a SoundButtonListener built on the shared sounds.
		pauseButton.setListener(new SoundButtonListener(GameContext.sounds, this));
		pauseButton.setHidden(true);
		GameContext.overlayLayer.add(pauseButton);
	}

	public void setConfig(GameConfig game) {
		this.game = game;
	}

	public void showControls() {
		pauseButton.setHidden(false);
	}

	public void hideControls() {
		pauseButton.setHidden(true);
	}

	public void hidePauseButton() {
		pauseButton.setHidden(true);
	}

	/**
	 * The day and the score.
	 */
	public void showStats() {
		dayShown = true;
		scoreShown = true;
	}

	public void hideStats() {
		dayShown = false;
		scoreShown = false;
	}

	public void hideDay() {
		dayShown = false;
	}

	public void hideScore() {
		scoreShown = false;
	}

	public void showResources() {
		resourcesShown = true;
	}

	public void hideResources() {
		resourcesShown = false;
	}

	public void showFleet() {
		fleetShown = true;
	}

	public void hideFleet() {
		fleetShown = false;
	}

	/**
	 * Reads the game's numbers again.
	 */
	public void refresh() {
		int civilians = game.getShipsOfType(GameConfig.civilian).size();
		int others = game.getShipCount() - civilians;
		// Float division; day starts at 1 in GameConfig.reset. Example: 6 tiles over 3 days gives
		// 3.0, and with 2 civilian ships, 3 others and 1 discovery the score is (20 + 6 + 5) * 3 =
		// 93, truncated by the int cast.
		float multiplier = 1.0F + (float) game.getDistance() / game.getDay();

		day = "Day " + game.getDay();
		score = "Score " + (int) ((civilians * 10 + others * 2 + game.discoveries * 5) * multiplier);
		resources = "Supplies " + game.getSupplies() + "   Morale " + game.getMorale();
		fleet = "Fleet " + game.getShipCount();
	}

	@Override
	public void update() {
		refresh();
	}

	@Override
	public void draw(Canvas canvas) {
		if (BackgroundLoader.background != null) {
			canvas.drawBitmap(BackgroundLoader.background, 0, 0, null);
		}

		// ascent() is negative, so subtracting it lowers the baseline until the text's top sits
		// about 6 scaled pixels below the top of the screen.
		float top = ScreenMetrics.scaleY(6) - textPaint.ascent();
		if (dayShown) {
			canvas.drawText(day, ScreenMetrics.scaleX(10), top, textPaint);
		}
		if (scoreShown) {
			canvas.drawText(score, ScreenMetrics.scaleX(110), top, textPaint);
		}
		if (resourcesShown) {
			canvas.drawText(resources, ScreenMetrics.scaleX(280), top, textPaint);
		}
		if (fleetShown) {
			canvas.drawText(fleet, ScreenMetrics.scaleX(540), top, textPaint);
		}
	}

	@Override
	public void onPress(Button button) {
	}

	/**
	 * Pauses the game, or resumes it when paused.
	 */
	@Override
	public void onClick(Button button) {
		// The flag is global, so every screen reading Config.paused sees the change; the label
		// then offers the opposite action.
		Config.paused = !Config.paused;
		pauseButton.setText(Config.paused ? "Resume" : "Pause");
	}

	@Override
	public void onRelease(Button button) {
	}
}
