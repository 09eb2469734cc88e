package com.peldezo.android.games.ui;

import com.peldezo.android.games.Sprite;

/**
 * A panel whose image is its background.
 */
public class ImagePanel extends Panel {
    public ImagePanel(float x, float y, Sprite sprite) {
        super(x, y, sprite);
    }
}
