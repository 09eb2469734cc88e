/*
 * Plays a short voyage on the shared GameConfig and ends it through stateEndGame, first as a
 * failure and then as a win. It checks the texts on the EndScreen, the fading thank-you label and
 * the return to the title. Both rounds reuse the EndScreen object read after the first change.
 */
package com.peldezo.android.astrofrontier.screens;

import static com.peldezo.android.astrofrontier.screens.SummarySceneTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.SaveManager;
import com.peldezo.android.astrofrontier.data.GameEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EndScreenTest {

	/** Distance 30 over 10 days, 2 civilians, 3 others and rank 2, with a save and a pending event. */
	private static GameConfig play(GameScreen screen) {
		GameConfig game = screen.game;
		// Reset first, so the second call starts from the same state as the first.
		game.reset();
		game.setFlagship(1);
		game.addShip(4);
		game.addShip(4);
		game.addShip(1);
		game.addShip(2);
		game.addShip(3);
		game.setTravel(TravelSpeed.JUMP, 30, true);
		for (int day = 1; day < 10; day++) {
			game.startDay();
		}
		game.rank = 2;
		game.save();
		// Added after the save, so the event is pending only in memory; leaving the end screen is
		// expected to empty the list.
		game.addEvent(GameEvent.MORALE_LOST);
		return game;
	}

	/** Menu, the thank-you label fading in over 2 s, then a tap on it leads to the title. */
	private static void thankAndLeave(Device device, EndScreen screen) throws Exception {
		assertEquals("Total: 144", text(screen.endScore, "total"));
		device.tap(400, 400);
		device.run(1000);
		float alpha = screen.thanksLabel.alpha;
		assertTrue(alpha > 0 && alpha < 255);
		device.run(1200);
		assertEquals(255, screen.thanksLabel.alpha, 0);
		device.tap(400, 240);
		device.run(50);
		assertEquals("mainMenu", device.state());
		assertTrue(screen.game.getPendingEvents().isEmpty());
	}

	@Test
	public void aFailedAndAWonVoyageShowTheirScoreAndEndOnTheTitle() throws Exception {
		Device device = Device.start();
		GameScreen screen = (GameScreen) device.screen();
		GameConfig game = play(screen);
		// Morale 0 makes getEndReason give the morale message that is checked below.
		game.morale = 0;
		screen.stateMachine.change("stateEndGame", new Object[] { false, game.getEndReason() });
		EndScreen end = (EndScreen) device.screen();
		device.run(100);
		assertEquals("Our morale has fallen to zero.", text(end.failPanel, "reason"));
		// The total stays empty while the failure panel covers the score.
		assertEquals("", text(end.endScore, "total"));
		// Tapping the panel hides it and brings up the failure title.
		device.tap(400, 320);
		device.run(50);
		assertTrue(end.failPanel.isHidden());
		assertEquals("You've Failed!", text(end.endScore, "title"));
		thankAndLeave(device, end);

		game = play(screen);
		screen.stateMachine.change("stateEndGame", new Object[] { true });
		device.run(100);
		assertEquals("You won with " + game.getFlagship().getName() + "!", text(end.endScore, "title"));
		// play saved this voyage, yet after the win, loading into a fresh config returns false.
		assertFalse(SaveManager.load(new GameConfig()));
		thankAndLeave(device, end);
	}
}
