/*
 * Runs when the morale panel's slide-out tween ends. It hides and removes the panel, message, OK
 * button and dimmer background, records a MORALE_LOST event, then enters the no-fly state with the
 * stay arguments already stored.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.data.GameEvent;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class MoraleExitListener
  implements TweenListener
{
  final MoraleScene scene;
  
  MoraleExitListener(MoraleScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onFinished(Tween tween)
  {
    scene.okButton.setHidden(true);
    scene.panel.setHidden(true);
    scene.messageText.setHidden(true);
    scene.stage.remove(scene.panel);
    scene.stage.remove(scene.messageText);
    scene.stage.remove(scene.okButton);
    scene.stage.remove(scene.background);
    
    scene.game.addEvent(GameEvent.MORALE_LOST);
    scene.enterNoFlyState();
  }
}
