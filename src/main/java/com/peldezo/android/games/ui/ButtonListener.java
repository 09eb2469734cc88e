package com.peldezo.android.games.ui;

/**
 * Hears a button: pressed, clicked (released on it), released (on it or not).
 */
public interface ButtonListener {
    void onPress(Button button);

    void onClick(Button button);

    void onRelease(Button button);
}
