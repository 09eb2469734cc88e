/*
 * Third stage of the warp. The flagship warps out at once, and every ship in every type list gets
 * its own scheduled warp-out after a random delay.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.Task;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

final class WarpFleetTask implements Task {
  final WarpScene scene;

  WarpFleetTask (WarpScene w) { scene = w; }

  @Override public final void run() {
    scene.warpOut(scene.game.getFlagship());
    HashMap<?, LinkedList<Astro>> ships = 
        scene.game.getShips();
    Iterator<?> types = ships.keySet().iterator();
 
    while (types.hasNext()) {
      Object id = types.next();
      LinkedList<Astro> list = ships.get(id);
      Iterator<Astro> i = list.iterator();
      while (i.hasNext()) {
        Astro s = i.next();
        // Math.random() is below 1, so the delay spans 100 to 449 ms; a draw of 0.5 gives 175 +
        // 100 = 275.
        int delay = (int)(Math.random() * 350) + 100;
        Scheduler.schedule(delay, new DelayedShipMove 
            (scene, s)).start();
      }
    }
  }
}
