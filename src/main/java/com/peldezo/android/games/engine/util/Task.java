package com.peldezo.android.games.engine.util;

/**
 * A piece of work the scheduler runs when it is due.
 */
public interface Task {
    void run();
}
