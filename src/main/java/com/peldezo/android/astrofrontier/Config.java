package com.peldezo.android.astrofrontier;

/**
 * Run-time switches: the pause the HUD toggles, frame capture and debug timing.
 */
public final class Config {
    public static boolean paused;
    public static boolean captureFrames;
    public static boolean debug;

    private Config() {
    }
}
