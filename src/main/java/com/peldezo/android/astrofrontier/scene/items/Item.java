/*
 * Holds a fixed pair of a resource type and an amount, as ItemFactory makes with amounts 1 to 3;
 * neither can change after construction.
 */
package com.peldezo.android.astrofrontier.scene.items;

import com.peldezo.android.astrofrontier.world.resource.ResourceType;

/**
 * Something the fleet found: an amount of one resource.
 */
public final class Item {
    private final ResourceType type;
    private final int amount;

    public Item(ResourceType type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ResourceType getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
