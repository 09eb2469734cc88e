package com.peldezo.android.games;

/**
 * The image cache under the name the summary screens use.
 */
public class ImageLibrary extends ImageCache {
    private ImageLibrary() {
    }
}
