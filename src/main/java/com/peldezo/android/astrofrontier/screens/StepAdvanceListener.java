/*
 * Tween listener shared by the summary steps. When a row finishes sliding it runs the scene's
 * nextAction, which re-enables and shows the next button.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class StepAdvanceListener implements TweenListener {
  final SummaryScene scene;

  StepAdvanceListener (SummaryScene s) { scene = s; }

  @Override public final void onFinished(Tween t) { scene.nextAction.run(); }
}
