package com.peldezo.android.games.core.ui;

import com.peldezo.android.games.input.TouchListener;
import com.peldezo.android.games.sound.Sound;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

/**
 * Plays a sound when the button is pressed and hands the button's calls on to a TouchListener
 * with the button's touch (press to onDown, click to onClick, release to onUp).
 */
public class ClickHandler implements ButtonListener {
    private final Sound sound;
    private final TouchListener listener;

    public ClickHandler(Sound sound, TouchListener listener) {
        this.sound = sound;
        this.listener = listener;
    }

    @Override
    public void onPress(Button button) {
        sound.play();
        listener.onDown(button.getTouchEvent());
    }

    @Override
    public void onClick(Button button) {
        listener.onClick(button.getTouchEvent());
    }

    @Override
    public void onRelease(Button button) {
        listener.onUp(button.getTouchEvent());
    }
}
