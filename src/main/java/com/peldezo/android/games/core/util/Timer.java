package com.peldezo.android.games.core.util;

import com.peldezo.android.games.engine.util.Scheduler;

/**
 * The scheduler under the name the screens' timers use.
 */
public class Timer extends Scheduler {
}
