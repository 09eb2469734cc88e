package com.peldezo.android.games.graphics.motion.path;

/**
 * An elliptic path around an origin: the depth the body moves at, the two radii, the start angle
 * in degrees, the turns in one lap, the delay in ms before it starts and the length of a lap in
 * seconds.
 */
public class MotionConfig {
    public final PathConfig path;
    public final float originX;
    public final float originY;
    public final int depth;
    public final int radiusX;
    public final int angle;
    public final int radiusY;
    public final int turns;
    public final int delay;
    public final int lapSeconds;

    public MotionConfig(PathConfig path, float originX, float originY, int depth, int radiusX, int angle, int radiusY,
            int turns, int delay, int lapSeconds) {
        this.path = path;
        this.originX = originX;
        this.originY = originY;
        this.depth = depth;
        this.radiusX = radiusX;
        this.angle = angle;
        this.radiusY = radiusY;
        this.turns = turns;
        this.delay = delay;
        this.lapSeconds = lapSeconds;
    }
}
