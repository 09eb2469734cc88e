package com.peldezo.android.games.graphics.motion;

/**
 * Something a motion can move to a position x, y at depth z.
 */
public interface Movable {
    void setPosition(float x, float y, float z);
}
