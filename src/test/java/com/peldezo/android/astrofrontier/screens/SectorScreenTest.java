/*
 * Tests the sector screen reached through selectMainShipConfirm. newGame clears pending tasks and
 * tweens and resets the layers, so each test starts from the title's state. The first test pages
 * through a three-page tutorial and then the sector title. Two OK taps 400 ms apart are needed to
 * hide the title, and the flight then leads to battle select with every ship at its home x. A
 * second visit that enters fly-in directly brings a new off-screen ship home. The second test
 * checks the pirate title in hard mode.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.task.TaskPool;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.ui.TextLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectorScreenTest {
	/** The title's state with the scene laid out as New game leaves it, and no earlier test's work pending. */
	static GameScreen newGame(Device device) throws Exception {
		// TaskPool and TweenManager are static, so work left by an earlier test would otherwise
		// run in this one.
		TaskPool.clear();
		TweenManager.clear();
		GameScreen screen = (GameScreen) device.screen();
		screen.stateMachine.change("mainMenu");
		GameContext.mainLayer.reset();
		GameContext.getScene().reset();
		return screen;
	}

	/**
	 * Reads the label's private text field by reflection to compare the shown string.
	 */
	private static String text(TextLabel label) throws ReflectiveOperationException {
		Field text = TextLabel.class.getDeclaredField("text");
		text.setAccessible(true);
		return (String) text.get(label);
	}

	private static void tapOk(Device device, SectorScreen sector) {
		// The +10 offset puts the tap inside the button rather than on its top-left corner.
		device.tap(sector.okButton.x + 10, sector.okButton.y + 10);
	}

	@Test
	public void aNewVoyageShowsTheTutorialAndTheIntroThenTheNextVisitGoesStraightToTheWarpIn() throws Exception {
		Device device = Device.start();
		GameConfig game = newGame(device).game;
		Astro ship = game.addShip(1);
		device.screen().stateMachine.change("selectMainShipConfirm", 1);
		SectorScreen sector = (SectorScreen) device.screen();

		// 5300 ms takes the visit past its opening to the first tutorial page.
		device.run(5300);
		// Each tap at (400, 330) turns one page, and hasNewSector stays true until the third page
		// is dismissed.
		for (int page = 0; page < 3; page++) {
			assertTrue(game.hasNewSector());
			device.tap(400, 330);
			device.run(30);
		}
		assertFalse(game.hasNewSector());
		assertEquals(game.getSector().getDescription(), text(sector.sectorTitle));
		// Steps in 16 ms frames until the OK button has slid in to x ≤ 780, where a tap can reach
		// it.
		while (sector.okButton.x > 780) {
			device.run(16);
		}
		tapOk(device, sector);
		// The first tap alone leaves the button shown; only the tap 400 ms later hides the button
		// and the title.
		assertFalse(sector.okButton.isHidden());
		device.run(400);
		tapOk(device, sector);
		assertTrue(sector.okButton.isHidden() && sector.sectorTitle.isHidden());

		assertTrue(device.runUntil("stateBattleSelect", 9000));
		// The comparisons use a delta of 0, so the ships must stop exactly on their home x.
		assertEquals(game.getFlagship().getHome()[0], game.getFlagship().x, 0f);
		assertEquals(ship.getHome()[0], ship.x, 0f);

		game.getShips().clear();
		ship = game.addShip(2);
		// The replacement ship starts at -800, off-screen left, so the fly-in has to bring it all
		// the way home within 14000 ms.
		ship.x = -800f;
		device.screen().stateMachine.change("stateFlyIn");
		assertTrue(device.runUntil("stateBattleSelect", 14000));
		assertEquals(ship.getHome()[0], ship.x, 0f);
	}

	@Test
	public void inHardModeASectorOfAnotherTypeIsAnnouncedAsPirates() throws Exception {
		Device device = Device.start();
		GameConfig game = newGame(device).game;
		// Disables tutorials so no tutorial pages come between the warp-in and the title.
		game.tutorialsDisabled = true;
		game.setTravel(TravelSpeed.CRUISE, game.getSector().getLength(), true);
		Settings.hardMode = true;
		// hardMode is a static setting, so finally restores it even when the assertion fails.
		try {
			device.screen().stateMachine.change("selectMainShipConfirm", 1);
			device.run(5300);
			assertEquals("Pirates, the scum of society.", text(((SectorScreen) device.screen()).sectorTitle));
		} finally {
			Settings.hardMode = false;
		}
	}
}
