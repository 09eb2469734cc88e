package com.peldezo.android.games.graphics.motion.path;

import com.peldezo.android.games.graphics.motion.Interpolation;

/**
 * How a path is walked: the number of steps in a lap, how much its size keeps at each new lap,
 * its scale, and the interpolation within a step.
 */
public class PathConfig {
    public final int steps;
    public final float damping;
    public final float scale;
    public final Interpolation interpolation;

    public PathConfig(int steps, float damping, float scale, Interpolation interpolation) {
        this.steps = steps;
        this.damping = damping;
        this.scale = scale;
        this.interpolation = interpolation;
    }

    public PathConfig(int steps, Interpolation interpolation) {
        this(steps, 1f, 1f, interpolation);
    }
}
