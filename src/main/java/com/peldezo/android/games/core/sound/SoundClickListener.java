package com.peldezo.android.games.core.sound;

import com.peldezo.android.games.sound.Sound;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;
import com.peldezo.android.games.ui.ClickListener;

/**
 * Plays a sound when the button is pressed and hands the button's calls on to a ClickListener
 * (press to onPress, click to onClick, release to onCancel).
 */
public class SoundClickListener implements ButtonListener {
    private final Sound sound;
    private final ClickListener listener;

    public SoundClickListener(Sound sound, ClickListener listener) {
        this.sound = sound;
        this.listener = listener;
    }

    @Override
    public void onPress(Button button) {
        sound.play();
        listener.onPress(button);
    }

    @Override
    public void onClick(Button button) {
        listener.onClick(button);
    }

    @Override
    public void onRelease(Button button) {
        listener.onCancel(button);
    }
}
