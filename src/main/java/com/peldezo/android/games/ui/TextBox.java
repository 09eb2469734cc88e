package com.peldezo.android.games.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.peldezo.android.games.Sprite;

/**
 * A text over an image that animate() reveals character by character over the animation time.
 */
public class TextBox extends TextLabel {
    private long animationTime;
    private long animationStart;
    private boolean animating;
    private int visible;

    public TextBox(Sprite sprite, Paint style) {
        super(0, 0, sprite, style);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        animating = false;
        visible = text.length();
    }

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    /**
     * Hides the text and reveals it again from now over the animation time.
     */
    public void animate() {
        animationStart = System.currentTimeMillis();
        animating = true;
        visible = 0;
    }

    @Override
    public void update(long time) {
        if (animating) {
            visible = Math.min(text.length(), (int) (text.length() * (time - animationStart) / (float) animationTime));
            animating = visible < text.length();
        }
    }

    @Override
    protected void drawText(Canvas canvas) {
        drawText(canvas, visible, 0f);
    }
}
