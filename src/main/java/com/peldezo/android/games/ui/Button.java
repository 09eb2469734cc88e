package com.peldezo.android.games.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.peldezo.android.games.Sprite;
import com.peldezo.android.games.input.TouchEvent;

/**
 * A labelled image that tells its listener when it is pressed (down on it), clicked (up on it
 * after a press) and released (up anywhere after a press). Without an image it is a text alone,
 * touched through its touch area.
 */
public class Button extends TextLabel {
    private TouchArea touchArea;
    private ButtonListener listener;
    private TouchEvent touchEvent;
    private boolean pressed;
    private boolean shadowed;
    private int textColor;
    private int shadowColor;

    public Button(float x, float y, Sprite sprite) {
        this(x, y, sprite, null);
    }

    public Button(float x, float y, Sprite sprite, Paint style) {
        super(x, y, sprite, style);
    }

    public void setTouchArea(TouchArea touchArea) {
        this.touchArea = touchArea;
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * The text is drawn in the first colour over a copy in the second, two pixels down and right.
     */
    public void setTextColors(int textColor, int shadowColor) {
        this.textColor = textColor;
        this.shadowColor = shadowColor;
        shadowed = true;
    }

    /**
     * The last touch the button took.
     */
    public TouchEvent getTouchEvent() {
        return touchEvent;
    }

    @Override
    public boolean contains(float px, float py) {
        return touchArea != null ? touchArea.contains(px, py) : super.contains(px, py);
    }

    @Override
    public boolean onTouch(TouchEvent event) {
        if (listener == null) {
            return false;
        }
        touchEvent = event;
        if (event.action == MotionEvent.ACTION_DOWN) {
            pressed = true;
            listener.onPress(this);
            return true;
        }
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && pressed) {
            pressed = false;
            if (event.action == MotionEvent.ACTION_UP && contains(event.x, event.y)) {
                listener.onClick(this);
            }
            listener.onRelease(this);
            return true;
        }
        return false;
    }

    @Override
    protected void drawText(Canvas canvas) {
        if (shadowed) {
            paint.setColor(shadowColor);
            drawText(canvas, text.length(), 2f);
            paint.setColor(textColor);
        }
        super.drawText(canvas);
    }
}
