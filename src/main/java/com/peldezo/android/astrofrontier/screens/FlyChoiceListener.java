/*
 * Handles the stay choice on the travel bar. It records STAY with distance 0 in the shared state
 * arguments, removes the bar and counts an idle day. From the fourth idle day on, it slides in the
 * morale-loss panel, the message and a disabled OK button, then takes morale. Before that, it goes
 * straight to the no-fly state.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.AnimatedFields;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.games.core.util.ScreenScale;
import com.peldezo.android.games.tween.FieldTween;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ClickListener;

final class FlyChoiceListener
  implements ClickListener
{
  final MoraleScene scene;
  
  FlyChoiceListener(MoraleScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onClick(Button button)
  {
    scene.stateArgs[0] = TravelSpeed.STAY;
    scene.stateArgs[1] = 0;
    
    scene.stage.remove(scene.travelBar);
    
    scene.game.addIdleDay();
    // Too many days without travel cost morale
    if (scene.game.getIdleDays() >= 4)
    {
      // OK stays disabled until the panel's slide-in tween ends, when hideListener enables it
      // again.
      scene.okButton.setDisabled(true);
      
      ((HudController)scene.components.get(HudController.class.getSimpleName())).refresh();
      
      scene.stage.add(scene.background);
      scene.stage.add(scene.panel);
      scene.stage.add(scene.messageText);
      scene.stage.add(scene.okButton);
      try
      {
        scene.panel.setHidden(false);
        
        // The panel slides in from the left and the message and button from the right, each to its
        // centred x with duration 800. An exception in this block is caught, and morale is still
        // lost below.
        Tween tween = new FieldTween(scene.panel, scene.targetField, ScreenScale.scaleX(-400), ScreenScale.centerX((int)scene.panel.getSprite().getWidth()), 800L);
        tween.setListener(scene.hideListener);
        TweenManager.add(tween);
        scene.messageText.setHidden(false);
        
        TweenManager.add(new FieldTween(scene.messageText, AnimatedFields.labelX, ScreenScale.scaleX(1400), ScreenScale.centerX((int)scene.messageText.getSprite().getWidth()), 800L));
        scene.okButton.setHidden(false);
        
        TweenManager.add(new FieldTween(scene.okButton, AnimatedFields.buttonX, ScreenScale.scaleX(1400), ScreenScale.centerX((int)scene.okButton.getSprite().getWidth()), 800L));
      } catch (Exception e) {}
      scene.game.loseMorale();
    }
    else
    {
      // enterNoFlyState sets the game's travel to STAY with distance 0 and hands stateArgs to the
      // no-fly state.
      scene.enterNoFlyState();
    }
  }
  
  @Override
  public final void onPress(Button button) {}
  
  @Override
  public final void onCancel(Button button) {}
}
