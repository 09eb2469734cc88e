package com.peldezo.android.astrofrontier.data.tasks;

/**
 * The kinds of task the fleet report lists: nothing to do, or a resource gained on a day.
 */
public enum TaskType {
    IDLE, GAIN
}
