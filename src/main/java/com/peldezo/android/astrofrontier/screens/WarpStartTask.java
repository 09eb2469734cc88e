/*
 * Second stage of the warp, run 2500 ms after IntroCallback. It starts the warp on the context's
 * scene, plays the warp start sound and schedules WarpFleetTask for 1000 ms later.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.Task;

final class WarpStartTask implements Task {
  final WarpScene scene;

  WarpStartTask (WarpScene w) { scene = w; }

  @Override public final void run() {
    GameContext.getScene().startWarp();
    GameContext.sounds.play(R.raw.warp_start, 50L);
    Scheduler.schedule(1000L, 
        new WarpFleetTask(scene))
        .start();
  }
}
