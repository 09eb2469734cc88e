/*
 * Checks that the loading screen's start button does nothing until sounds are loaded. Once they
 * are, it leads through the company logo to the main menu, where the BUTTON colour is sampled at
 * 325, 215 and 325, 300.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.peldezo.android.astrofrontier.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadScreenTest {
	private static final int BUTTON = Color.rgb(0x2f, 0x7d, 0x32);

	@Test
	public void startWaitsForTheSoundsThenLeadsThroughTheLogoToTheTitle() throws Exception {
		Device device = Device.start();
		LoadScreen load = (LoadScreen) device.screen();
		// Ten in from the button's corner, so the tap lands inside the button.
		float x = load.startButton.x + 10;
		float y = load.startButton.y + 10;

		device.tap(x, y);
		device.run(100);
		// Sounds are not loaded yet, so the tap leaves the game in stateLoad.
		assertEquals("stateLoad", device.state());

		device.loadSounds();
		device.tap(x, y);
		device.run(50);
		assertEquals("stateCompanyLogo", device.state());
		assertTrue(device.runUntil("mainMenu", 5000));
		Bitmap title = device.draw();
		assertEquals(BUTTON, title.getPixel(325, 215));
		assertEquals(BUTTON, title.getPixel(325, 300));
	}
}
