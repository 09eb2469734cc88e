/*
 * Starts the slide-in animation for one resource item through the owner's scheduleResource; each
 * item gets its own instance and its own delay.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.core.util.Callback;

final class ResourceItemCallback implements Callback {
	final ResourceSelectState owner;

	private Astro item;

	ResourceItemCallback(ResourceSelectState owner, Astro item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void run() {
		owner.scheduleResource(item);
	}
}
