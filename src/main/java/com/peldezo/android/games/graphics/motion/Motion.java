/*
 * Moves a body around an ellipse centred on a fixed point. The constructor puts the body at the
 * start angle, and each update turns the elapsed time into a lap count, a step within that lap and
 * an interpolated fraction of the step. The body travels along straight chords between
 * neighbouring step angles, and the path shrinks by the damping factor with each full lap.
 */
package com.peldezo.android.games.graphics.motion;

import com.peldezo.android.games.graphics.motion.path.MotionConfig;
import com.peldezo.android.games.graphics.motion.path.PathConfig;

/**
 * Moves a body around the elliptic path its config describes: it starts on the path's first point
 * and moves from the first update on.
 */
public class Motion {
    private final Movable body;
    private final MotionConfig config;
    private final float centerX;
    private final float centerY;
    /**
     * A value of -1 means no update has run yet.
     */
    private long startTime = -1;

    Motion(Movable body, MotionConfig config, float centerX, float centerY) {
        this.body = body;
        this.config = config;
        this.centerX = centerX;
        this.centerY = centerY;

        double start = angle(0);
        body.setPosition(centerX + (float) Math.cos(start) * config.radiusX * config.path.scale,
                centerY + (float) Math.sin(start) * config.radiusY * config.path.scale, config.depth);
    }

    public void update(long now) {
        if (startTime < 0) {
            // For example, a first update at 1000 with a delay of 500 gives a start of 1500, and
            // the body waits on its start point until then.
            startTime = now + config.delay;
        }

        if (now < startTime) {
            return;
        }

        PathConfig path = config.path;
        // For example, with 4-second laps, 8 steps and 5000 ms elapsed: laps is 1.25, lap is 1,
        // position is 2.0, step is 2, and size is scale times damping.
        float laps = (now - startTime) / (config.lapSeconds * 1000f);
        int lap = (int) laps;
        float position = (laps - lap) * path.steps;
        int step = (int) position;
        float fraction = path.interpolation.apply(position - step);
        float size = path.scale * (float) Math.pow(path.damping, lap);

        double from = angle(step);
        double to = angle(step + 1);
        // This blends linearly between the cosines and sines of the two step angles, so the body
        // follows the chord rather than the arc.
        float x = (float) (Math.cos(from) + (Math.cos(to) - Math.cos(from)) * fraction) * config.radiusX * size;
        float y = (float) (Math.sin(from) + (Math.sin(to) - Math.sin(from)) * fraction) * config.radiusY * size;

        body.setPosition(centerX + x, centerY + y, config.depth);
    }

    private double angle(int step) {
        // With 1 turn and 8 steps, each step adds 45 degrees to the start angle; with 2 turns,
        // each lap goes around twice.
        return Math.toRadians(config.angle + 360.0 * config.turns * step / config.path.steps);
    }
}
