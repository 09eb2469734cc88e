package com.peldezo.android.games.graphics.motion;

import com.peldezo.android.games.graphics.motion.path.MotionConfig;

/**
 * Makes the motion of a body on a stage, its path centred at the config's origin moved by an
 * offset.
 */
public final class MotionFactory {
    private MotionFactory() {
    }

    public static Motion create(Object stage, Movable body, MotionConfig config, float offsetX, float offsetY) {
        return new Motion(body, config, config.originX + offsetX, config.originY + offsetY);
    }
}
