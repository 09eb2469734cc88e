package com.peldezo.android.astrofrontier;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.peldezo.android.astrofrontier.view.GameView;
import com.peldezo.android.games.scene.Screen;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.task.TaskPool;
import com.peldezo.android.games.tween.TweenManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Plays the device's part for the tests and the start: a landscape 800x480 screen, frames in real
 * time, taps, and the sound and media loading that Robolectric leaves to the device.
 */
public final class Device {
	public static final String SCREEN = "w800dp-h480dp-land-mdpi";

	public final MainActivity activity;
	public final GameView view;
	private final Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	private Device(MainActivity activity) {
		this.activity = activity;
		this.view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Starts the game as a new process would: no task, tween or flag left from an earlier start. */
	public static Device start() {
		TaskPool.clear();
		TweenManager.clear();
		Config.paused = false;
		Config.captureFrames = false;
		// Robolectric's MediaPlayer slows down at each loop of a looping track, so the device reports
		// every track as ten minutes long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		return new Device(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	/** Reports every sound the game asked for as loaded, as the device's SoundPool would. */
	public void loadSounds() throws IllegalAccessException {
		SoundPool pool = GameContext.sounds.getPool();
		for (Field sound : R.raw.class.getFields()) {
			shadowOf(pool).notifyResourceLoaded(sound.getInt(null), true);
		}
	}

	/** Runs the game's frames for the given real time. */
	public void run(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			Thread.sleep(16);
		} while (System.currentTimeMillis() < end);
	}

	/** Runs frames until the named screen is current; false when it isn't within the time. */
	public boolean runUntil(String state, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!state.equals(state()) && System.currentTimeMillis() < end) {
			run(16);
		}
		return state.equals(state());
	}

	public void tap(float x, float y) {
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	public Screen screen() throws ReflectiveOperationException {
		Field field = GameView.class.getDeclaredField("stateMachine");
		field.setAccessible(true);
		return ((StateMachine) field.get(view)).getCurrent();
	}

	public String state() {
		try {
			return screen().name;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Bitmap draw() {
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public void save(File file) throws Exception {
		File next = new File(file.getPath() + ".tmp");
		try (FileOutputStream out = new FileOutputStream(next)) {
			draw().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		next.renameTo(file);
	}
}
