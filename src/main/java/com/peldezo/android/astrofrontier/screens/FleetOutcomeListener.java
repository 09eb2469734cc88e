/*
 * Handles a click on the fleet report panel. It removes the panel, then goes to the
 * section-completed state while missions remain. Otherwise it saves the game and picks the fly-in
 * or no-fly-in state from the current travel speed.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.SaveManager;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ClickListener;

import java.io.IOException;

final class FleetOutcomeListener
  implements ClickListener
{
  final FleetScene scene;
  
  FleetOutcomeListener(FleetScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onClick(Button button)
  {
    scene.stage.remove(scene.summaryPanel);
    
    // Saving happens only on this branch. argument is passed on unchanged.
    if (scene.game.getMissions().size() > 0)
    {
      scene.stateMachine.change("stateSectionCompleted", scene.argument);
    }
    else
    {
      try
      {
        // An IOException from saving is caught and ignored, so the state change below still
        // happens.
        SaveManager.save(scene.game);
      }
      catch (IOException e) {}
      if (scene.game.getTravelSpeed().equals(TravelSpeed.STAY)) {
        scene.stateMachine.change("stateNoFlyIn");
      } else {
        scene.stateMachine.change("stateFlyIn");
      }
    }
  }
  
  @Override
  public final void onPress(Button button) {}
  
  @Override
  public final void onCancel(Button button) {}
}
