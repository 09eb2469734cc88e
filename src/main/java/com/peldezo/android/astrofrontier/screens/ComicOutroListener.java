/*
 * Runs when the blackout fade of a completed journey ends. It takes the blackout overlay off the
 * WarpScene stage and switches the state machine to the comic outro, passing true.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.graphics.common.Overlays;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class ComicOutroListener implements TweenListener {
  final WarpScene scene;

  ComicOutroListener (WarpScene s) { scene = s; }

  @Override public final void onFinished(Tween t) {
    scene.stage.remove(Overlays.blackout);
    scene.stateMachine.change("stateComicOutro", true);
  }
}
