package com.peldezo.android.games.animation;

import com.peldezo.android.games.tween.TweenManager;

/**
 * Runs animations with the other tweens.
 */
public final class Animator {
    private Animator() {
    }

    public static void add(Animation animation) {
        TweenManager.add(animation);
    }
}
