/*
 * Runs fly-out three times on one game and checks where the warp leads and how long it takes. With
 * normal morale it reaches the summary with the same argument array, and then parks the flagship
 * and every fleet ship at x = -800. With morale 0 it reaches end game with {false, endReason}.
 * After a 42-astro jump leg it reaches the comic outro with true. Each later path must take at
 * least one more second than the one before: 4.5 s, 5.5 s and 6.5 s.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.scenario.Astro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WarpSceneTest {
	@Test
	public void theHubsWarpLeadsToTheSummaryTheEndGameOrTheOutro() throws Exception {
		Device device = Device.start();
		GameScreen screen = (GameScreen) device.screen();
		GameConfig game = screen.game;
		// Disables tutorials so none of them holds up the flight.
		game.tutorialsDisabled = true;
		game.setFlagship(1);
		game.addShip(1);
		game.addShip(4);
		game.start();
		game.setTravel(TravelSpeed.CRUISE, 1, false);
		Object[] travel = { TravelSpeed.CRUISE, 1 };

		// 1 ms, then 2.5 s to the warp, 1 s to the fleet's departure and 1 s for the hub's flight.
		long start = System.currentTimeMillis();
		screen.stateMachine.change("stateFlyOut", travel);
		assertTrue(device.runUntil("stateSummary", 6000));
		// The lower bound, 2.5 + 1 + 1 s from the comment above, shows that no stage of the warp
		// was skipped.
		assertTrue(System.currentTimeMillis() - start >= 4500);
		assertSame(travel, device.screen().argument);
		// The fleet ships leave up to 449 ms after the hub; all then wait off-screen left.
		device.run(800);
		assertEquals(-800f, game.getFlagship().x, 0f);
		for (LinkedList<Astro> ships : game.getShips().values()) {
			for (Astro ship : ships) {
				assertEquals(-800f, ship.x, 0f);
			}
		}

		// Zero morale sends the warp to end game instead of the summary.
		game.morale = 0;
		start = System.currentTimeMillis();
		screen.stateMachine.change("stateFlyOut", travel);
		assertTrue(device.runUntil("stateEndGame", 7000));
		assertTrue(System.currentTimeMillis() - start >= 5500);
		assertArrayEquals(new Object[] { false, game.getEndReason() }, (Object[]) device.screen().argument);

		game.morale = 5;
		// The 42-astro jump leg makes this pass end in the outro.
		game.setTravel(TravelSpeed.JUMP, 42, true);
		start = System.currentTimeMillis();
		screen.stateMachine.change("stateFlyOut", travel);
		assertTrue(device.runUntil("stateComicOutro", 8000));
		assertTrue(System.currentTimeMillis() - start >= 6500);
		assertEquals(true, device.screen().argument);
	}
}
