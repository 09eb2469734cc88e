/*
 * Tests the title's Continue button against a saved voyage. title opens the main menu and builds a
 * fleet on the shared GameConfig. voyage renders that config into one string, so rendering before
 * the save and again after continuing compares every listed field at once. One test resumes a
 * save; the other ends the voyage after saving and expects Continue to leave the reset title in
 * place.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.SaveManager;
import com.peldezo.android.astrofrontier.data.GameEvent;
import com.peldezo.android.astrofrontier.data.missions.Mission;
import com.peldezo.android.astrofrontier.data.tasks.Task;
import com.peldezo.android.astrofrontier.data.tasks.TaskType;
import com.peldezo.android.astrofrontier.scenario.EventFlag;
import com.peldezo.android.astrofrontier.scene.items.Item;
import com.peldezo.android.astrofrontier.story.section.Section;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContinueTest {
	private Device device;
	private GameConfig game;

	/**
	 * Flagship design 3 with the ORCA flag, plus ships of types 1, 4 and 4, so the ship counts and
	 * flags in the saved string are not all defaults.
	 */
	private void title() throws Exception {
		device = Device.start();
		device.screen().stateMachine.change("mainMenu");
		game = ((GameScreen) device.screen()).game;
		game.setFlagship(3);
		game.getFlagship().getFlags().add(EventFlag.ORCA);
		game.addShip(1);
		game.addShip(4);
		game.addShip(4);
	}

	private static String voyage(GameConfig game) {
		StringBuilder text = new StringBuilder(Arrays.asList(game.getDay(), game.getDistance(), game.getPosition(),
				game.getCurrentMission().getTitle(), game.morale, game.getSupplies(), game.travelPoints, game.rank,
				game.discoveries, game.getIdleDays(), game.getTravelTime(), game.getEventsCompleted(),
				game.getShipsLost(), game.travelTutorialCount, game.summaryTutorialCount, game.reportTutorialCount,
				game.getTravelSpeed(), game.getOrigin(), game.hasNewSector(), game.tutorialShown,
				game.getFlagship().getDesign(), game.getFlagship().getFlags(), game.getPendingEvents()).toString());
		for (int type = 1; type <= 4; type++) {
			text.append(' ').append(game.getShipsOfType(type).size());
		}
		for (Mission mission : game.getMissions()) {
			text.append(' ').append(mission.getTitle());
		}
		for (Section section : game.getSections()) {
			// For a section with a choice the second option is recorded, otherwise the first.
			text.append(' ').append(section.getOption(section.hasChoice() ? 1 : 0));
		}
		for (Item item : game.getItems()) {
			text.append(' ').append(item.getType()).append(item.getAmount());
		}
		for (Task task : game.getSchedule()) {
			text.append(' ').append(task.getType()).append(task.getSubject()).append(task.getDay());
		}
		return text.toString();
	}

	@Test
	public void continueResumesTheSavedVoyageWithItsShipOffScreenLeft() throws Exception {
		title();
		// Each call below moves a different field away from its default, so a field the save drops
		// or restores wrongly shows up as a changed string.
		game.setTravel(TravelSpeed.CRUISE, 10, true);
		game.advance();
		game.addIdleDay();
		game.loseMorale();
		game.completeEvent();
		game.scheduleGain(4, ResourceType.METAL);
		game.addTask(TaskType.IDLE, null);
		game.startDay();
		game.addItem(new Item(ResourceType.FUEL, 2));
		game.addEvent(GameEvent.MORALE_LOST);
		game.tutorialShown = true;
		game.summaryTutorialCount = 2;
		String saved = voyage(game);
		SaveManager.save(game);

		// x 330, y 305 is the Continue button on the title.
		device.tap(330, 305);
		assertEquals("stateFlyIn", device.state());
		assertSame(game, device.screen().argument);
		assertEquals(saved, voyage(game));
		// Tasks are not part of the string. After continuing the list is empty, even though
		// addTask put one in before the save.
		assertTrue(game.getTasks().isEmpty());
		// The flagship resumes off screen to the left at x -1600, on its home y and z.
		assertEquals(-1600f, game.getFlagship().x, 0f);
		assertEquals(game.getFlagship().getHome()[1], game.getFlagship().y, 0f);
		assertEquals(game.getFlagship().getHome()[2], game.getFlagship().z, 0f);
	}

	@Test
	public void continueAfterTheVoyageEndedStaysOnTheResetTitle() throws Exception {
		title();
		SaveManager.save(game);
		game.endGame();
		game.save();

		device.tap(330, 305);
		device.run(50);
		// Continue leaves the game on mainMenu with no flagship and no ships, and the BUTTON
		// colour is drawn at 325, 215 again.
		assertEquals("mainMenu", device.state());
		assertNull(game.getFlagship());
		assertEquals(0, game.getShipCount());
		assertEquals(Color.rgb(0x2f, 0x7d, 0x32), device.draw().getPixel(325, 215));
	}
}
