package com.peldezo.android.games.tween;

/**
 * Told once when a tween has reached its end value.
 */
public interface TweenListener {
    void onFinished(Tween tween);
}
