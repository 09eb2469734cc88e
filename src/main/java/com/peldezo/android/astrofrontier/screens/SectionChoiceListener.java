/*
 * Handles the cruise choice. It stores CRUISE with distance 1 in the shared state arguments and in
 * the game, closes the travel bar, and goes to section choice when the game has sections, or to
 * fly-out otherwise.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ClickListener;

final class SectionChoiceListener
  implements ClickListener
{
  final MoraleScene scene;
  
  SectionChoiceListener(MoraleScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onClick(Button button)
  {
    scene.stateArgs[0] = TravelSpeed.CRUISE;
    scene.stateArgs[1] = 1;
    
    scene.travelBar.close(300);
    scene.game.setTravel(TravelSpeed.CRUISE, 1, false);
    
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
