/*
 * Once a tween finishes, removes the shared dimmer overlay from the warp scene's stage and changes
 * to the end-game state, passing false and the game's end reason.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.graphics.common.Overlays;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class EndGameListener2
  implements TweenListener
{
  final WarpScene scene;
  
  EndGameListener2(WarpScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onFinished(Tween tween)
  {
    scene.stage.remove(Overlays.dimmer);
    
    scene.stateMachine.change("stateEndGame", new Object[] { false, scene.game.getEndReason() });
  }
}
