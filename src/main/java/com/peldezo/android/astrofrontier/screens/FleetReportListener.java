/*
 * Handles a click on the day summary panel. It removes that panel and the sector map and clears
 * the fleet report data. It then either shows a one-time tutorial dialog, whose dismissal leads on
 * to the report, or shows the fleet report panel at once.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.data.tasks.TaskType;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialPages;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ClickListener;

final class FleetReportListener
  implements ClickListener
{
  final FleetScene scene;
  
  FleetReportListener(FleetScene scene)
  {
    this.scene = scene;
  }
  
  @Override
  public final void onClick(Button button)
  {
    scene.stage.remove(scene.reportData);
    scene.stage.remove(scene.map);
    scene.summaryData.clear();
    
    // The counter stops at 3, so it only rises over the first three clicks.
    if (scene.game.reportTutorialCount < 3) {
      scene.game.reportTutorialCount += 1;
    }
    // The tutorial appears on the second click only: the first click lifts the count to 1, the
    // second to 2, and every later click leaves it at 3.
    if ((!scene.game.tutorialsDisabled) && (scene.game.reportTutorialCount == 2))
    {
      TutorialDialog dialog = new TutorialDialog();
      TutorialPages pages = new TutorialPages();
      pages.setMessages(new String[] { "This is the fleet report.  Use it to keep track of when certain tasks will be completed." });
      dialog.setPages(pages);
      scene.stage.add(dialog);
      dialog.show();
      dialog.setDismissListener(new FleetReportDismissCallback(scene, dialog));
    }
    else
    {
      if (scene.game.getTasks().isEmpty()) {
        scene.game.addTask(TaskType.IDLE, null);
      }
      scene.summaryData.setTasks(scene.game.getTasks());
      scene.summaryData.setSchedule(scene.game.getSchedule());
      scene.summaryPanel.setReport(scene.summaryData);
      scene.summaryPanel.refresh();
      scene.stage.add(scene.summaryPanel);
    }
  }
  
  @Override
  public final void onPress(Button button) {}
  
  @Override
  public final void onCancel(Button button) {}
}
