package com.peldezo.android.astrofrontier.world.body;

import com.peldezo.android.astrofrontier.scenario.EventFlag;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.graphics.motion.Movable;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A body in space: its position (x, y on the screen, z its depth), its traits, the flags events
 * leave on it and the stock of resources it holds.
 */
public class Body implements Movable {
    public float x;
    public float y;
    public float z;

    protected final Set<Integer> traits = new HashSet<Integer>();
    private final Set<EventFlag> flags = new HashSet<EventFlag>();
    private final LinkedList<ResourceType> stock = new LinkedList<ResourceType>();

    @Override
    public void setPosition(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float[] getPosition() {
        return new float[] { x, y, z };
    }

    public boolean hasTrait(int trait) {
        return traits.contains(trait);
    }

    public Set<EventFlag> getFlags() {
        return flags;
    }

    public LinkedList<ResourceType> getStock() {
        return stock;
    }

    /**
     * Takes up to amount units out of the stock, oldest first.
     */
    public List<ResourceType> collect(int amount) {
        List<ResourceType> taken = new LinkedList<ResourceType>();

        while (taken.size() < amount && !stock.isEmpty()) {
            taken.add(stock.removeFirst());
        }

        return taken;
    }
}
