package com.peldezo.android.games.engine.util;

/**
 * The screen metrics under the name the summary screens use.
 */
public class Dimensions extends ScreenMetrics {
}
