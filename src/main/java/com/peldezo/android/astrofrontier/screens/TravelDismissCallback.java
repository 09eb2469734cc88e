/*
 * After the travel tutorial dialog is dismissed, removes it from the morale scene's stage and
 * opens the travel choice bar, the same step TravelStartCallback takes when no tutorial is shown.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.view.panels.dialogs.DismissListener;
import com.peldezo.android.astrofrontier.view.panels.dialogs.TutorialDialog;

final class TravelDismissCallback
  implements DismissListener
{
  final TravelStartCallback callbackOwner;
  private final TutorialDialog dialog;
  
  TravelDismissCallback(TravelStartCallback callbackOwner, TutorialDialog dialog)
  {
    this.callbackOwner = callbackOwner;
    this.dialog = dialog;
  }
  
  @Override
  public final void onDismiss()
  {
    callbackOwner.scene.stage.remove(dialog);
    
    callbackOwner.scene.showTravelChoices();
  }
}
