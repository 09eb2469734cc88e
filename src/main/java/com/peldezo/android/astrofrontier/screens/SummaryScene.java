/*
 * End-of-journey summary screen. onEnter hides every row, computes the counts, speed multiplier
 * and total score from the GameConfig, adds the panel and fades a blackout overlay out.
 * SummaryEndListener, StepAdvanceListener, NextButtonListener and ScoreTextListener then take
 * turns: tweens re-enable the next button through nextAction, and each click advances step. These
 * helpers read and write the package-private fields directly, so the fields are the shared state
 * of the sequence. The scene is itself the listener for slide-out tweens, and onLeave takes the
 * panel off the stage again.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.astrofrontier.TweenFields;
import com.peldezo.android.astrofrontier.graphics.common.Overlays;
import com.peldezo.android.games.ImageLibrary;
import com.peldezo.android.games.engine.input.SoundClickListener;
import com.peldezo.android.games.engine.util.Dimensions;
import com.peldezo.android.games.engine.util.Task;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.tween.Tweens;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.Panel;
import com.peldezo.android.games.ui.Picture;
import com.peldezo.android.games.ui.TextBox;
import com.peldezo.android.games.ui.TouchArea;

import java.lang.reflect.Field;

public final class SummaryScene extends GameScreen implements TweenListener {
  private TweenListener summaryEndListener;
  private Panel panelGroup;
  TextBox messageText;
  Button nextButton;
  /**
   * Shared task that re-enables and shows nextButton; every tween that ends a step routes back to
   * it.
   */
  Task nextAction;
  /**
   * stepAdvance ends the opening slide and steps 0 to 3. scoreListener ends the final layout and
   * also shows the score.
   */
  TweenListener stepAdvance, scoreListener;

  // Screen rows
  Picture shipsRow, moraleRow, speedRow,
      civiliansRow;

  // Values to show
  int astrosTravelled, otherShips, morale,
      totalScore, civilianShips, step;
  /**
   * One plus astros travelled divided by travel time, computed in onEnter.
   */
  float speedMultiplier;

  /**
   * Reflected x field that every row slide animates; the constructor sets it to
   * TweenFields.widgetX.
   */
  Field warpField;

  public SummaryScene (String name, StateMachine stateMachine, Renderer renderer, 
      Activity activity, GameConfig game) {
    super(name, stateMachine, renderer, activity, GameContext.mainLayer, GameContext.overlayLayer,
        GameContext.hudLayer, game);

    panelGroup = new Panel(0, 0, 
        ImageLibrary.getInstance().get(4));
    messageText = new TextBox(
        ImageLibrary.getInstance().get(2 << 6), Sprites.messageFont);
    messageText.setText("");
    // Centres the message box horizontally on the scaled base width and places it at scaled y 300.
    messageText.setPosition((int)((Dimensions.scaleX(
        (int)Dimensions.baseWidth) / 2) - (messageText.getSprite().getWidth() / 2f)),
        Dimensions.scaleY(300));
    // Text is drawn from the sprite's horizontal midpoint with centre alignment, and wraps 100
    // scaled pixels narrower than the box.
    messageText.setTextOffset(messageText.getSprite().getWidth() / 2f,
        Dimensions.scale(15f));
    messageText.setAlign(Paint.Align.CENTER);
    messageText.setTextWidth(messageText.getSprite().getWidth() - Dimensions.scaleX(100));
    messageText.setTextSize(Dimensions.scaleX(32));

    nextButton = new Button(0, 0,
        ImageLibrary.getInstance().get(5 * 5));
    // The button is centred under the message, 110 scaled pixels below the message's top.
    nextButton.setPosition((int)((Dimensions.scaleX(
          (int)Dimensions.baseWidth) / 2) - (nextButton.getSprite().getWidth() / 2f)),
      (int)messageText.y + Dimensions.scaleY(110));
    nextButton.setText("Next");
    nextButton.setAlign(Paint.Align.CENTER);
    nextButton.setTextOffset(nextButton.getSprite().getWidth() / 2f, Settings.textOffsetY);
    nextButton.setTextColors(Settings.buttonTextColor, Settings.buttonShadowColor);
    nextButton.setTextSize(Settings.buttonTextSize);
    nextButton.setTouchArea(new TouchArea(nextButton,
        (int)nextButton.getSprite().getWidth(), (int)nextButton.getSprite().getHeight(), 1));
    nextButton.setFont(Sprites.buttonFont);
    // Clicks reach NextButtonListener through a SoundClickListener built with the shared
    // GameContext.sounds.
    nextButton.setListener(new SoundClickListener(
          GameContext.sounds, new NextButtonListener (this)));

    // The four helpers are built once and reused on every visit, since each keeps only a reference
    // to this scene.
    nextAction = new NextButtonHideTask(this);
    stepAdvance = new StepAdvanceListener(this);
    scoreListener = new ScoreTextListener(this);
    summaryEndListener = new SummaryEndListener(this);

    // Initialize rows
    int top = Dimensions.scaleY(100);
    shipsRow = new Picture(0, top,
        ImageLibrary.getInstance().get(5 << 4));
    moraleRow = new Picture(0, top,
        ImageLibrary.getInstance().get(5 << 4 | 2));
    speedRow = new Picture(0, top,
        ImageLibrary.getInstance().get(5 << 4 | 1));
    civiliansRow = new Picture(0, top,
        ImageLibrary.getInstance().get(5 << 4 | 3));

    warpField = TweenFields.widgetX;
    
    panelGroup.add(shipsRow);
    panelGroup.add(civiliansRow);
    panelGroup.add(speedRow);
    panelGroup.add(moraleRow);
    panelGroup.add(nextButton);
    panelGroup.add(messageText);

  }

  /**
   * Takes off the stage the panel that onEnter added.
   */
  @Override public final void onLeave() { 
    super.onLeave();
    stage.remove(panelGroup);
  }

  /**
   * Receives the slide-out tweens of steps 0 to 2 and marks the row they moved as visible. The
   * target must be a Picture for the cast to succeed.
   */
  @Override public final void onFinished(Tween t) {
    ((Picture)t.getTarget()).setHidden(false);
  }

  @Override public final void onEnter(Object args) {
    super.onEnter(args);

    // Hide all rows
    shipsRow.setHidden(true);
    civiliansRow.setHidden(true);
    speedRow.setHidden(true);
    moraleRow.setHidden(true);
    // Clearing the text and restoring the 1500 ms animation time undoes ScoreTextListener's 1 ms
    // setting from an earlier visit.
    messageText.setText("");
    messageText.setAnimationTime(1500L);

    // Calculate values
    astrosTravelled = game.getAstrosTravelled();
    // Other ships are all ships that are not civilian: 10 ships with 3 civilian gives otherShips
    // 7.
    civilianShips = game.getShipsOfType(GameConfig.civilian).size();
    otherShips = game.getShipCount() - civilianShips;
    // Float division: 5 astros over a travel time of 10 gives a multiplier of 1.5.
    speedMultiplier = 1 + game.getAstrosTravelled() / 
        (float)game.getTravelTime();
    morale = game.morale;
    // Civilians weigh 10, other ships 2 and morale 5, then the sum is scaled and truncated. For 3
    // civilians, 7 others and morale 6: 30 + 14 + 30 = 74, and 74 × 1.5 = 111.
    totalScore = (int)(((civilianShips * 10 + otherShips * 2 + 
          game.morale * 5)) * speedMultiplier);
    // Frame 101 is the default. Frame 100 is chosen only when args equals Boolean true, the score
    // is at least 1000 and Settings.isFinalSeen() is false.
    panelGroup.getSprite().setFrame(101);
    if (args != null && args.equals(true)) {
      if (totalScore >= 1000 && !Settings.isFinalSeen()) {
        panelGroup.getSprite().setFrame(100);
      }
      else {
        panelGroup.getSprite().setFrame(101);
      }
    }

    // Step restarts at 0, and the button stays hidden until the opening fade and the ships slide
    // have finished.
    step = 0;
    nextButton.setDisabled(true);
    nextButton.setHidden(true);

    stage.add(panelGroup);

    // The blackout starts opaque and fades to transparent over 1000 ms, and its listener begins
    // the summary. Any exception here is rethrown as an Error.
    try {
      stage.add(Overlays.blackout);
      Tween fade = Tweens.ofFloat(Overlays.blackout.getSprite(), 
          TweenFields.alpha, 255f, 0f, 1000L);
      fade.setListener(summaryEndListener);
      TweenManager.add(fade);
      fade.start();
    }
    catch (Exception e) { throw new Error(e); }
  }
}
