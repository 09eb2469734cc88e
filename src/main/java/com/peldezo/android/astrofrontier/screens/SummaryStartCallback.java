/*
 * Timer callback run when the fleet scene is entered. The first time, it shows a three-page
 * day-summary tutorial and hands off to SummaryDismissCallback; otherwise it builds the day
 * summary at once.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialPages;
import com.peldezo.android.games.core.util.TimerCallback;

final class SummaryStartCallback
  implements TimerCallback
{
  final FleetScene scene;
  
  SummaryStartCallback(FleetScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onTimer()
  {
    // The counter stops at 2. The tutorial shows only on the call that lifts it from 0 to 1, later
    // calls leave it at 2, and with tutorials disabled the summary always shows directly.
    if (scene.game.summaryTutorialCount < 2) {
      scene.game.summaryTutorialCount += 1;
    }
    if ((!scene.game.tutorialsDisabled) && (scene.game.summaryTutorialCount == 1))
    {
      TutorialDialog dialog = new TutorialDialog();
      TutorialPages pages = new TutorialPages();
      String[] messages = { "Each day will provide a summary for the current status of our adventure.", "The game map can be used to plan for battles that lie ahead.  Certain positions are unknown until we decide on a certain path.", "Use the summary to gauge your current level of success." };
      pages.setMessages(messages);
      dialog.setPages(pages);
      scene.stage.add(dialog);
      dialog.show();
      dialog.setDismissListener(new SummaryDismissCallback(this, dialog));
    }
    else
    {
      scene.showDaySummary();
    }
  }
}
