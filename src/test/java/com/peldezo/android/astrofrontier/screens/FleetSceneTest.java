/*
 * Tests the stateSummary scene: the tutorial pages, the score, the sector map, the report of
 * scheduled gains, and where each outcome leads. start gives a fresh game on design 1. summary
 * enters the state with a speed and distance 0, waits for the map and returns its tile array by
 * reflection. outcome taps from the map to the report and then to the next state, and clears the
 * task pool.
 */
package com.peldezo.android.astrofrontier.screens;

import static com.peldezo.android.astrofrontier.screens.CompletionStateTest.await;
import static com.peldezo.android.astrofrontier.screens.CompletionStateTest.field;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.SaveManager;
import com.peldezo.android.astrofrontier.view.SectorMap;
import com.peldezo.android.astrofrontier.view.panels.DaySummaryPanel;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.task.TaskPool;
import com.peldezo.android.games.ui.Panel;
import com.peldezo.android.games.ui.TextLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FleetSceneTest {
	private Device device;
	private GameScreen screen;
	private GameConfig game;

	private void start() throws Exception {
		device = Device.start();
		screen = (GameScreen) device.screen();
		game = screen.game;
		game.setFlagship(1);
		game.start();
	}

	@Test
	public void theSummaryScoresTheFleetAndTheReportListsTheScheduledGains() throws Exception {
		start();
		game.addShip(4);
		game.addShip(4);
		for (int i = 0; i < 5; i++) {
			game.addShip(1);
		}
		game.setTravel(TravelSpeed.CRUISE, 6, true);
		game.discoveries = 1;
		game.scheduleGain(4, ResourceType.METAL);
		// Deleted, so its existence at the end proves that leaving the summary saved the game.
		File save = new File(SaveManager.directory, "voyage.sav");
		save.delete();

		screen.stateMachine.change("stateSummary", new Object[] { TravelSpeed.CRUISE, 1 });
		FleetScene scene = (FleetScene) device.screen();
		List<?> stage = (List<?>) field(scene.stage, Panel.class, "children");
		// The summary tutorial's three pages come first.
		await(device, () -> !stage.isEmpty() && stage.get(stage.size() - 1) instanceof TutorialDialog);
		for (int page = 0; page < 3; page++) {
			// One tap per tutorial page, before the report is read.
			device.tap(400, 330);
		}
		// Day 2 after distance 6 gives 4.0: (2 x 10 + 5 x 2 + 1 x 5) x 4.0.
		assertEquals("Score: 140", text(scene.reportData, "score"));
		assertTrue(stage.contains(scene.map));

		// x 670, y 410 takes the map off the stage and brings up the report lines.
		device.tap(670, 410);
		assertFalse(stage.contains(scene.map));
		assertEquals(Arrays.asList("Today: gain 1 metal on day 5", "Day 5: 1 metal arrives"), scene.summaryData.getLines());
		// Leaving the report starts the fly-in, writes the save and leaves no tasks.
		device.tap(400, 400);
		assertEquals("stateFlyIn", device.state());
		assertTrue(save.exists());
		assertTrue(game.getTasks().isEmpty());
	}

	@Test
	public void theMapFollowsTheMissionsAndTheOutcomeTheMissionsAndTheSpeed() throws Exception {
		start();
		// With tutorials off, await only has to wait for the map.
		game.tutorialsDisabled = true;
		game.setTravel(TravelSpeed.STAY, 0, false);
		assertArrayEquals(new int[] { 10, 10, 1, 1, 2, 1, 3, 1, 1, 2 }, summary(TravelSpeed.STAY));
		assertEquals("stateNoFlyIn", outcome());

		game.setTravel(TravelSpeed.CRUISE, 7, true);
		assertArrayEquals(new int[] { 3, 1, 1, 2, 2, 1, 2, 3, 1, 2 }, summary(TravelSpeed.CRUISE));
		assertEquals("stateFlyIn", outcome());

		game.setTravel(TravelSpeed.CRUISE, 1, true);
		assertArrayEquals(new int[] { 1, 1, 2, 2, 1, 2, 3, 1, 2, 1 }, summary(TravelSpeed.CRUISE));
		Object argument = device.screen().argument;
		// One more tile ends in stateSectionCompleted, and the summary's argument object is handed
		// on unchanged.
		assertEquals("stateSectionCompleted", outcome());
		assertSame(argument, device.screen().argument);

		// The last tile of the voyage's last mission.
		game.setTravel(TravelSpeed.CRUISE, 34, true);
		assertArrayEquals(new int[] { 2, 1, 1, 10, 10, 10, 10, 10, 10, 10 }, summary(TravelSpeed.CRUISE));
	}

	private int[] summary(TravelSpeed speed) throws Exception {
		screen.stateMachine.change("stateSummary", new Object[] { speed, 0 });
		FleetScene scene = (FleetScene) device.screen();
		List<?> stage = (List<?>) field(scene.stage, Panel.class, "children");
		await(device, () -> stage.contains(scene.map));
		// Read once the map is on stage; each case above expects ten values.
		return (int[]) field(scene.map, SectorMap.class, "tiles");
	}

	private String outcome() {
		// The first tap leaves the map for the report and the second leaves the report; the pool
		// is cleared before the next summary.
		device.tap(670, 410);
		device.tap(400, 400);
		TaskPool.clear();
		return device.state();
	}

	private static String text(DaySummaryPanel panel, String label) throws Exception {
		// Reads a panel's private TextLabel field by name, then that label's private text.
		return (String) field(field(panel, DaySummaryPanel.class, label), TextLabel.class, "text");
	}
}
