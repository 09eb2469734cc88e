package com.peldezo.android.games;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.peldezo.android.games.engine.util.ScreenMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the game's numbered images: image n is the drawable image_n and its frame f is
 * image_n_f. Each is decoded once, scaled to the screen, and kept.
 */
public class ImageCache {
    private static final ImageCache instance = new ImageCache();

    private final Map<String, Bitmap> bitmaps = new HashMap<>();
    private Resources resources;
    private String packageName;

    protected ImageCache() {
    }

    public static ImageCache getInstance() {
        return instance;
    }

    public void init(Context context) {
        resources = context.getResources();
        packageName = context.getPackageName();
        bitmaps.clear();
    }

    /**
     * @return a sprite of its own (alpha and frame) over the shared image
     */
    public Sprite get(int number) {
        return new Sprite(this, number, load("image_" + number));
    }

    Bitmap getFrame(int number, int frame) {
        return load("image_" + number + "_" + frame);
    }

    private Bitmap load(String name) {
        Bitmap bitmap = bitmaps.get(name);

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(resources, resources.getIdentifier(name, "drawable", packageName));
            float scale = ScreenMetrics.scale(1f);

            if (scale != 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }

            bitmaps.put(name, bitmap);
        }

        return bitmap;
    }
}
