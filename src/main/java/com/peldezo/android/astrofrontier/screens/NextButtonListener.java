/*
 * Steps the end-of-journey summary forward one panel per click. Each click hides and disables the
 * button, runs the branch for the current SummaryScene.step, then increments step. A branch slides
 * the previous row out to scaled x -400 and slides the next row in from -400 to 0, always as a
 * FieldTween on the scene's warpField. The incoming tween carries stepAdvance, which brings the
 * button back once the row has arrived.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.games.engine.util.Dimensions;
import com.peldezo.android.games.tween.FieldTween;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Drives the summary sequence: each click runs the current step, then advances it.
 */
final class NextButtonListener implements ButtonListener {
  final SummaryScene scene;

  NextButtonListener (SummaryScene s) { scene = s; }

  @Override public final void onPress(Button button) { }

  @Override public final void onClick(Button button) {
    SummaryScene s = scene;
    // Keeping the button hidden until a tween listener restores it stops a second click from
    // starting a step while the previous one is still animating.
    s.nextButton.setDisabled(true);
    s.nextButton.setHidden(true);

    switch (s.step) {
      case 0 : {
        // Hide the ships
        Tween shipSlide = new FieldTween(
            s.shipsRow, s.warpField,
            Dimensions.scaleX(0), Dimensions.scaleX(-400), 800L);
        TweenManager.add(shipSlide);
        // Slide-outs report to the scene's own onFinished, not to stepAdvance, so only the
        // incoming row decides when the button returns.
        shipSlide.setListener(s);

        // Display other ships text and slide in civilian ships
        s.civiliansRow.setHidden(false);
        s.messageText.setText("We've also brought in "
            + s.otherShips + " other ships");
        s.messageText.animate();
        Tween civiliansSlide =
            new FieldTween(s.civiliansRow, s.warpField,
                Dimensions.scaleX(-400), Dimensions.scaleX(0), 800L);
        civiliansSlide.setListener(s.stepAdvance);
        TweenManager.add(civiliansSlide);
        break;
      }
      case 1 : {
        // Hide civilians and show speed multiplier
        Tween civiliansSlide =
            new FieldTween(s.civiliansRow, s.warpField,
                Dimensions.scaleX(0), Dimensions.scaleX(-400), 800L);
        TweenManager.add(civiliansSlide);
        civiliansSlide.setListener(s);

        // Display speed multiplier
        s.speedRow.setHidden(false);
        // With RoundingMode.DOWN the pattern truncates to at most one decimal, so 1.57 prints as
        // 1.5 and 2.0 prints as 2.
        DecimalFormat f = new DecimalFormat(
            "##.#");
        f.setRoundingMode(RoundingMode.DOWN);
        s.messageText.setText("Due to the speed of our travels, "
            + "our speed multiplier is " +
            f.format(s.speedMultiplier));
        s.messageText.animate();
        Tween speedSlide = new FieldTween(s.speedRow,
            s.warpField, Dimensions.scaleX(-400), Dimensions.scaleX(0), 800L);
        speedSlide.setListener(s.stepAdvance);
        TweenManager.add(speedSlide);
        break;
      }
      case 2 : {
        // Hide speed and show morale
        Tween speedSlide =
          new FieldTween(s.speedRow, s.warpField,
              Dimensions.scaleX(0), Dimensions.scaleX(-400), 800L);
        TweenManager.add(speedSlide);
        speedSlide.setListener(s);

        // Display morale text and slide in morale
        s.moraleRow.setHidden(false);
        s.messageText.setText("Our current morale is "
            + s.morale);
        s.messageText.animate();
        Tween moraleSlide =
            new FieldTween(s.moraleRow, s.warpField,
                Dimensions.scaleX(-400), Dimensions.scaleX(0), 800L);
        moraleSlide.setListener(s.stepAdvance);
        TweenManager.add(moraleSlide);
        break;
      }
      case 3 : {
        // Hide morale and issue the summary text
        Tween moraleSlide =
            new FieldTween(s.moraleRow, s.warpField,
              Dimensions.scaleX(0), Dimensions.scaleX(-400), 800L);
        TweenManager.add(moraleSlide);
        // No row slides in at this step, so the outgoing morale tween itself carries stepAdvance
        // and re-shows the button.
        moraleSlide.setListener(s.stepAdvance);

        // Display summary string
        s.messageText.setText("After travelling across "
            + s.astrosTravelled + " astros, our total "
            + "score is...");
        s.messageText.animate();
        break;
      }
      case 4 : {
        // Show all rows
        s.shipsRow.setHidden(false);
        s.civiliansRow.setHidden(false);
        s.speedRow.setHidden(false);
        s.moraleRow.setHidden(false);
        // Slide the rows into their final layout
        Tween tweenShips =
            new FieldTween(s.shipsRow,
                s.warpField, Settings.offscreenLeft,
                Dimensions.scaleX(100), 900L);
        TweenManager.add(tweenShips);
        Tween tweenCivilians =
            new FieldTween(s.civiliansRow,
                s.warpField, Settings.offscreenLeft,
                Dimensions.scaleX(-50), 1000L);
        TweenManager.add(tweenCivilians);

        // Speed and morale enter from the right edge and ships and civilians from the left, ending
        // at scaled x 500, 650, 100 and -50.
        Tween tweenSpeed =
            new FieldTween(s.speedRow,
                s.warpField, Settings.offscreenRight,
                Dimensions.scaleX(500), 900L);
        TweenManager.add(tweenSpeed);
        Tween tweenMorale =
            new FieldTween(s.moraleRow,
                s.warpField, Settings.offscreenRight,
                Dimensions.scaleX(650), 1000L);

        // The civilians and morale tweens are the longest at 1000 ms. Only the morale one carries
        // scoreListener, which reveals the total once the last rows arrive.
        tweenMorale.setListener(s.scoreListener);
        TweenManager.add(tweenMorale);
        break;
      }
      case 5 : {
        // The last click leaves for the end-game state with {true}. Step still increments
        // afterwards, and a step past 5 matches no case.
        s.stateMachine.change("stateEndGame", 
            new Object[] { true });
      }
    }
    // The increment comes after the switch, so each case sees the step it was clicked for.
    s.step++;
  }

  @Override public final void onRelease(Button button) {
  }
}
