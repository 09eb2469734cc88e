/*
 * Runs when the final summary layout has slid in. It restores the next button through nextAction,
 * then shows the total score followed by "!".
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

final class ScoreTextListener implements TweenListener {
  final SummaryScene scene;

  ScoreTextListener (SummaryScene s) { scene = s; }

  @Override public final void onFinished(Tween t) { 
    scene.nextAction.run();
    // An animation time of 1 ms makes the score appear at once, rather than over the 1500 ms that
    // onEnter sets.
    scene.messageText.setAnimationTime(1L);
    scene.messageText.setText(scene.totalScore + "!");
    scene.messageText.animate();
  }

}
