package com.peldezo.android.games.core.util;

import com.peldezo.android.games.engine.util.ScreenMetrics;

/**
 * The screen metrics under the name the resource screens use.
 */
public class Metrics extends ScreenMetrics {
}
