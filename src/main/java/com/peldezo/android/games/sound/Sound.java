package com.peldezo.android.games.sound;

/**
 * One loaded sound of a Sounds, played at half volume.
 */
public class Sound {
    private final Sounds sounds;
    private final int resId;

    public Sound(Sounds sounds, int resId) {
        this.sounds = sounds;
        this.resId = resId;
    }

    public void play() {
        sounds.play(resId, 50L);
    }
}
