/*
 * Plays one looping track at a time; play stops and releases any earlier player first, so at most
 * one MediaPlayer is held.
 */
package com.peldezo.android.games.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The background music: one looping track at a time.
 */
public class Music {
    private final Context context;
    private MediaPlayer player;

    public Music(Context context) {
        this.context = context;
    }

    public void play(int resId) {
        stop();
        player = MediaPlayer.create(context, resId);
        player.setLooping(true);
        player.start();
    }

    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            // Clearing the reference makes a repeated stop, or the stop inside play, do nothing.
            player = null;
        }
    }
}
