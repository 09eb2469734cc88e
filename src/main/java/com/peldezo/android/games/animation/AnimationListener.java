package com.peldezo.android.games.animation;

/**
 * Told once when an animation has reached its end value.
 */
public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
