package com.peldezo.android.games.engine.graphics;

import android.graphics.Canvas;

import com.peldezo.android.games.render.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing layer: the components put on it, drawn in the order added.
 */
public class Overlay {
    private final List<Component> components = new ArrayList<>();

    public void add(Component component) {
        components.add(component);
    }

    public void clear() {
        components.clear();
    }

    /**
     * Empties the layer, as at the start of a game.
     */
    public void reset() {
        clear();
    }

    public void draw(Canvas canvas) {
        for (int i = 0; i < components.size(); i++) {
            components.get(i).draw(canvas);
        }
    }
}
