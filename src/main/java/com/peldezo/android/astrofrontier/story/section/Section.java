package com.peldezo.android.astrofrontier.story.section;

import com.peldezo.android.astrofrontier.world.resource.ResourceType;

/**
 * A find on the way, offering one option or a choice of two. Each option becomes an item.
 */
public final class Section {
    private final ResourceType[] options;

    public Section(ResourceType... options) {
        this.options = options;
    }

    /**
     * The section a map tile holds, or null: asteroids give metal; a derelict offers fuel or
     * rations.
     */
    public static Section forTile(int tile) {
        if (tile == 2) {
            return new Section(ResourceType.METAL);
        } else if (tile == 3) {
            return new Section(ResourceType.FUEL, ResourceType.RATIONS);
        }

        return null;
    }

    public boolean hasChoice() {
        return options.length > 1;
    }

    public ResourceType getOption(int index) {
        return options[index];
    }
}
