/*
 * Ends the day-label step: removes the label, starts the flagship's animation at once, and
 * schedules every resource item under every action key with its own random delay.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.core.util.Callback;
import com.peldezo.android.games.core.util.Timer;

import java.util.HashMap;
import java.util.LinkedList;

final class ResourceSelectTimeoutCallback implements Callback {
	final ResourceSelectState owner;

	ResourceSelectTimeoutCallback(ResourceSelectState owner) {
		this.owner = owner;

	}

	@Override
	public final void run() {
		owner.stage.remove(owner.dayLabel);

		owner.scheduleResource(owner.game.getFlagship());
		HashMap<Integer, LinkedList<Astro>> resources = owner.game.getResources();

		for (Integer action : resources.keySet()) {
			for (Astro astro : resources.get(action)) {
				// Math.random() is in [0, 1), so after the int cast the delay is 100 to 349, which
				// staggers the arrivals.
				Timer.schedule((int) (100 + Math
						.random() * 250), new ResourceItemCallback(owner,
						astro)).start();
			}
		}
	}
}
