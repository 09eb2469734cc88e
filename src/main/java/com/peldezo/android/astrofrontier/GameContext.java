/*
 * Builds, once, the statics every screen shares and hands them out: init stores the Activity as
 * context, fixes the screen size, then creates the sounds, the two music players, the layers and
 * the scene, and points SaveManager at the app's files directory. Code that reads these fields,
 * such as HudController's constructor with overlayLayer and sounds, must run after init.
 */
package com.peldezo.android.astrofrontier;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.peldezo.android.astrofrontier.scene.GameScene;
import com.peldezo.android.games.ImageCache;
import com.peldezo.android.games.engine.graphics.Overlay;
import com.peldezo.android.games.engine.time.Timer;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.sound.Music;
import com.peldezo.android.games.sound.Sound;
import com.peldezo.android.games.sound.Sounds;
import com.peldezo.android.games.ui.Stage;

/**
 * What every screen shares: the layers, stage and timer of the screens, the sounds and music, and
 * the scene. The Activity calls init first.
 */
public final class GameContext {
	public static Overlay mainLayer;
	public static Stage overlayLayer;
	public static Timer hudLayer;
	public static Overlay particleLayer;
	public static Overlay effectLayer;
	public static Sounds sounds;
	public static Sound clickSound;

	static Context context;
	private static Music music;
	private static GameScene scene;

	private GameContext() {
	}

	public static void init(Activity activity) {
		context = activity;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// The longer side is passed as width and the shorter as height, so a 1080 by 2340 portrait
		// display is set up as 2340 by 1080 either way.
		setScreenSize(Math.max(metrics.widthPixels, metrics.heightPixels), Math.min(metrics.widthPixels, metrics.heightPixels));
		ImageCache.getInstance().init(activity);

		sounds = new Sounds();
		sounds.setClickSound(R.raw.button_pressed);
		clickSound = new Sound(sounds, R.raw.button_pressed);
		music = new Music(activity);
		// A second Music object, so the ambient loop plays beside the track that playMusic and
		// stopMusic control.
		Ambience.loop = new Music(activity);

		mainLayer = new Overlay();
		overlayLayer = new Stage();
		hudLayer = new Timer();
		particleLayer = new Overlay();
		effectLayer = new Overlay();

		scene = new GameScene();
		// Must be set before SaveManager.save or load runs, as both build their file under it.
		SaveManager.directory = activity.getFilesDir();
	}

	public static GameScene getScene() {
		return scene;
	}

	public static void setScreenSize(int width, int height) {
		ScreenMetrics.setScreenSize(width, height);
	}

	/**
	 * Plays the track in a loop, in place of the one playing.
	 */
	public static void playMusic(int resId) {
		music.play(resId);
	}

	public static void stopMusic() {
		music.stop();
	}
}
