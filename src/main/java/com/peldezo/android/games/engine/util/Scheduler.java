package com.peldezo.android.games.engine.util;

import com.peldezo.android.games.task.TaskPool;

/**
 * Schedules tasks to run after a delay, on the frame thread, through the task pool.
 */
public class Scheduler {
    /**
     * The returned run waits until start() arms it.
     */
    public static ScheduledTask schedule(long delay, Task task) {
        return new ScheduledTask(delay, task);
    }

    /**
     * One pending run of a task.
     */
    public static final class ScheduledTask {
        private final long delay;
        private final Task task;

        ScheduledTask(long delay, Task task) {
            this.delay = delay;
            this.task = task;
        }

        /**
         * The task becomes due delay milliseconds from now.
         */
        public void start() {
            TaskPool.add(System.currentTimeMillis() + delay, task);
        }
    }
}
