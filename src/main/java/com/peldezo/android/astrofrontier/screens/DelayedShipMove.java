/*
 * Scheduled task that sends one ship through WarpScene.warpOut when its delay elapses.
 * WarpFleetTask creates one per ship, each with its own random delay.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.engine.util.Task;

final class DelayedShipMove implements Task {
  private Astro astro;
  final WarpScene scene;

  DelayedShipMove (WarpScene w, Astro s) { 
    scene = w;
    astro = s; 
  }

  @Override public final void run() { scene.warpOut(astro); }  
}
