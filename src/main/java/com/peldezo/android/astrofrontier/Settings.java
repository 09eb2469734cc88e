package com.peldezo.android.astrofrontier;

import android.graphics.Color;

import com.peldezo.android.games.engine.util.ScreenMetrics;

/**
 * Layout sizes, durations and player settings. Sizes are scaled to the screen when the class is
 * first used, which is after GameView has set the screen size.
 */
public final class Settings {
    public static final int frameWidth = 800;
    public static final int frameHeight = 480;

    /**
     * Length of a sector visit on the shared timer, in ms.
     */
    public static final long sectorTime = 60000L;
    /**
     * Length of the warp sequence on the shared timer, in ms.
     */
    public static final long warpDuration = 4500L;

    public static final int buttonTextColor = Color.WHITE;
    public static final int buttonShadowColor = Color.BLACK;

    public static final float textOffsetY = ScreenMetrics.scale(15f);
    public static final float textSize = ScreenMetrics.scale(28f);
    public static final float buttonTextSize = ScreenMetrics.scale(28f);
    /**
     * The middle of a button, where its centred text goes.
     */
    public static final float buttonTextX = ScreenMetrics.scale(80f);
    public static final float centerX = ScreenMetrics.width / 2f;
    /**
     * Where a fleet ship starts its warp in: one screen width left of the screen.
     */
    public static final int warpInX = -ScreenMetrics.width;
    /**
     * Where a ship ends its warp out, past the right edge.
     */
    public static final int warpOutX = ScreenMetrics.width + ScreenMetrics.scaleX(200);
    public static final int offscreenLeft = ScreenMetrics.scaleX(-400);
    public static final int offscreenRight = ScreenMetrics.scaleX(1200);

    public static boolean hardMode;
    /**
     * Whether the final picture of a high score has been seen.
     */
    public static boolean finalSeen;

    private Settings() {
    }

    public static boolean isHardMode() {
        return hardMode;
    }

    public static boolean isFinalSeen() {
        return finalSeen;
    }
}
