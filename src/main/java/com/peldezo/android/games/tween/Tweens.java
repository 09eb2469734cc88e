/*
 * Builds tweens: ofInt makes a FieldTween from whole values, ofFloat a plain Tween; both
 * interpolate in float, and the field's own type decides any rounding.
 */
package com.peldezo.android.games.tween;

import java.lang.reflect.Field;

/**
 * Makes tweens of whole or fractional values.
 */
public final class Tweens {
    private Tweens() {
    }

    public static Tween ofInt(Object target, Field field, int from, int to, long duration) {
        return new FieldTween(target, field, from, to, duration);
    }

    public static Tween ofFloat(Object target, Field field, float from, float to, long duration) {
        return new Tween(target, field, from, to, duration);
    }
}
