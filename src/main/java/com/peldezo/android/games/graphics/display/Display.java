package com.peldezo.android.games.graphics.display;

import android.graphics.PixelFormat;

import com.peldezo.android.games.engine.util.ScreenMetrics;

/**
 * The display the frames are drawn on: its pixel format and its centre, the origin motions are
 * laid out from.
 */
public final class Display {
    public static final int mode = PixelFormat.RGB_565;

    public static float originX = ScreenMetrics.baseWidth / 2f;
    public static float originY = ScreenMetrics.baseHeight / 2f;

    private Display() {
    }

    /**
     * Counts a new frame and keeps the origin at the centre of the surface.
     */
    public static void refresh(FrameInfo frameInfo) {
        frameInfo.count++;
        frameInfo.time = System.currentTimeMillis();

        if (frameInfo.width > 0) {
            originX = frameInfo.width / 2f;
            originY = frameInfo.height / 2f;
        }
    }
}
