/*
 * Tests the pause button and frame capture in GameView. Tapping (750, 15) toggles Config.paused.
 * While paused, the scene below the top bar stays pixel-identical for 3 s and the state stays
 * stateFlyIn, and tapping again lets the scene move on. With captureFrames set, a draw leaves the
 * screen bitmap as it was and writes one sq<digits>.jpg file, whose pixels match the earlier
 * screen within 12 per channel. Both flags are static and are cleared after each test.
 */
package com.peldezo.android.astrofrontier.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.peldezo.android.astrofrontier.Config;
import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.screens.GameScreen;
import com.peldezo.android.games.graphics.pool.ObjectPool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameViewTest {
	@After
	public void resume() {
		Config.paused = false;
		Config.captureFrames = false;
	}

	/** The screen under the HUD's top bar, where the pause button's label changes. */
	private static Bitmap scene(Device device) {
		Bitmap screen = device.draw();
		// Cropping off the top 40 px leaves out the pause button's label, which changes with the
		// pause.
		return Bitmap.createBitmap(screen, 0, 40, screen.getWidth(), screen.getHeight() - 40);
	}

	@Test
	public void thePauseButtonHoldsTheSectorVisitStillUntilPressedAgain() throws Exception {
		Device device = Device.start();
		GameScreen screen = (GameScreen) device.screen();
		screen.stateMachine.change("selectMainShipConfirm", 1);
		device.run(100);
		device.tap(750, 15);
		assertTrue(Config.paused);

		ObjectPool pool = new ObjectPool();
		Object released = new Object();
		// While paused, the pool must still hand back the object given to remove.
		pool.remove(released);
		Bitmap paused = scene(device);
		device.run(3000);
		// sameAs compares every pixel, so any movement in the paused scene fails the test.
		assertTrue(paused.sameAs(scene(device)));
		assertEquals("stateFlyIn", device.state());
		assertSame(released, pool.obtain());

		device.tap(750, 15);
		assertFalse(Config.paused);
		device.run(500);
		assertFalse(paused.sameAs(scene(device)));
	}

	@Test
	public void aCapturedFrameIsAJpegOfTheScreenInsteadOfTheScreen() throws Exception {
		Device device = Device.start();
		device.run(100);
		// device.draw() gives back the same bitmap each time, as the erase and the magenta check
		// below show, so a copy is needed to keep the shown pixels.
		Bitmap screen = device.draw().copy(Bitmap.Config.ARGB_8888, false);
		device.draw().eraseColor(Color.MAGENTA);
		// Robolectric gives each test a new external storage: the folder made when GameView was
		// first loaded may belong to an earlier test's.
		GameView.saveDirectory.mkdirs();

		Config.captureFrames = true;
		// The screen is still magenta after the draw, so a captured frame replaced the screen
		// instead of being drawn onto it.
		assertEquals(Color.MAGENTA, device.draw().getPixel(400, 240));
		// Exactly one file is expected, named sq followed by digits and .jpg.
		File[] frames = GameView.saveDirectory.listFiles((folder, name) -> name.matches("sq\\d+\\.jpg"));
		assertEquals(1, frames.length);
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap frame;
		try (FileInputStream in = new FileInputStream(frames[0])) {
			frame = BitmapFactory.decodeStream(in, null, options);
		}
		assertEquals("image/jpeg", options.outMimeType);
		for (int[] point : new int[][] { { 330, 360 }, { 50, 50 } }) {
			int shown = screen.getPixel(point[0], point[1]);
			int captured = frame.getPixel(point[0], point[1]);
			// A tolerance of 12 per channel allows for JPEG's lossy compression.
			assertEquals(Color.red(shown), Color.red(captured), 12);
			assertEquals(Color.green(shown), Color.green(captured), 12);
			assertEquals(Color.blue(shown), Color.blue(captured), 12);
		}
	}
}
