package com.peldezo.android.games;

import com.peldezo.android.games.engine.util.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the registered tasks once for each game tick, such as a day passing.
 */
public final class Scheduler {
    public static final Scheduler instance = new Scheduler();

    private final List<Task> tasks = new ArrayList<>();

    private Scheduler() {
    }

    public void register(Task task) {
        tasks.add(task);
    }

    public void tick() {
        for (Task task : new ArrayList<>(tasks)) {
            task.run();
        }
    }
}
