package com.peldezo.android.games.ui;

import android.graphics.Paint;

import com.peldezo.android.games.Sprite;

/**
 * An image with a text on it.
 */
public class TextPanel extends TextLabel {
    public TextPanel(float x, float y, Sprite sprite, Paint style) {
        super(x, y, sprite, style);
    }
}
