/*
 * Starts the game through the shared Device helper and lets it run 200. It then checks that the
 * game is still in stateLoad and that the drawn frame is not black at one point of the loading
 * screen.
 */
package com.peldezo.android.astrofrontier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	@Test
	public void startsOnTheLoadingScreenAndDrawsIt() throws Exception {
		Device device = Device.start();
		device.run(200);

		assertEquals("stateLoad", device.state());
		Bitmap screen = device.draw();
		assertNotEquals(Color.BLACK, screen.getPixel(400, 380));
	}
}
