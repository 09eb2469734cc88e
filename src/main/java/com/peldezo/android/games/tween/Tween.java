package com.peldezo.android.games.tween;

import java.lang.reflect.Field;

/**
 * Moves one int or float field of its target linearly from one value to another over a duration.
 */
public class Tween {
    private final Object target;
    private final Field field;
    private final float from;
    private final float to;
    private final long duration;
    private long startTime;
    private boolean started;
    private boolean finished;
    private TweenListener listener;

    public Tween(Object target, Field field, float from, float to, long duration) {
        this.target = target;
        this.field = field;
        this.from = from;
        this.to = to;
        this.duration = duration;
        field.setAccessible(true);
    }

    public void start() {
        startTime = System.currentTimeMillis();
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Sets the field to its value at this time; at the end it sets the end value and tells the
     * listener, once.
     *
     * @return true when the tween is done
     */
    public boolean update(long now) {
        if (finished) {
            return true;
        }

        float progress = duration <= 0 ? 1 : Math.max(0, Math.min(1, (now - startTime) / (float) duration));
        setValue(progress >= 1 ? to : from + (to - from) * progress);

        if (progress >= 1) {
            finished = true;

            if (listener != null) {
                listener.onFinished(this);
            }
        }

        return finished;
    }

    public void setListener(TweenListener listener) {
        this.listener = listener;
    }

    public Object getTarget() {
        return target;
    }

    private void setValue(float value) {
        try {
            Class<?> type = field.getType();

            if (type == int.class) {
                field.setInt(target, Math.round(value));
            } else if (type == long.class) {
                field.setLong(target, Math.round((double) value));
            } else if (type == double.class) {
                field.setDouble(target, value);
            } else {
                field.setFloat(target, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
