/*
 * Tests the new-game path from the title: the intro comic, the ship choice and the first day. It
 * also tests the choice screen's cancel and back buttons. The BUTTON colour at 125, 305 shows
 * whether the first ship button is drawn.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.scenario.Hub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewGameTest {
	private static final int BUTTON = Color.rgb(0x2f, 0x7d, 0x32);

	private static Device title() throws Exception {
		Device device = Device.start();
		device.screen().stateMachine.change("mainMenu");
		return device;
	}

	@Test
	public void newGameLeadsThroughTheIntroAndTheShipChoiceToDayOne() throws Exception {
		Device device = title();
		GameConfig game = ((GameScreen) device.screen()).game;
		// Set to 0, so the 5 seen on day one proves that the new game reset it.
		game.morale = 0;

		device.tap(330, 220);
		assertEquals("stateComicIntro", device.state());
		device.run(1000);
		// After 1000 the intro is still running; it reaches the ship choice within 4000 more.
		assertEquals("stateComicIntro", device.state());
		assertTrue(device.runUntil("selectMainShip", 4000));
		assertEquals(BUTTON, device.draw().getPixel(125, 305));

		device.tap(130, 310);
		// Picking design 1 starts day one with the flagship off screen to the left at x -1600, on
		// its home y and z, and with the choice buttons gone.
		assertEquals("stateFlyIn", device.state());
		assertSame(game, device.screen().argument);
		assertEquals(1, game.getDay());
		assertEquals(5, game.morale);
		assertFalse(game.getResources().isEmpty());
		Hub ship = game.getFlagship();
		assertEquals(1, ship.getDesign());
		assertEquals(-1600f, ship.x, 0f);
		assertEquals(ship.getHome()[1], ship.y, 0f);
		assertEquals(ship.getHome()[2], ship.z, 0f);
		assertNotEquals(BUTTON, device.draw().getPixel(125, 305));
	}

	@Test
	public void cancelKeepsTheShipChoiceAndBackReturnsToTheTitle() throws Exception {
		Device device = title();
		device.screen().stateMachine.change("selectMainShip");

		// x 330 is cancel, which keeps the choice screen and its buttons; x 530 goes back to the
		// title.
		device.tap(330, 310);
		device.run(50);
		assertEquals("selectMainShip", device.state());
		assertEquals(BUTTON, device.draw().getPixel(125, 305));

		device.tap(530, 310);
		assertEquals("mainMenu", device.state());
		assertNotEquals(BUTTON, device.draw().getPixel(125, 305));
		assertEquals(BUTTON, device.draw().getPixel(325, 215));
	}
}
