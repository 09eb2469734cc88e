package com.peldezo.android.astrofrontier.scenario;

/**
 * Marks a body carries after an event has been resolved with it.
 */
public enum EventFlag {
    ORCA
}
