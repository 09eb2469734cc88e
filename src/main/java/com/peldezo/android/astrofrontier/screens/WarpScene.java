/*
 * Warp transition between sectors. onEnter hides the HUD and starts the chain IntroCallback,
 * WarpStartTask, WarpFleetTask, which sends the flagship and then each ship through warpOut. Only
 * the flagship's exit tween reports back to this scene, and its onFinished picks what follows. On
 * game over the end-game overlay fades in, on a finished journey the blackout fades in before the
 * comic outro, and otherwise the summary state follows with the inherited argument.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.TweenFields;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.astrofrontier.graphics.common.Overlays;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.tween.Tweens;
import com.peldezo.android.games.ui.Picture;

import java.lang.reflect.Field;

public final class WarpScene extends BaseScene implements TweenListener {
  /**
   * Ship x field animated by warpOut. It is filled on the first onEnter, so warpOut depends on
   * onEnter having run.
   */
  private Field warpField;

  public WarpScene (String name, StateMachine stateMachine, Renderer renderer, Activity activity,
      GameConfig game) {
    super(name, stateMachine, renderer, activity, game);
  }

  /**
   * Leaving takes nothing off the stage here; the end-game and outro listeners remove their
   * overlays before changing state.
   */
  @Override public final void onLeave() {}

  @Override public final void update(long dt) { super.update(dt); }

  @Override public final void onFinished(Tween t) {
    // Game over is checked before journey completion, so a game that is both over and complete
    // ends in the end-game state.
    if (game.isGameOver()) {
      try {
        Picture endAssets = Overlays.endGame;
        // The end-game overlay fades its alpha from 0 to 255 over 1000 ms before EndGameListener
        // switches state.
        Tween endAnim = Tweens.ofFloat(endAssets.getSprite(), TweenFields.alpha, 0f, 255f,
            1000L);
        endAnim.setListener(new EndGameListener(this));
        endAnim.start();
        TweenManager.add(endAnim);
        stage.add(endAssets);
      }
      catch (Exception e) { throw new Error(e); }
    }
    else if (game.isJourneyComplete()) {
      try {
        // The blackout fades in over 2000 ms, twice the end-game fade, before ComicOutroListener
        // opens the outro.
        Tween startAnim = Tweens.ofFloat(Overlays.blackout.getSprite(),
            TweenFields.alpha, 0f, 255f, 2000L);
        startAnim.setListener(new ComicOutroListener(this));
        TweenManager.add(startAnim);
        stage.add(Overlays.blackout);
     }
     catch (Exception e) { throw new Error(e); }
    }
    else stateMachine.change("stateSummary", argument);
  }

  @Override public final void onEnter(Object args) {
    super.onEnter(args);

    // Field the warp-out tween animates
    if (warpField == null) {
      warpField = TweenFields.shipX;
    }

    // Initial delay
    Scheduler.schedule(1L, 
        new IntroCallback (this))
        .start();

    // The HUD is found in the components by its class's simple name; score, pause and controls stay
    // hidden during the warp.
    HudController hud = (HudController)components.get(
        HudController.class.getSimpleName());
    hud.hideScore();
    hud.hidePauseButton();
    hud.hideControls();
  }

  // Warp out
  void warpOut (Astro a) {
    a.setState(2);
    a.stop();
    // The tween starts from the ship's current x, and every ship reaches Settings.warpOutX after
    // 1000 ms.
    int startX = (int)a.getPosition()[0];
    Tween e = Tweens.ofInt(a, warpField, startX, Settings.warpOutX, 
        1000L);
    TweenManager.add(e);

    // The warp-out sound plays for every ship, flagship included.
    GameContext.sounds.play(R.raw.warp_out, 50L);

    // Only the flagship's tween reports to onFinished, so the next-state decision happens once per
    // warp, after the flagship has left.
    if (a == game.getFlagship()) {
      e.setListener(this);
    }
  }
}
