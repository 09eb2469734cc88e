/*
 * Makes the summary's next button usable again by enabling and unhiding it. StepAdvanceListener
 * and ScoreTextListener run it through the scene's nextAction.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.engine.util.Task;

final class NextButtonHideTask implements Task {
  final SummaryScene scene;

  NextButtonHideTask (SummaryScene s) { scene = s; }

  @Override public final void run() {
    scene.nextButton.setDisabled(false);
    scene.nextButton.setHidden(false);
  }
}
