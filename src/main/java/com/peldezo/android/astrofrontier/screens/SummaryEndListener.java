/*
 * Runs when SummaryScene's opening blackout fade finishes. It removes the blackout, announces the
 * civilian ship count, and starts step zero by sliding the ships row from scaled x -400 to 0 over
 * 1000 ms. The slide carries stepAdvance, so the next button appears only after the row arrives.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.graphics.common.Overlays;
import com.peldezo.android.games.engine.util.Dimensions;
import com.peldezo.android.games.tween.FieldTween;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;
import com.peldezo.android.games.tween.TweenManager;

final class SummaryEndListener implements TweenListener {
  final SummaryScene scene;

  SummaryEndListener (SummaryScene s) { scene = s; }

  @Override public final void onFinished(Tween t) { 
    scene.stage.remove(Overlays.blackout);
    scene.messageText.setText("Looks like we've made it and we've "
        + "brought " + scene.civilianShips + " civilian ships");
    scene.messageText.animate();

    // Slide the ships row in
    scene.shipsRow.setHidden(false);
    Tween civiliansSlide =
        new FieldTween(scene.shipsRow, scene.warpField,
          Dimensions.scaleX(-400), Dimensions.scaleX(0), 1000L);
    civiliansSlide.setListener(scene.stepAdvance);
    TweenManager.add(civiliansSlide);
  }

}
