package com.peldezo.android.games.engine.input;

import com.peldezo.android.games.engine.sound.SoundButtonListener;
import com.peldezo.android.games.sound.Sounds;
import com.peldezo.android.games.ui.ButtonListener;

/**
 * The click-sound wrapper of engine.sound under the name the summary uses.
 */
public class SoundClickListener extends SoundButtonListener {
    public SoundClickListener(Sounds sounds, ButtonListener listener) {
        super(sounds, listener);
    }
}
