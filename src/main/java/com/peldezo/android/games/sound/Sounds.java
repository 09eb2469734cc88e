package com.peldezo.android.games.sound;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * The game's short sounds, loaded into one SoundPool and played by their resource id.
 */
public class Sounds {
    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
    private final SparseIntArray soundIds = new SparseIntArray();
    private int clickSound;

    public void load(Context context, int resId) {
        soundIds.put(resId, pool.load(context, resId, 1));
    }

    public SoundPool getPool() {
        return pool;
    }

    public void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener) {
        pool.setOnLoadCompleteListener(listener);
    }

    /**
     * Plays a loaded sound at volume percent of full volume.
     */
    public void play(int resId, long volume) {
        pool.play(soundIds.get(resId), volume / 100f, volume / 100f, 1, 0, 1f);
    }

    /**
     * The sound the button wrappers play when a button is pressed.
     */
    public void setClickSound(int resId) {
        clickSound = resId;
    }

    public void playClick() {
        play(clickSound, 50L);
    }
}
