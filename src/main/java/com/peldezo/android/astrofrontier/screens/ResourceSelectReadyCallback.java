/*
 * Sets the owner's ready flag; the owner's next update sees it and changes to "selectResource".
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.Callback;

final class ResourceSelectReadyCallback implements Callback {
	final ResourceSelectState owner;

	ResourceSelectReadyCallback(ResourceSelectState owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.ready = true;
	}

}
