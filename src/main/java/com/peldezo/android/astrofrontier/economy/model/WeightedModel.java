package com.peldezo.android.astrofrontier.economy.model;

import com.peldezo.android.astrofrontier.scenario.EventBase;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;

import java.util.Iterator;
import java.util.Random;

/**
 * An economy yielding fuel, rations and metal in the shares its weights give. Each day every unit
 * in stock may spoil, by its type's loss chance, before the day's yield; and with the windfall
 * chance, the windfall's units come on top.
 */
public class WeightedModel extends BasicModel {
    private final float[] weights;
    private final float windfallChance;
    private final int windfall;
    private final float[] losses;

    public WeightedModel(EventBase event, float fuelWeight, float rationsWeight, float metalWeight, float windfallChance,
            int windfall, float fuelLoss, float rationsLoss, float metalLoss) {
        super(event);

        this.weights = new float[] { fuelWeight, rationsWeight, metalWeight };
        this.windfallChance = windfallChance;
        this.windfall = windfall;
        this.losses = new float[] { fuelLoss, rationsLoss, metalLoss };
    }

    @Override
    public void produce(Random random) {
        Iterator<ResourceType> units = event.getStock().iterator();
        while (units.hasNext()) {
            if (random.nextFloat() < losses[units.next().ordinal()]) {
                units.remove();
            }
        }

        super.produce(random);

        if (random.nextFloat() < windfallChance) {
            add(windfall, random);
        }
    }

    @Override
    protected ResourceType pick(Random random) {
        float roll = random.nextFloat() * (weights[0] + weights[1] + weights[2]);

        for (int i = 0; i < 2; i++) {
            roll -= weights[i];
            if (roll < 0) {
                return ResourceType.values()[i];
            }
        }

        return ResourceType.METAL;
    }
}
