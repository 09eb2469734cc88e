package com.peldezo.android.games.engine.util;

/**
 * Scales the base 800x480 layout to the screen's size in pixels.
 */
public class ScreenMetrics {
    public static final int baseWidth = 800;
    public static final int baseHeight = 480;

    public static int width = baseWidth;
    public static int height = baseHeight;

    public static void setScreenSize(int screenWidth, int screenHeight) {
        width = screenWidth;
        height = screenHeight;
    }

    public static int scaleX(int x) {
        return Math.round(x * (float) width / baseWidth);
    }

    public static int scaleY(int y) {
        return Math.round(y * (float) height / baseHeight);
    }

    /**
     * Sizes scale by the smaller of the two factors, so they keep their proportions and fit.
     */
    public static float scale(float size) {
        return size * Math.min((float) width / baseWidth, (float) height / baseHeight);
    }

    public static int scaleText(int size) {
        return Math.round(scale(size));
    }

    /**
     * The x that centres something this wide on the screen.
     */
    public static int centerX(int widthPixels) {
        return (width - widthPixels) / 2;
    }
}
