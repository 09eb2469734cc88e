package com.peldezo.android.games.core.util;

import com.peldezo.android.games.engine.util.Task;

/**
 * A task under the name the screens' timers use.
 */
public interface Callback extends Task {
}
