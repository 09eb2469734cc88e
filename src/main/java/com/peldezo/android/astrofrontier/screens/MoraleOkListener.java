/*
 * Handles the OK button on the morale-loss panel. It disables the button, hides the button and the
 * message at once and slides the panel out; the exit listener then clears the screen and moves on.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.core.util.ScreenScale;
import com.peldezo.android.games.tween.FieldTween;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ClickListener;

final class MoraleOkListener
  implements ClickListener
{
  final MoraleScene scene;
  
  MoraleOkListener(MoraleScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onClick(Button button)
  {
    // Disabling first stops a second click from starting another slide-out.
    scene.okButton.setDisabled(true);
    
    try
    {
      scene.okButton.setHidden(true);
      scene.messageText.setHidden(true);
      
      // Slide the panel off to the right, then leave the screen
      Tween tween = new FieldTween(scene.panel, scene.targetField, ScreenScale.centerX((int)scene.panel.getSprite().getWidth()), ScreenScale.scaleX(1400), 600L);
      TweenManager.add(tween);
      // When this tween finishes, exitListener records the morale loss and enters the no-fly
      // state.
      tween.setListener(scene.exitListener);
    }
    catch (Exception e) {}
  }
  
  @Override
  public final void onPress(Button button) {}
  
  @Override
  public final void onCancel(Button button) {}
}
