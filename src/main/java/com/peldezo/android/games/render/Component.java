package com.peldezo.android.games.render;

import android.graphics.Canvas;

/**
 * A part of a screen that is updated and drawn each frame.
 */
public interface Component {
    void update();

    void draw(Canvas canvas);
}
