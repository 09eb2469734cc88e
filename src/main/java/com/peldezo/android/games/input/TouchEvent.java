package com.peldezo.android.games.input;

import android.view.MotionEvent;

/**
 * One touch: where it is and what it does (a MotionEvent action such as ACTION_DOWN or ACTION_UP).
 */
public class TouchEvent {
    public float x;
    public float y;
    public int action;

    public TouchEvent(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        action = event.getActionMasked();
    }
}
