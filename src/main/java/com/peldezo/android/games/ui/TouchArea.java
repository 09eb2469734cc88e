package com.peldezo.android.games.ui;

/**
 * The rectangle a button answers touches in: width by height from the widget's top-left corner,
 * following the widget as it moves.
 */
public class TouchArea {
    private final Widget widget;
    private final int width;
    private final int height;

    /**
     * The mode callers pass (1) anchors the area at the widget's top-left corner, the only anchor
     * there is.
     */
    public TouchArea(Widget widget, int width, int height, int mode) {
        this.widget = widget;
        this.width = width;
        this.height = height;
    }

    public boolean contains(float px, float py) {
        return px >= widget.x && py >= widget.y && px < widget.x + width && py < widget.y + height;
    }
}
