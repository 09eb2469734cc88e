package com.peldezo.android.games;

/**
 * A pool of reusable objects, such as a screen's pooled tasks.
 */
public class ObjectPool extends com.peldezo.android.games.graphics.pool.ObjectPool {
}
