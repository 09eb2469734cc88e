package com.peldezo.android.games.graphics.pool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps objects for reuse. An object removed from use becomes free at the end of the frame, by
 * tick(), so it is not handed out again while it may still be running.
 */
public class ObjectPool {
    private static final List<ObjectPool> releasing = new ArrayList<>();

    private final LinkedList<Object> free = new LinkedList<>();
    private final List<Object> released = new ArrayList<>();

    /**
     * @return a free object, or null when there is none
     */
    public Object obtain() {
        return free.poll();
    }

    public void remove(Object object) {
        released.add(object);

        if (!releasing.contains(this)) {
            releasing.add(this);
        }
    }

    public static void tick(long now) {
        for (ObjectPool pool : releasing) {
            pool.free.addAll(pool.released);
            pool.released.clear();
        }

        releasing.clear();
    }
}
