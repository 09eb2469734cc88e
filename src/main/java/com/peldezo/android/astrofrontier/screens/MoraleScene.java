/*
 * Lets the player choose each day's travel. On entry it sizes the travel bar to the available
 * travel points, then opens it after a delay and an optional one-time tutorial. The stay, cruise
 * and jump buttons go to FlyChoiceListener, SectionChoiceListener and RetreatChoiceListener, which
 * write the chosen speed and distance into stateArgs before changing state. The morale-loss panel,
 * message, OK button and dimmer built here are put on stage only by the stay listener, whose
 * tweens use hideListener and exitListener.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.AnimatedFields;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.Palette;
import com.peldezo.android.astrofrontier.Theme;
import com.peldezo.android.astrofrontier.graphics.common.Overlays;
import com.peldezo.android.astrofrontier.view.panels.TravelChoicePanel;
import com.peldezo.android.games.ImageStore;
import com.peldezo.android.games.core.sound.SoundClickListener;
import com.peldezo.android.games.core.util.ScreenScale;
import com.peldezo.android.games.core.util.Timer;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.tween.TweenListener;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ImagePanel;
import com.peldezo.android.games.ui.Overlay;
import com.peldezo.android.games.ui.TextLabel;
import com.peldezo.android.games.ui.TouchArea;

import java.lang.reflect.Field;

public final class MoraleScene
  extends BaseScene
{
  /**
   * Shared arguments for the next state: slot 0 holds a TravelSpeed and slot 1 the distance, and
   * every travel choice sets both.
   */
  Object[] stateArgs = new Object[2];
  TweenListener hideListener;
  TweenListener exitListener;
  TravelChoicePanel travelBar;
  Overlay background;
  ImagePanel panel;
  TextLabel messageText;
  Button okButton;
  /**
   * The field that panel tweens animate; the tweens pass it scaled x values.
   */
  Field targetField;
  
  public MoraleScene(String name, StateMachine stateMachine, Renderer renderer, Activity activity, GameConfig game)
  {
    super(name, stateMachine, renderer, activity, game);
    
    hideListener = new MoraleHideListener(this);
    
    exitListener = new MoraleExitListener(this);
    
    travelBar = new TravelChoicePanel(stage);
    travelBar.setStayListener(new SoundClickListener(GameContext.clickSound, new FlyChoiceListener(this)));
    travelBar.setCruiseListener(new SoundClickListener(GameContext.clickSound, new SectionChoiceListener(this)));
    travelBar.setJumpListener(new SoundClickListener(GameContext.clickSound, new RetreatChoiceListener(this)));
    
    // background is the shared dimmer overlay, the same object EndGameListener2 removes from its
    // stage.
    background = Overlays.dimmer;
    
    panel = new ImagePanel(0, ScreenScale.scaleY(40), ImageStore.getInstance().get(80));
    
    messageText = new TextLabel(0, 0, ImageStore.getInstance().get(128), Palette.textPaint);
    
    messageText.setText("Everyone is a bit disappointed in our lack of progress... we've lost some morale");
    messageText.setPosition(0, ScreenScale.scaleY(300));
    messageText.setTextOffset(messageText.getSprite().getWidth() / 2.0F, ScreenScale.scaleYExact(15.0F));
    messageText.setAlign(Paint.Align.CENTER);
    messageText.setTextWidth(messageText.getSprite().getWidth() - ScreenScale.scaleX(100));
    messageText.setFont(Theme.font);
    messageText.setStyle(Palette.textPaint);
    
    okButton = new Button(0, 0, ImageStore.getInstance().get(25));
    // The button sits 110 scaled units below the message label's y.
    okButton.setPosition(0, (int)messageText.y + ScreenScale.scaleY(110));
    okButton.setText("Ok");
    okButton.setAlign(Paint.Align.CENTER);
    okButton.setTextOffset(okButton.getSprite().getWidth() / 2.0F, ScreenScale.scaleY(10));
    okButton.setFont(Theme.font);
    okButton.setTouchArea(new TouchArea(okButton, (int)okButton.getSprite().getWidth(), (int)okButton.getSprite().getHeight(), 1));
    okButton.setStyle(Palette.buttonPaint);
    okButton.setListener(new SoundClickListener(GameContext.clickSound, new MoraleOkListener(this)));
    
    targetField = AnimatedFields.panelX;
  }
  
  /**
   * Sets travel to STAY with distance 0 and goes to the no-fly state. It is reached from the stay
   * choice directly, or after the morale panel exits.
   */
  final void enterNoFlyState()
  {
    game.setTravel(TravelSpeed.STAY, 0, false);
    stateMachine.change("stateNoFly", stateArgs);
  }
  
  void showTravelChoices()
  {
    travelBar.open();
    stage.add(travelBar);
  }
  
  /**
   * This onLeave does nothing and does not call BaseScene's onLeave.
   */
  @Override
  public final void onLeave() {}
  
  @Override
  public final void onEnter(Object args)
  {
    super.onEnter(args);
    // The bar is reset on each entry because its choice count and jump settings are set again
    // below.
    travelBar.reset();
    travelBar.resetSelection();
    
    // The jump needs one point less once the upgrade is owned
    int jumpDistance = 3;
    if (game.hasUpgrade(1)) {
      jumpDistance--;
    }
    // No points allow only staying. At least jumpDistance points unlock the jump as well. For
    // example, with the upgrade jumpDistance = 2, so 2 points give three choices and 1 point gives
    // two.
    if (game.travelPoints <= 0) {
      travelBar.setChoiceCount(1);
    } else if (game.travelPoints >= jumpDistance) {
      travelBar.enableTravel();
      travelBar.setJumpDistance(jumpDistance);
      travelBar.setChoiceCount(3);
    } else if (game.travelPoints > 0) {
      travelBar.enableTravel();
      travelBar.setChoiceCount(2);
    }
    // The bar opens after a delay of 2000 with slow animations or 1500 otherwise, through
    // TravelStartCallback, which may show the travel tutorial first.
    Timer.schedule(Theme.useSlowAnimations() ? 2000 : 1500, new TravelStartCallback(this)).start();
  }
}
