/*
 * Drives the stateSectionCompleted screen past missions already behind the ship. The pager of
 * finished missions appears once per mission, and two taps page past each. The game saves and
 * moves on only after the last one. Whether it then goes to stateNoFlyIn or stateFlyIn follows the
 * next mission, as the test's own comments describe.
 */
package com.peldezo.android.astrofrontier.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldezo.android.astrofrontier.Device;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.SaveManager;
import com.peldezo.android.games.task.TaskPool;
import com.peldezo.android.games.ui.Panel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompletionStateTest {
	@Test
	public void finishedMissionsPageOneAfterTheOtherThenTheGameAdvancesByItsOrigin() throws Exception {
		Device device = Device.start();
		GameScreen screen = (GameScreen) device.screen();
		GameConfig game = screen.game;
		game.setFlagship(1);
		game.start();
		// Past the first two missions, into the third, a friendly one.
		game.setTravel(TravelSpeed.CRUISE, 17, true);
		// Deleted up front, so its presence later proves that the completion wrote it.
		File save = new File(SaveManager.directory, "voyage.sav");
		save.delete();

		screen.stateMachine.change("stateSectionCompleted", new Object[] { TravelSpeed.CRUISE, 1 });
		CompletionState completion = (CompletionState) device.screen();
		// Panel's private child list, read once and polled below to see when the pager is on
		// stage.
		List<?> stage = (List<?>) field(completion.stage, Panel.class, "children");
		assertFalse(stage.contains(completion.pager));
		for (String title : new String[] { "Leave the home system", "Cross the rust belt" }) {
			await(device, () -> stage.contains(completion.pager));
			assertEquals(title, ((List<?>) field(completion.pager, completion.pager.getClass(), "pages")).get(0));
			assertFalse(save.exists());
			device.tap(400, 330);
			device.tap(400, 330);
		}
		assertFalse(stage.contains(completion.pager));
		// All finished missions are consumed, and the third mission becomes current.
		assertTrue(game.getMissions().isEmpty());
		assertTrue(save.exists());
		assertEquals("Follow the orca pods", game.getCurrentMission().getTitle());
		assertEquals("stateNoFlyIn", device.state());

		// Past the third mission into a hostile one: the next day starts with a fly-in.
		TaskPool.clear();
		game.setTravel(TravelSpeed.CRUISE, 10, true);
		screen.stateMachine.change("stateSectionCompleted", null);
		await(device, () -> stage.contains(completion.pager));
		device.tap(400, 330);
		device.tap(400, 330);
		assertEquals("stateFlyIn", device.state());

		TaskPool.clear();
		// With no finished mission left, the change leads straight to stateFlyIn, with no pager
		// and no taps.
		screen.stateMachine.change("stateSectionCompleted", null);
		assertEquals("stateFlyIn", device.state());
	}

	static void await(Device device, Callable<Boolean> done) throws Exception {
		// Runs the game in steps of 16 until the condition holds, at most 200 steps, then fails if
		// it still doesn't hold.
		for (int i = 0; i < 200 && !done.call(); i++) {
			device.run(16);
		}
		assertTrue(done.call());
	}

	static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
		// getDeclaredField searches only the given class, so type must be the class that declares
		// the field; Panel.class is passed for a stage's children.
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
