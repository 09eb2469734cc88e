/*
 * Enables the morale OK button again once the panel's slide-in tween ends, so it cannot be pressed
 * while the panel is still moving.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class MoraleHideListener
  implements TweenListener
{
  final MoraleScene scene;
  
  MoraleHideListener(MoraleScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onFinished(Tween tween)
  {
    scene.okButton.setDisabled(false);
  }
}
