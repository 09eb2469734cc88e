package com.peldezo.android.games.core.util;

import com.peldezo.android.games.engine.util.Task;

/**
 * A task whose work is onTimer().
 */
public interface TimerCallback extends Task {
    void onTimer();

    @Override
    default void run() {
        onTimer();
    }
}
