/*
 * After the day-summary tutorial dialog is dismissed, removes that dialog from the fleet scene's
 * stage, then builds and shows the day summary as the no-tutorial path does directly.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.view.panels.dialogs.DismissListener;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;

final class SummaryDismissCallback
  implements DismissListener
{
  final SummaryStartCallback summaryStart;
  private final TutorialDialog dialog;
  
  SummaryDismissCallback(SummaryStartCallback summaryStart, TutorialDialog dialog)
  {
    this.summaryStart = summaryStart;
    this.dialog = dialog;
  }
  
  @Override
  public final void onDismiss()
  {
    summaryStart.scene.stage.remove(dialog);
    summaryStart.scene.showDaySummary();
  }
}
