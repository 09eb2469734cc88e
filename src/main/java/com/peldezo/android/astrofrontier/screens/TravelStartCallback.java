/*
 * Timer callback scheduled by MoraleScene.onEnter. On the first visit with tutorials enabled, it
 * shows a two-page travel tutorial and opens the travel bar only once that dialog is dismissed.
 * Otherwise it opens the bar at once.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialPages;
import com.peldezo.android.games.core.util.TimerCallback;

final class TravelStartCallback
  implements TimerCallback
{
  final MoraleScene scene;
  
  TravelStartCallback(MoraleScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onTimer()
  {
    if ((!scene.game.tutorialsDisabled) && (scene.game.travelTutorialCount == 0))
    {
      TutorialDialog dialog = new TutorialDialog();
      TutorialPages pages = new TutorialPages();
      String[] messages = { "We need to travel to accomplish our goal.  Try to keep traveling.  If adequate progress isn't being made, the crew and civilians will be unhappy and you will lose morale.", "The science ship provides upgrades to enable us to be more efficient in travel." };
      pages.setMessages(messages);
      dialog.setPages(pages);
      scene.stage.add(dialog);
      // Raising the count here means the tutorial appears only once, since the test above requires
      // a count of 0.
      scene.game.travelTutorialCount += 1;
      dialog.show();
      dialog.setDismissListener(new TravelDismissCallback(this, dialog));
    }
    else
    {
      scene.showTravelChoices();
    }
  }
}
