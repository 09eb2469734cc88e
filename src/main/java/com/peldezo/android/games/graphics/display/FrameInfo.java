package com.peldezo.android.games.graphics.display;

/**
 * The surface's size and the count and time of its latest frame.
 */
public class FrameInfo {
    public int width;
    public int height;
    public long count;
    public long time;
}
