package com.peldezo.android.astrofrontier.economy.model;

import com.peldezo.android.astrofrontier.scenario.EventBase;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.data.Range;

import java.util.LinkedList;
import java.util.Random;

/**
 * An event's economy: each day it adds a number of metal units from the event's yield range to
 * its stock, which never grows past the limit range's maximum.
 */
public class BasicModel {
    protected final EventBase event;

    public BasicModel(EventBase event) {
        this.event = event;
    }

    public void produce(Random random) {
        Range yield = event.getYieldRange();

        add(yield.getMin() + random.nextInt(yield.getMax() - yield.getMin() + 1), random);
    }

    protected void add(int amount, Random random) {
        LinkedList<ResourceType> stock = event.getStock();
        int limit = event.getLimitRange().getMax();

        for (int i = 0; i < amount && stock.size() < limit; i++) {
            stock.add(pick(random));
        }
    }

    protected ResourceType pick(Random random) {
        return ResourceType.METAL;
    }
}
