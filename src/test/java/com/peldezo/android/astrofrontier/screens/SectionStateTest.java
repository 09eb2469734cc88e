/*
 * Checks that the section-choice state hands out one item per section and then passes its argument
 * on to fly-out unchanged. With no sections queued, entering the state goes straight to fly-out.
 * With three sections queued, taps pick each section's resource until the list is empty, and only
 * then does fly-out take over. The item amounts are compared against ItemFactory fed from a Random
 * seeded like the game's, so the game must draw its seeds in the same order as the items.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.scene.items.Item;
import com.peldezo.android.astrofrontier.scene.items.ItemFactory;
import com.peldezo.android.astrofrontier.story.section.Section;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.task.TaskPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionStateTest {

	@Test
	public void eachSectionGivesItsItemThenFlyOutTakesTheArgument() throws Exception {
		Device device = Device.start();
		device.loadSounds();
		GameScreen load = (GameScreen) device.screen();
		GameConfig game = load.game;
		Object[] travel = { TravelSpeed.CRUISE, 1 };

		// The section list is still empty here, so the choice state has nothing to show and must
		// forward the same array object.
		load.stateMachine.change("stateSectionChoice", travel);
		assertEquals("stateFlyOut", device.state());
		assertSame(travel, device.screen().argument);
		// Clears the tasks queued by the first change, so they cannot act during the second pass.
		TaskPool.clear();

		game.getSections().add(new Section(ResourceType.METAL));
		game.getSections().add(new Section(ResourceType.FUEL, ResourceType.RATIONS));
		game.getSections().add(new Section(ResourceType.FUEL, ResourceType.RATIONS));
		// A fixed seed makes the item amounts repeatable and lets the loop below rebuild them with
		// new Random(5).
		game.getRandom().setSeed(5);
		load.stateMachine.change("stateSectionChoice", travel);
		assertEquals("stateSectionChoice", device.state());
		// Entering takes the first of the three queued sections, the METAL one, so 2 are left.
		assertEquals(2, game.getSections().size());
		device.tap(210, 270);
		assertEquals(1, game.getItems().size());
		// The 900 ms run comes before the next tap.
		device.run(900);
		device.tap(210, 270);
		device.tap(450, 270);
		assertEquals("stateSectionChoice", device.state());
		assertEquals(1, game.getSections().size());
		device.run(900);
		device.tap(450, 270);

		assertEquals("stateFlyOut", device.state());
		assertSame(travel, device.screen().argument);
		assertEquals(0, game.getSections().size());
		// Each item is expected to use the next long from a seed-5 sequence, in item order.
		Random seeds = new Random(5);
		ResourceType[] chosen = { ResourceType.METAL, ResourceType.FUEL, ResourceType.RATIONS };
		for (int i = 0; i < chosen.length; i++) {
			Item item = game.getItems().get(i);
			assertEquals(chosen[i], item.getType());
			assertEquals(ItemFactory.create(chosen[i], seeds.nextLong()).getAmount(), item.getAmount());
		}
	}
}
