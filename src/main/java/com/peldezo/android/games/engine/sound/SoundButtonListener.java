package com.peldezo.android.games.engine.sound;

import com.peldezo.android.games.sound.Sounds;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

/**
 * Plays the click sound when the button is pressed, and hands every call on to the listener it
 * wraps.
 */
public class SoundButtonListener implements ButtonListener {
    private final Sounds sounds;
    private final ButtonListener listener;

    public SoundButtonListener(Sounds sounds, ButtonListener listener) {
        this.sounds = sounds;
        this.listener = listener;
    }

    @Override
    public void onPress(Button button) {
        sounds.playClick();
        listener.onPress(button);
    }

    @Override
    public void onClick(Button button) {
        listener.onClick(button);
    }

    @Override
    public void onRelease(Button button) {
        listener.onRelease(button);
    }
}
