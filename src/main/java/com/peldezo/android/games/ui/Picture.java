package com.peldezo.android.games.ui;

import com.peldezo.android.games.Sprite;

/**
 * A widget that shows one image.
 */
public class Picture extends Widget {
    public Picture(float x, float y, Sprite sprite) {
        super(x, y, sprite);
    }
}
