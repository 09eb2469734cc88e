package com.peldezo.android.games.input;

/**
 * Hears a button's touches: down, click (up inside after down) and up.
 */
public interface TouchListener {
    void onDown(TouchEvent event);

    void onClick(TouchEvent event);

    void onUp(TouchEvent event);
}
