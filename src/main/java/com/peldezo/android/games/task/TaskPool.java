package com.peldezo.android.games.task;

import com.peldezo.android.games.engine.util.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the armed tasks and runs each one once when its time has come.
 */
public final class TaskPool {
    private static final List<Entry> entries = new ArrayList<>();

    private TaskPool() {
    }

    public static void add(long due, Task task) {
        entries.add(new Entry(due, task));
    }

    /**
     * Runs every task due by now, earliest first. Tasks armed while these run wait for a later
     * tick.
     */
    public static void tick(long now) {
        List<Entry> due = new ArrayList<>();

        for (Iterator<Entry> i = entries.iterator(); i.hasNext(); ) {
            Entry entry = i.next();

            if (entry.due <= now) {
                due.add(entry);
                i.remove();
            }
        }

        due.sort((first, second) -> Long.compare(first.due, second.due));

        for (Entry entry : due) {
            entry.task.run();
        }
    }

    public static void clear() {
        entries.clear();
    }

    private static final class Entry {
        final long due;
        final Task task;

        Entry(long due, Task task) {
            this.due = due;
            this.task = task;
        }
    }
}
