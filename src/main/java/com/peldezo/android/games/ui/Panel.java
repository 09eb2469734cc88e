package com.peldezo.android.games.ui;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.peldezo.android.games.Sprite;
import com.peldezo.android.games.input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget holding other widgets, placed relative to its corner and drawn over its image in the
 * order added. A touch goes to the topmost visible, enabled child under it; the rest of that
 * touch (up or cancel) goes to the same child.
 */
public class Panel extends Widget {
    protected final List<Widget> children = new ArrayList<Widget>();
    private Widget touched;

    public Panel(float x, float y, Sprite sprite) {
        super(x, y, sprite);
    }

    public void add(Widget widget) {
        if (!children.contains(widget)) {
            children.add(widget);
        }
    }

    public void remove(Widget widget) {
        children.remove(widget);
        if (touched == widget) {
            touched = null;
        }
    }

    @Override
    public boolean contains(float px, float py) {
        if (super.contains(px, py)) {
            return true;
        }
        for (int i = 0; i < children.size(); i++) {
            Widget child = children.get(i);
            if (!child.hidden && child.contains(px - x, py - y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void update(long time) {
        // Indexed, so a child may change the list while it updates.
        for (int i = 0; i < children.size(); i++) {
            children.get(i).update(time);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        super.draw(canvas);
        canvas.save();
        canvas.translate(x, y);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouch(TouchEvent event) {
        event.x -= x;
        event.y -= y;
        Widget target = touched;
        if (event.action == MotionEvent.ACTION_DOWN) {
            target = null;
            for (int i = children.size() - 1; i >= 0 && target == null; i--) {
                Widget child = children.get(i);
                if (!child.hidden && !child.disabled && child.contains(event.x, event.y)) {
                    target = child;
                }
            }
            touched = target;
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            touched = null;
        }
        boolean used = target != null && target.onTouch(event);
        event.x += x;
        event.y += y;
        return used;
    }
}
