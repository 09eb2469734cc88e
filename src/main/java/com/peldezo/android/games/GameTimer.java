package com.peldezo.android.games;

import com.peldezo.android.games.engine.util.Task;

/**
 * Counts game ticks down from its duration; its task counts one tick each time it runs.
 */
public final class GameTimer {
    private int remaining;
    private final Task task = () -> {
        if (remaining > 0) {
            remaining--;
        }
    };

    private GameTimer() {
    }

    public static GameTimer obtain() {
        return new GameTimer();
    }

    public Task getTask() {
        return task;
    }

    public void setDuration(int duration) {
        remaining = duration;
    }

    public int getRemaining() {
        return remaining;
    }
}
