package com.peldezo.android.games;

/**
 * The image cache under the name the morale screen uses.
 */
public class ImageStore extends ImageCache {
    private ImageStore() {
    }
}
