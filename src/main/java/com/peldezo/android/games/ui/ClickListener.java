package com.peldezo.android.games.ui;

/**
 * Hears a button: clicked, pressed, and the press let go.
 */
public interface ClickListener {
    void onClick(Button button);

    void onPress(Button button);

    void onCancel(Button button);
}
