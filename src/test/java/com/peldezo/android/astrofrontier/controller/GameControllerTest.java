/*
 * Tests the three options the game offers for a resource, and the yield and limit ranges of two
 * event kinds. The first test starts a game on design 1 and switches to selectResource before each
 * of three taps, one per option. The second test builds events directly against a fresh
 * GameConfig, using bodies made by owner.
 */
package com.peldezo.android.astrofrontier.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.data.tasks.Task;
import com.peldezo.android.astrofrontier.scenario.EventBase;
import com.peldezo.android.astrofrontier.scenario.EventFlag;
import com.peldezo.android.astrofrontier.scenario.MetalEvent;
import com.peldezo.android.astrofrontier.scenario.OrcaEvent;
import com.peldezo.android.astrofrontier.screens.GameScreen;
import com.peldezo.android.astrofrontier.world.body.Body;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.graphics.display.Display;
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
public class GameControllerTest {

	@Test
	public void eachOptionShowsItsLabelDoesWhatItSaysAndLeadsToTravel() throws Exception {
		Device device = Device.start();
		device.loadSounds();
		GameScreen load = (GameScreen) device.screen();
		GameConfig game = load.game;
		game.setFlagship(1);
		game.start();
		EventBase orca = (EventBase) game.getResources().get(1).getFirst();
		// Building a ship is expected to add one supply per item in the orca's stock; a stock of
		// 3, for example, raises supplies by 3.
		int supplies = game.getSupplies() + orca.getStock().size();

		load.stateMachine.change("selectResource");
		GameController controller = (GameController) device.screen();
		// The label text is private, so reflection reads it.
		Field text = TextLabel.class.getDeclaredField("text");
		text.setAccessible(true);
		assertEquals("Build a Ship", text.get(controller.firstButton));
		assertEquals("Gain 1 Morale in 5 days", text.get(controller.secondButton));
		assertEquals("Take No Action", text.get(controller.thirdButton));
		// x 130, 330 and 530 at y 410 hit the first, second and third option, as the outcomes
		// below show.
		device.tap(130, 410);
		assertEquals("stateTravel", device.state());
		assertEquals(1, game.getShipCount());
		// Only the first option builds; the ship count stays 1 after the other two.
		assertEquals(supplies, game.getSupplies());
		assertTrue(game.getFlagship().getFlags().contains(EventFlag.ORCA));

		load.stateMachine.change("selectResource");
		device.tap(330, 410);
		assertEquals("stateTravel", device.state());
		assertEquals(1, game.getShipCount());
		Task gain = game.getSchedule().getFirst();
		assertEquals(ResourceType.MORALE, gain.getSubject());
		assertTrue(game.getTasks().contains(gain));
		int morale = game.getMorale();
		// Four days pass with no change. The fifth startDay brings the gain, matching "in 5 days".
		for (int day = 1; day < 5; day++) {
			game.startDay();
		}
		assertEquals(morale, game.getMorale());
		game.startDay();
		assertEquals(morale + 1, game.getMorale());

		load.stateMachine.change("selectResource");
		device.tap(530, 410);
		assertEquals("stateTravel", device.state());
		assertEquals(1, game.getShipCount());
		assertTrue(game.getSchedule().isEmpty());
		// Each of the three choices counted as one completed event, and the scheduled gain is gone
		// once its day has passed.
		assertEquals(3, game.getEventsCompleted());
	}

	@Test
	public void orcaRangesFollowItsOwnersTraitsAndMetalsDoNot() {
		GameConfig game = new GameConfig();
		// Each case's owner traits give a fixed yield (min equals max) and a limit max. With no
		// traits these are 4 and 54. Trait 12 adds 1 to the yield and 14 adds another. Trait 9
		// raises the limit to 62, and 9 with 10 raises it to 69.
		int[][] cases = { {}, { 12 }, { 12, 14 }, { 9 }, { 9, 10 } };
		int[] yields = { 4, 5, 6, 4, 4 };
		int[] limits = { 54, 54, 54, 62, 69 };
		for (int i = 0; i < cases.length; i++) {
			OrcaEvent orca = new OrcaEvent(game);
			orca.resolve(owner(cases[i]), orca);
			assertEquals(yields[i], orca.getYieldRange().getMin());
			assertEquals(yields[i], orca.getYieldRange().getMax());
			assertEquals(limits[i], orca.getLimitRange().getMax());
		}

		OrcaEvent placed = new OrcaEvent(game);
		assertEquals(Display.originX - 85f, placed.x, 0.5f);
		assertEquals(Display.originY - 32f, placed.y, 0.5f);

		MetalEvent metal = new MetalEvent(game);
		assertEquals(380f, metal.x, 0f);
		// Option 0 returns 1 and option 1 returns 0. After these calls, the first scheduled task
		// is a metal gain due four days from today.
		assertEquals(1, metal.chooseOption(0, game));
		assertEquals(0, metal.chooseOption(1, game));
		assertEquals(ResourceType.METAL, game.getSchedule().getFirst().getSubject());
		assertEquals(game.getDay() + 4, game.getSchedule().getFirst().getDay());
		// Traits that move the orca's numbers leave the metal limit at 0 to 25.
		metal.resolve(owner(10, 14), metal);
		assertEquals(0, metal.getLimitRange().getMin());
		assertEquals(25, metal.getLimitRange().getMax());
	}

	/**
	 * An anonymous Body whose instance initializer adds each given value to its inherited traits.
	 */
	private static Body owner(int... owned) {
		return new Body() {
			{
				for (int trait : owned) {
					traits.add(trait);
				}
			}
		};
	}
}
