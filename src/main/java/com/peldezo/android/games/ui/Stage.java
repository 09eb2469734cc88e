package com.peldezo.android.games.ui;

import android.view.MotionEvent;

import com.peldezo.android.games.input.TouchEvent;

/**
 * The screen's widgets, the last added on top. Each screen touch goes to the topmost visible,
 * enabled widget under it.
 */
public class Stage extends Panel {
    public Stage() {
        super(0, 0, null);
    }

    public boolean onTouch(MotionEvent event) {
        return onTouch(new TouchEvent(event));
    }
}
