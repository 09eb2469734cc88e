package com.peldezo.android.astrofrontier;

import android.app.Activity;

import com.peldezo.android.games.render.Renderer;

/**
 * The components of the event screens: a HUD of their own, showing the game's numbers while an
 * event is answered.
 */
public final class BattleRenderer extends Renderer {
	public BattleRenderer(Activity activity, GameConfig game) {
		HudController hud = new HudController(activity);
		hud.setConfig(game);
		hud.showStats();
		hud.showResources();
		hud.showFleet();
		add(hud);
	}
}
