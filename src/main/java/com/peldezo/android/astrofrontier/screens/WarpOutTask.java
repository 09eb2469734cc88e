/*
 * Scheduled per-ship task for a SectorScreen: it warps the ship in, then removes itself from the
 * screen's warpTaskPool.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.engine.util.Task;

final class WarpOutTask implements Task {
  Astro astro;
  final SectorScreen screen;

  WarpOutTask (SectorScreen s, Astro a) {
    screen = s;
    astro = a;
  }

  @Override public final void run() {
    screen.warpInShip(astro);
    screen.warpTaskPool.remove(this);
  }
}
