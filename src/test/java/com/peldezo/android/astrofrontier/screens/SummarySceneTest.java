/*
 * Drives the summary scene entered through the comic outro, checking its scoring text and its
 * final frame. enter builds a fleet of type-4 civilians plus one type-1 and one type-2 ship, sets
 * morale and three travel legs, and waits for the scene. The first test steps through all six
 * messages, checking that each label sits fully on the Next button and that a tap on the hidden
 * button does not skip a step. The last tap leads to end game with {true}. The second test shows
 * that a total below a thousand, or a final already seen, gives the plain background.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.TextLabel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SummarySceneTest {
	/**
	 * Expected pixel colours at (50, 50) for the final frame and for the plain frame.
	 */
	private static final int FINAL = 0xFF6A5A1A;
	private static final int PLAIN = 0xFF2E4470;

	/**
	 * getDeclaredField only finds fields declared on the owner's own class, not on its
	 * superclasses.
	 */
	static String text(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return text((TextLabel) field.get(owner));
	}

	static String text(TextLabel label) throws ReflectiveOperationException {
		Field field = TextLabel.class.getDeclaredField("text");
		field.setAccessible(true);
		return (String) field.get(label);
	}

	/** 5 astros in 3 travel days give 2.67; with 36 civilians, 2 others and morale 3 the total is 1010. */
	static SummaryScene enter(Device device, int civilians) throws Exception {
		GameScreen screen = (GameScreen) device.screen();
		GameConfig game = screen.game;
		// Civilians are type-4 ships, and the single type-1 and type-2 ships below are the "2
		// other ships".
		for (int i = 0; i < civilians; i++) {
			game.addShip(4);
		}
		game.addShip(1);
		game.addShip(2);
		game.morale = 3;
		// The three legs cover 1 + 1 + 3 = 5 astros.
		game.setTravel(TravelSpeed.CRUISE, 1, true);
		game.setTravel(TravelSpeed.CRUISE, 1, true);
		game.setTravel(TravelSpeed.JUMP, 3, true);
		screen.stateMachine.change("stateComicOutro", true);
		// 1100 ms takes the outro through to the summary scene.
		device.run(1100);
		return (SummaryScene) device.screen();
	}

	@After
	public void unseeFinal() {
		Settings.finalSeen = false;
	}

	/** The label's white pixels in the button's band all fall on the button, clear of its edges. */
	private static void assertLabelOnButton(Bitmap screen, Button button) {
		int left = (int) button.x, top = (int) button.y;
		int width = (int) button.getSprite().getWidth(), height = (int) button.getSprite().getHeight();
		int inside = 0;
		// The scan reaches 80 px past each side of the button, so label text spilling outside it
		// is caught.
		for (int x = left - 80; x < left + width + 80; x++) {
			for (int y = top; y < top + height; y++) {
				if (screen.getPixel(x, y) == Color.WHITE) {
					// A white pixel must lie strictly inside the button, not on its one-pixel
					// border.
					assertTrue(x + "," + y, x > left && x < left + width - 1 && y > top && y < top + height - 1);
					inside++;
				}
			}
		}
		// More than 50 white pixels are required, so a missing or empty label fails.
		assertTrue(inside > 50);
	}

	@Test
	public void stepsThroughEachRowAndTheTotalToTheEndScreen() throws Exception {
		Device device = Device.start();
		SummaryScene scene = enter(device, 36);
		assertEquals(1010, scene.totalScore);
		// With 1010 points and finalSeen false, the final frame's colour shows.
		assertEquals(FINAL, device.draw().getPixel(50, 50));

		String[] messages = { "Looks like we've made it and we've brought 36 civilian ships",
				"We've also brought in 2 other ships", "Due to the speed of our travels, our speed multiplier is 2.6",
				"Our current morale is 3", "After travelling across 5 astros, our total score is...", "1010!" };
		for (int step = 0; step < messages.length; step++) {
			// A 3 s wall-clock cap per step keeps the wait for the Next button from looping
			// forever.
			long end = System.currentTimeMillis() + 3000;
			while (scene.nextButton.isHidden() && System.currentTimeMillis() < end) {
				device.run(16);
			}
			assertEquals(messages[step], text(scene.messageText));
			assertLabelOnButton(device.draw(), scene.nextButton);
			device.tap(scene.nextButton.x + 10, scene.nextButton.y + 10);
			device.run(50);
			// For steps 0 to 4 the tap hides the button, and a second tap while it is hidden must
			// leave step at step + 1. Step 5's tap ends the summary.
			if (step < 5) {
				assertTrue(scene.nextButton.isHidden());
				device.tap(scene.nextButton.x + 10, scene.nextButton.y + 10);
				assertEquals(step + 1, scene.step);
			}
		}
		assertEquals("stateEndGame", device.state());
		assertArrayEquals(new Object[] { true }, (Object[]) device.screen().argument);
	}

	@Test
	public void theFinalFrameNeedsAThousandAndAnUnseenFinal() throws Exception {
		Device device = Device.start();
		// With 35 civilians the total stays under a thousand, so the plain frame is drawn.
		enter(device, 35);
		assertEquals(PLAIN, device.draw().getPixel(50, 50));

		// Once finalSeen is set, entering again must still give the plain frame.
		Settings.finalSeen = true;
		enter(device, 1);
		assertEquals(PLAIN, device.draw().getPixel(50, 50));
	}
}
