/*
 * A stateless factory over Animation's constructor, with a private constructor so it cannot be
 * instantiated.
 */
package com.peldezo.android.games.animation;

import java.lang.reflect.Field;

/**
 * Makes animations of whole values.
 */
public final class Animations {
    private Animations() {
    }

    public static Animation create(Object target, Field field, int from, int to, long duration) {
        return new Animation(target, field, from, to, duration);
    }
}
