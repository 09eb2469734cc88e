package com.peldezo.android.astrofrontier.data.tasks;

/**
 * A task of the fleet: its type, what it is about (the resource of a gain, or null) and the day
 * it lands on.
 */
public final class Task {
    private final TaskType type;
    private final Object subject;
    private final int day;

    public Task(TaskType type, Object subject, int day) {
        this.type = type;
        this.subject = subject;
        this.day = day;
    }

    public TaskType getType() {
        return type;
    }

    public Object getSubject() {
        return subject;
    }

    public int getDay() {
        return day;
    }
}
