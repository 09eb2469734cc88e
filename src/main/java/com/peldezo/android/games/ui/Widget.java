package com.peldezo.android.games.ui;

import android.graphics.Canvas;

import com.peldezo.android.games.Sprite;
import com.peldezo.android.games.input.TouchEvent;

/**
 * Base of every widget on the stage: a position, an alpha, an optional image, and the hidden and
 * disabled flags. Tweens move x, y and alpha directly.
 */
public abstract class Widget {
    public float x;
    public float y;
    /**
     * 0 to 255; scales the alpha of everything the widget draws.
     */
    public float alpha = 255f;
    protected Sprite sprite;
    protected boolean hidden;
    protected boolean disabled;

    protected Widget(float x, float y, Sprite sprite) {
        this.x = x;
        this.y = y;
        this.sprite = sprite;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void show() {
        hidden = false;
    }

    /**
     * Whether a touch at px, py (in the coordinates of the widget's parent) falls on the widget:
     * by default, inside its image.
     */
    public boolean contains(float px, float py) {
        return sprite != null && px >= x && py >= y && px < x + sprite.getWidth() && py < y + sprite.getHeight();
    }

    public void update(long time) {
    }

    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        if (sprite != null) {
            // The image may be shared with other widgets, so its own alpha is only scaled for this
            // draw.
            float spriteAlpha = sprite.alpha;
            sprite.alpha = spriteAlpha * alpha / 255f;
            sprite.draw(canvas, x, y);
            sprite.alpha = spriteAlpha;
        }
    }

    /**
     * Takes a touch the stage routed here; true when the widget used it.
     */
    public boolean onTouch(TouchEvent event) {
        return false;
    }
}
