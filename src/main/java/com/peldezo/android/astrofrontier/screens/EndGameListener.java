/*
 * Fires when the end-game overlay has finished fading in. It removes the overlay from the stage
 * and moves the state machine to the end-game state.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.graphics.common.Overlays;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class EndGameListener implements TweenListener {
  final WarpScene scene;

  EndGameListener (WarpScene g) { scene = g; }

  @Override public final void onFinished(Tween t) {
    scene.stage.remove(Overlays.endGame);
    // The argument array is {false, end reason}, while the summary's last step passes {true} to
    // the same state.
    scene.stateMachine.change("stateEndGame", new Object[] 
      { false, (scene.game.getEndReason()) });
  }

}
