package com.peldezo.android.games.graphics.display;

import com.peldezo.android.games.tween.TweenManager;

/**
 * Moves every running tween once a frame.
 */
public final class Animations {
    private Animations() {
    }

    public static void tick(long now) {
        TweenManager.tick(now);
    }
}
