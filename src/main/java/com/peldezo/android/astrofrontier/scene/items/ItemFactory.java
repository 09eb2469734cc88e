package com.peldezo.android.astrofrontier.scene.items;

import com.peldezo.android.astrofrontier.world.resource.ResourceType;

import java.util.Random;

/**
 * Makes the item a section's option gives; the seed decides its amount, 1 to 3.
 */
public final class ItemFactory {
    private ItemFactory() {
    }

    public static Item create(ResourceType option, long seed) {
        return new Item(option, 1 + new Random(seed).nextInt(3));
    }
}
