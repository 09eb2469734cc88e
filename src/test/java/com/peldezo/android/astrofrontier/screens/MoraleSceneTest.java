/*
 * Tests the travel choices shown on entering stateTravel. enter sets the travel points, switches
 * state and runs long enough for the choices to appear. offered tells whether a choice is shown by
 * sampling its button's colour at the bar's height.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.data.GameEvent;
import com.peldezo.android.games.task.TaskPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoraleSceneTest {
	private static final int BUTTON = 0xff2f7d32;
	/**
	 * The x of the stay, cruise and jump buttons, and the y they share.
	 */
	private static final int STAY = 130, CRUISE = 330, JUMP = 530, BAR = 370;

	private Device device;
	private GameConfig game;

	private MoraleScene enter(int travelPoints) throws Exception {
		game.travelPoints = travelPoints;
		device.screen().stateMachine.change("stateTravel");
		device.run(1700);
		return (MoraleScene) device.screen();
	}

	private void start() throws Exception {
		device = Device.start();
		device.loadSounds();
		game = ((GameScreen) device.screen()).game;
	}

	private boolean offered(int x) {
		return device.draw().getPixel(x, BAR) == BUTTON;
	}

	@Test
	public void choicesFollowTheTravelPointsAndLeadOnWithTheirDistance() throws Exception {
		start();
		enter(0);
		// The first visit shows the travel tutorial, which the two taps close.
		assertEquals(1, game.travelTutorialCount);
		device.tap(330, 310);
		device.tap(330, 310);
		assertTrue(offered(STAY) && !offered(CRUISE) && !offered(JUMP));

		MoraleScene scene = enter(1);
		assertTrue(offered(STAY) && offered(CRUISE) && !offered(JUMP));
		device.tap(CRUISE, BAR);
		assertEquals("stateFlyOut", device.state());
		assertArrayEquals(new Object[] { TravelSpeed.CRUISE, 1 }, (Object[]) device.screen().argument);
		assertEquals(0, game.travelPoints);
		device.run(400);
		TaskPool.clear();

		game.addShip(2);
		enter(2);
		assertTrue(offered(JUMP));
		device.tap(JUMP, BAR);
		// With a type-2 ship, 2 points are enough to jump, and the jump adds one item.
		assertArrayEquals(new Object[] { TravelSpeed.JUMP, 2 }, scene.stateArgs);
		assertEquals(1, game.getItems().size());
		assertEquals("stateFlyOut", device.state());
		device.run(400);
		TaskPool.clear();

		game.getShips().clear();
		enter(2);
		// Without ships, 2 points no longer offer a jump but 3 do; the three trips add up to
		// distance 1 + 2 + 3 = 6.
		assertTrue(!offered(JUMP));
		enter(3);
		device.tap(JUMP, BAR);
		assertEquals("stateSectionChoice", device.state());
		assertArrayEquals(new Object[] { TravelSpeed.JUMP, 3 }, (Object[]) device.screen().argument);
		assertEquals(6, game.getDistance());
		assertEquals(0, game.travelPoints);
	}

	@Test
	public void theFourthStayInARowCostsMorale() throws Exception {
		start();
		game.tutorialsDisabled = true;
		// Two idle days already, so the next stay is the third in a row and morale stays at 5.
		game.addIdleDay();
		game.addIdleDay();
		MoraleScene scene = enter(1);
		device.tap(STAY, BAR);
		assertEquals("stateNoFly", device.state());
		assertEquals(5, game.getMorale());
		TaskPool.clear();

		enter(1);
		// The fourth stay drops morale to 4 and stays in stateTravel behind a dialog.
		device.tap(STAY, BAR);
		assertEquals("stateTravel", device.state());
		assertEquals(4, game.getMorale());
		device.run(400);
		// okButton is read from the scene of the first enter, so this relies on the same
		// MoraleScene object coming back.
		float okX = scene.okButton.x + 10, okY = scene.okButton.y + 10;
		device.tap(okX, okY);
		device.run(700);
		// One OK tap is not enough. The second leads on to stateNoFly with the morale loss pending
		// and no distance covered.
		assertEquals("stateTravel", device.state());
		device.tap(scene.okButton.x + 10, okY);
		assertTrue(device.runUntil("stateNoFly", 1000));
		assertArrayEquals(new Object[] { TravelSpeed.STAY, 0 }, (Object[]) device.screen().argument);
		assertTrue(game.getPendingEvents().contains(GameEvent.MORALE_LOST));
		assertEquals(0, game.getDistance());
	}
}
