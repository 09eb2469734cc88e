/*
 * Draws a bitmap with its paint's opacity set from the alpha field. A sprite made by the cache can
 * switch to numbered frames of its image, and reset() brings back the first bitmap at full
 * opacity.
 */
package com.peldezo.android.games;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An image drawn with an alpha from 0 to 255, showing either its first frame or a numbered one.
 */
public class Sprite {
    public float alpha = 255f;

    private final ImageCache cache;
    private final int number;
    private final Bitmap first;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * A sprite of one frame.
     */
    public Sprite(Bitmap bitmap) {
        // With no cache, setFrame cannot be used; this sprite only shows the bitmap it is given.
        this(null, 0, bitmap);
    }

    Sprite(ImageCache cache, int number, Bitmap bitmap) {
        this.cache = cache;
        this.number = number;
        this.first = bitmap;
        this.bitmap = bitmap;
    }

    public float getWidth() {
        return bitmap.getWidth();
    }

    public float getHeight() {
        return bitmap.getHeight();
    }

    public void setFrame(int frame) {
        // The frame comes from the cache under this sprite's image number, so every sprite of that
        // image shares the bitmap.
        bitmap = cache.getFrame(number, frame);
    }

    public void reset() {
        alpha = 255f;
        bitmap = first;
    }

    public void draw(Canvas canvas, float x, float y) {
        // The paint takes a whole value, so for example an alpha of 127.6 is drawn as 128.
        paint.setAlpha(Math.round(alpha));
        canvas.drawBitmap(bitmap, x, y, paint);
    }
}
