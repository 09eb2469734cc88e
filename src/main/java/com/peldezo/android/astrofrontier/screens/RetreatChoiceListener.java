/*
 * Handles the jump choice. It closes the travel bar and sets JUMP with distance 3, or 2 with
 * upgrade 1, in both the shared state arguments and the game. It then goes to section choice when
 * sections exist, or straight to fly-out.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ClickListener;

final class RetreatChoiceListener
  implements ClickListener
{
  final MoraleScene scene;
  
  RetreatChoiceListener(MoraleScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onClick(Button button)
  {
    scene.travelBar.close(300);
    
    // This must match the jumpDistance that MoraleScene.onEnter shows on the bar.
    int jumpDistance = 3;
    if (scene.game.hasUpgrade(1)) {
      jumpDistance--;
    }
    scene.stateArgs[0] = TravelSpeed.JUMP;
    scene.stateArgs[1] = jumpDistance;
    
    scene.game.setTravel(TravelSpeed.JUMP, jumpDistance, false);
    if (scene.game.getSections().size() > 0) {
      scene.stateMachine.change("stateSectionChoice", scene.stateArgs);
    } else {
      scene.stateMachine.change("stateFlyOut", scene.stateArgs);
    }
  }
  
  @Override
  public final void onPress(Button button) {}
  
  @Override
  public final void onCancel(Button button) {}
}
