/*
 * Shows a sector event's three options as buttons along the bottom of the screen and acts on the
 * player's pick. The constructor builds the three buttons once. onEnter takes the event from the
 * state argument, labels the buttons with its option labels and puts them on the stage, and
 * onLeave takes them off again. A press reaches chooseOption through the static entry points,
 * which resolves the event and switches the state machine.
 */
package com.peldezo.android.astrofrontier.controller;

import android.app.Activity;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.astrofrontier.scenario.EventBase;
import com.peldezo.android.astrofrontier.screens.BaseScene;
import com.peldezo.android.games.ImageCache;
import com.peldezo.android.games.engine.sound.SoundButtonListener;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.TouchArea;

/**
 * Offers the sector's event (the argument) through three buttons, one for each of its options. The
 * chosen option is resolved; "Build a Ship" goes on to building, every other option to travel.
 */
public final class GameController extends BaseScene {

    /**
     * Set by onEnter, so it must have run before any button press reaches chooseOption.
     */
    EventBase event;
    Button firstButton, secondButton, thirdButton;

    public GameController(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
            GameConfig game) {
        super(name, stateMachine, renderer, activity, game);

        // The buttons share one row and sit 200 base pixels apart, at x 120, 320 and 520;
        // onFirstAction, onSecondAction and onThirdAction map them to options 0, 1 and 2.
        firstButton = createButton(ScreenMetrics.scaleX(120), new FirstActionListener(this));
        secondButton = createButton(ScreenMetrics.scaleX(320), new SecondActionListener(this));
        thirdButton = createButton(ScreenMetrics.scaleX(520), new ThirdActionListener(this));
    }

    private Button createButton(int x, ButtonListener listener) {
        // All three buttons use the same cached image (entry 25) and the same y of 400 in base
        // layout.
        Button button = new Button(x, ScreenMetrics.scaleY(400), ImageCache.getInstance().get(25));
        button.setAlign(Paint.Align.CENTER);
        // Smaller text than the other buttons, so a long option label wraps to two lines inside it.
        button.setTextOffset(Settings.buttonTextX, ScreenMetrics.scale(8f));
        button.setTextWidth(button.getSprite().getWidth());
        button.setTextSize(ScreenMetrics.scaleText(20));
        // The touch area spans the image's full width and height, so a press anywhere on the drawn
        // button counts.
        button.setTouchArea(new TouchArea(button, (int) button.getSprite().getWidth(), (int) button.getSprite().getHeight(), 1));
        button.setStyle(Sprites.buttonStyle);
        button.setListener(new SoundButtonListener(GameContext.sounds, listener));
        return button;
    }

    static void onFirstAction(GameController controller) {
        controller.chooseOption(0);
    }

    static void onSecondAction(GameController controller) {
        controller.chooseOption(1);
    }

    static void onThirdAction(GameController controller) {
        controller.chooseOption(2);
    }

    /**
     * The event takes the option, then resolves with the main ship inbound; what it yields joins
     * the fleet's supplies.
     */
    private void chooseOption(int option) {
        // The order matters: the option acts on the game first, then the event resolves with the
        // flagship as inbound body and itself as target, and the list it returns is handed to the
        // fleet's supplies.
        int result = event.chooseOption(option, game);
        game.addSupplies(event.resolve(game.getFlagship(), event));

        // Only a result of exactly 1 goes to building; 0 or any other value goes to travel.
        if (result == 1) {
            stateMachine.change("stateBuild");
        } else {
            stateMachine.change("stateTravel");
        }
    }

    @Override
    public final void onLeave() {
        // Each entry adds the three buttons and each leave removes them, so they are on the stage
        // only while this state is active.
        stage.remove(firstButton);
        stage.remove(secondButton);
        stage.remove(thirdButton);
    }

    @Override
    public final void onEnter(Object argument) {
        super.onEnter(argument);

        // Any other argument type fails this cast; a null argument passes the cast but fails at
        // the first label.
        event = (EventBase) argument;

        // String.valueOf turns whatever label object the event gives into text; a null label shows
        // as "null".
        firstButton.setText(String.valueOf(event.getOptionLabel(0)));
        secondButton.setText(String.valueOf(event.getOptionLabel(1)));
        thirdButton.setText(String.valueOf(event.getOptionLabel(2)));

        stage.add(firstButton);
        stage.add(secondButton);
        stage.add(thirdButton);
    }
}
