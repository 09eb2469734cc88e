package com.peldezo.android.games.render;

/**
 * A renderer that starts with the components it is given.
 */
public class SceneRenderer extends Renderer {
    public SceneRenderer(Component... components) {
        for (Component component : components) {
            add(component);
        }
    }
}
