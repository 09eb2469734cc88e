/*
 * Builds the loading text and the Start button once, in the constructor. Each entry hides the HUD
 * controls and stats, puts both widgets on the stage and queues five sound loads on
 * GameContext.sounds. The counters and the latch are package-visible, and the sound and button
 * listeners are each given this screen. proceed() changes to the company logo screen at most once,
 * and onLeave takes both widgets back off the stage.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.games.ImageCache;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.TouchArea;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * First screen. It loads the game's sounds, counting each one as it completes, and shows a loading
 * indicator and a Start button that goes on to the company logo once everything has loaded.
 */
public final class LoadScreen extends GameScreen {

	/**
	 * Starts at one and is counted down once, at the end of onEnter, after every load has been
	 * queued.
	 */
	CountDownLatch loadLatch = new CountDownLatch(1);
	/**
	 * This class never changes it; the load listener is handed this screen and can.
	 */
	AtomicInteger loadedSounds = new AtomicInteger();
	/**
	 * Raised once per queued sound in onEnter, so one entry adds five.
	 */
	AtomicInteger totalSounds = new AtomicInteger();
	LoadingIndicator loadingIndicator;
	Button startButton;
	/**
	 * Keeps proceed() to a single state change, however often it is called.
	 */
	private boolean proceeded;

	public LoadScreen(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, GameContext.mainLayer, GameContext.overlayLayer,
				GameContext.hudLayer, game);

		// Placed at 400, 150 in the base layout, scaled to the screen.
		loadingIndicator = new LoadingIndicator(ScreenMetrics.scaleX(400), ScreenMetrics.scaleY(150));

		startButton = new Button(0, 0, ImageCache.getInstance().get(25));
		// Centred horizontally using the sprite's width; the y of 350 is scaled like the
		// indicator's.
		startButton.setPosition(ScreenMetrics.centerX((int) startButton.getSprite().getWidth()), ScreenMetrics.scaleY(350));
		startButton.setText("Start");
		startButton.setAlign(Paint.Align.CENTER);
		startButton.setTextOffset(Settings.buttonTextX, Settings.textOffsetY);
		startButton.setTextSize(Settings.textSize);
		// The touch area takes the sprite's own width and height, so it matches the drawn button.
		startButton.setTouchArea(new TouchArea(startButton, (int) startButton.getSprite().getWidth(),
				(int) startButton.getSprite().getHeight(), 1));
		startButton.setStyle(Sprites.buttonStyle);
		// The listener is given this screen, so it can reach proceed() and the load counters.
		startButton.setListener(new StartButtonListener(this));
	}

	/**
	 * Goes on to the company logo; later calls do nothing.
	 */
	final void proceed() {
		if (!proceeded) {
			proceeded = true;
			stateMachine.change("stateCompanyLogo");
		}
	}

	@Override
	public final void onLeave() {
		super.onLeave();

		// onEnter adds both widgets on every entry, so both are removed here to leave the stage as
		// it was.
		stage.remove(loadingIndicator);
		stage.remove(startButton);
	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		((HudController) components.get(HudController.class.getSimpleName())).hideControls();
		((HudController) components.get(HudController.class.getSimpleName())).hideStats();

		stage.add(loadingIndicator);
		stage.add(startButton);

		// Each sound is counted before it is loaded, so the total is complete when the latch opens.
		GameContext.sounds.setOnLoadCompleteListener(new SoundLoadListener(this));
		// The listener is set before the first load is queued, so every completion it could report
		// happens after it is in place.
		for (int sound : new int[] { R.raw.button_pressed, R.raw.game_music, R.raw.warp_in, R.raw.warp_out,
				R.raw.warp_start }) {
			totalSounds.incrementAndGet();
			GameContext.sounds.load(activity, sound);
		}
		loadLatch.countDown();
	}
}
