/*
 * Wraps a tween so that its end is reported with the Animation itself.
 */
package com.peldezo.android.games.animation;

import com.peldezo.android.games.tween.Tween;

import java.lang.reflect.Field;

/**
 * A tween whose end is reported to an AnimationListener.
 */
public class Animation extends Tween {
    public Animation(Object target, Field field, int from, int to, long duration) {
        super(target, field, from, to, duration);
    }

    public void setListener(AnimationListener listener) {
        // The lambda ignores the tween it receives and passes this, so the listener gets the
        // Animation.
        super.setListener(tween -> listener.onAnimationEnd(this));
    }
}
