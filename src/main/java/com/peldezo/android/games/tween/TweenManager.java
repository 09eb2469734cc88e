package com.peldezo.android.games.tween;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the tweens added to it, once a frame, until each is done.
 */
public final class TweenManager {
    private static final List<Tween> tweens = new ArrayList<>();

    private TweenManager() {
    }

    /**
     * A tween not started yet starts now.
     */
    public static void add(Tween tween) {
        if (!tween.isStarted()) {
            tween.start();
        }

        tweens.add(tween);
    }

    /**
     * Tweens added by a listener while this runs are moved from the next tick on.
     */
    public static void tick(long now) {
        for (Tween tween : new ArrayList<>(tweens)) {
            if (tween.update(now)) {
                tweens.remove(tween);
            }
        }
    }

    public static void clear() {
        tweens.clear();
    }
}
