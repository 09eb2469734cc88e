/*
 * Runs after the opening delay: writes the current day number into the day label, adds the label
 * to the stage, then schedules the timeout that animates the fleet in.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.Config;
import com.peldezo.android.games.core.util.Callback;
import com.peldezo.android.games.core.util.Timer;

final class ResourceSelectStartCallback implements Callback {
	final ResourceSelectState owner;

	ResourceSelectStartCallback(ResourceSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.dayLabel.setText("Day " + owner.game.getDay());
		owner.dayLabel.show();
		owner.stage.add(owner.dayLabel);

		Timer.schedule(Config.debug ? 5 : 4000,
				new ResourceSelectTimeoutCallback(owner)).start();
		
	}
}
