package com.peldezo.android.games.core.util;

import com.peldezo.android.games.engine.util.ScreenMetrics;

/**
 * The screen metrics, with an unrounded vertical scale.
 */
public class ScreenScale extends ScreenMetrics {
    public static float scaleYExact(float y) {
        return y * height / baseHeight;
    }
}
