package com.peldezo.android.games.tween;

import java.lang.reflect.Field;

/**
 * A tween between two whole values, as the screens' slides use.
 */
public class FieldTween extends Tween {
    public FieldTween(Object target, Field field, int from, int to, long duration) {
        super(target, field, from, to, duration);
    }
}
