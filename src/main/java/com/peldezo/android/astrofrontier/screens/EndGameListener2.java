package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.view.panels.Overlays;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

/**
 * Once the tween ends, removes the shared dimmer and moves to the end-game state.
 */
final class EndGameListener2
  implements TweenListener
{
  final EndGameScene scene;
  
  EndGameListener2(EndGameScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onTweenComplete(Tween tween)
  {
    scene.stage.remove(Overlays.dimmer);
    
    // The arguments are false followed by the game's end-game result.
    scene.stateMachine.changeStateWithArgs("stateEndGame", new Object[] { Boolean.valueOf(false), scene.game.getEndGameResult() });
  }
}
