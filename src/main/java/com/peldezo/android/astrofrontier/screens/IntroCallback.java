/*
 * First stage of the warp, scheduled by WarpScene.onEnter. It charges the warp on the context's
 * scene, queues WarpStartTask 2500 ms later and starts the scene timer for Settings.warpDuration.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.Task;

final class IntroCallback implements Task {
  final WarpScene scene;

  IntroCallback (WarpScene w) { scene = w; }

  @Override public final void run() {
    GameContext.getScene().chargeWarp();
    
    Scheduler.schedule(2500L, new WarpStartTask(scene))
        .start();

    scene.timer.start(Settings.warpDuration);
  }
}
