/*
 * Follows a stay through its idle day, and checks how an idle day ends the voyage. The first test
 * picks the stay choice and reaches stateSummary. It then moves an event off screen and watches
 * stateNoFlyIn slide it back home before battle selection. The second test completes the journey
 * and compares the outcome at morale 0 and 1.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.scenario.Astro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdleDayTest {
	@Test
	public void aStayLeadsThroughTheIdleDayToTheSummaryAndTheNextDayWaitsForTheEventToSlideIn() throws Exception {
		Device device = Device.start();
		GameConfig game = SectorScreenTest.newGame(device).game;
		game.tutorialsDisabled = true;
		game.setFlagship(1);
		game.start();
		device.screen().stateMachine.change("stateTravel");
		device.run(1700);
		// After 1700 the travel choices are up; this tap picks staying, as the {STAY, 0} argument
		// shows.
		device.tap(200, 390);
		assertTrue(device.runUntil("stateSummary", 1000));
		assertArrayEquals(new Object[] { TravelSpeed.STAY, 0 }, (Object[]) device.screen().argument);

		Astro event = game.getResources().values().iterator().next().getFirst();
		event.stop();
		// Stopped and put at -800, left of its home, so the slide-in can be watched.
		event.x = -800f;
		device.screen().stateMachine.change("stateNoFlyIn");
		device.run(8000);
		assertEquals("stateNoFlyIn", device.state());
		// After 8000 the event is moving but not yet home, and the state waits for it.
		assertTrue(event.x > -800f && event.x < event.getHome()[0]);
		assertTrue(device.runUntil("stateBattleSelect", 2000));
		assertEquals(event.getHome()[0], event.x, 0f);
		assertEquals(game.getFlagship().getHome()[0], game.getFlagship().x, 0f);
	}

	@Test
	public void anIdleDayEndsTheVoyageWhenItIsLostOrComplete() throws Exception {
		Device device = Device.start();
		GameConfig game = SectorScreenTest.newGame(device).game;
		game.setFlagship(1);
		while (!game.isJourneyComplete()) {
			game.setTravel(TravelSpeed.CRUISE, 1, true);
		}
		game.morale = 0;
		// With the journey complete, morale 0 ends in a loss with its reason. At morale 1 the same
		// state leads to the outro with true.
		device.screen().stateMachine.change("stateNoFly", new Object[] { TravelSpeed.STAY, 0 });
		device.run(100);
		assertEquals("stateEndGame", device.state());
		assertArrayEquals(new Object[] { false, game.getEndReason() }, (Object[]) device.screen().argument);

		game.morale = 1;
		device.screen().stateMachine.change("stateNoFly", new Object[] { TravelSpeed.STAY, 0 });
		device.run(100);
		assertEquals("stateComicOutro", device.state());
		assertEquals(true, device.screen().argument);
	}
}
