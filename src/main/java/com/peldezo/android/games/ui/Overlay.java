package com.peldezo.android.games.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.peldezo.android.games.Sprite;

/**
 * A shade of one colour over the whole screen. Its image is one pixel of that colour, stretched
 * over the canvas, so fading the image's alpha fades the shade. It covers every touch.
 */
public class Overlay extends Widget {
    public Overlay(int color) {
        super(0, 0, new Sprite(pixel(color)));
    }

    private static Bitmap pixel(int color) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Override
    public boolean contains(float px, float py) {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        canvas.save();
        canvas.scale(canvas.getWidth(), canvas.getHeight());
        super.draw(canvas);
        canvas.restore();
    }
}
