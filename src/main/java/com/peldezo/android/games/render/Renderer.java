package com.peldezo.android.games.render;

import android.graphics.Canvas;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The components a screen shares, kept by their class's simple name, updated and drawn in the
 * order they were added.
 */
public class Renderer {
    private final Map<String, Component> components = new LinkedHashMap<>();

    public void add(Component component) {
        components.put(component.getClass().getSimpleName(), component);
    }

    public Object get(String name) {
        return components.get(name);
    }

    public void update() {
        for (Component component : components.values()) {
            component.update();
        }
    }

    public void draw(Canvas canvas) {
        for (Component component : components.values()) {
            component.draw(canvas);
        }
    }
}
