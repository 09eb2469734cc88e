package com.peldezo.android.astrofrontier.data;

/**
 * What happened to the fleet during a day, kept until the day's stats are cleared.
 */
public enum GameEvent {
    MORALE_LOST
}
