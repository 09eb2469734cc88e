/*
 * Common base for the warp and sector scenes. It wires each screen to the shared layers held in
 * GameContext. On every update it lets the parent screen tick, then advances the flagship hub and
 * the whole fleet.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.astrofrontier.scenario.Hub;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Screen base that takes the shared overlay, stage and timer from GameContext and ticks the hub
 * and every ship each frame.
 */
public class BaseScene extends GameScreen {
  public BaseScene (String name, StateMachine stateMachine, Renderer renderer, Activity activity,
      GameConfig game) {
    super(name, stateMachine, renderer, activity, GameContext.mainLayer, GameContext.overlayLayer,
        GameContext.hudLayer, game);
  }

  /**
   * The parent update runs first. The flagship may be absent, so it is null-checked. Every ship in
   * every per-type list is updated with no filtering, and the order across types follows HashMap
   * iteration, which is unspecified.
   */
  @Override public void update (long dt) { 
    super.update(dt);

    // Update the hub and ships
    Hub flagship = game.getFlagship();
    if (flagship != null) flagship.update(); 
    HashMap<?, LinkedList<Astro>> ships = game.getShips();
    Iterator<?> types = ships.keySet().iterator();
    while (types.hasNext()) {
      Object id = types.next();
      LinkedList<Astro> list = ships.get(id);
      Iterator<Astro> i = list.iterator();
      while (i.hasNext()) {
        Astro s = i.next();
        s.update();
      }
    }
  }
}
