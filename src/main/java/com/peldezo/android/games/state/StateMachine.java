package com.peldezo.android.games.state;

import com.peldezo.android.games.scene.Screen;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the screens by name and changes from the current one to another.
 */
public class StateMachine {
    private final Map<String, Screen> screens = new HashMap<>();
    private Screen current;

    public void add(Screen screen) {
        screens.put(screen.name, screen);
    }

    public Screen getCurrent() {
        return current;
    }

    public void change(String name) {
        change(name, null);
    }

    /**
     * The current screen is left, then the named one becomes current and is entered with the
     * argument, so a change made while entering wins.
     */
    public void change(String name, Object argument) {
        Screen next = screens.get(name);

        if (current != null) {
            current.onLeave();
        }

        current = next;
        next.onEnter(argument);
    }
}
