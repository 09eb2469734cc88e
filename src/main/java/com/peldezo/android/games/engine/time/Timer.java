package com.peldezo.android.games.engine.time;

/**
 * A countdown the screens share: started with a duration, it runs until update() finds the
 * time spent or clear() stops it.
 */
public class Timer {
    private long end;
    private boolean running;

    public void start(long duration) {
        end = System.currentTimeMillis() + duration;
        running = true;
    }

    public void update() {
        if (running && System.currentTimeMillis() >= end) {
            running = false;
        }
    }

    public void clear() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public long getRemaining() {
        return running ? Math.max(0, end - System.currentTimeMillis()) : 0;
    }
}
