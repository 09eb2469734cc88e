package com.peldezo.android.games.graphics.motion;

/**
 * Maps the fraction of a step done (0 to 1) to the fraction of the way moved.
 */
public interface Interpolation {
    Interpolation DEFAULT = fraction -> fraction;

    float apply(float fraction);
}
