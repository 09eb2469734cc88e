/*
 * Runs after the fleet report tutorial dialog is dismissed. It removes that dialog and shows the
 * fleet report panel filled with the game's tasks and schedule, the same steps the no-tutorial
 * branch of FleetReportListener takes.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.data.tasks.TaskType;
import com.peldezo.android.astrofrontier.view.panels.dialogs.DismissListener;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;

final class FleetReportDismissCallback
  implements DismissListener
{
  final FleetScene scene;
  private final TutorialDialog dialog;
  
  FleetReportDismissCallback(FleetScene scene, TutorialDialog dialog)
  {
    this.scene = scene;
    this.dialog = dialog;
  }
  
  @Override
  public final void onDismiss()
  {
    scene.stage.remove(dialog);
    // An empty task list gets one idle task, so the report is never built from an empty list.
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
