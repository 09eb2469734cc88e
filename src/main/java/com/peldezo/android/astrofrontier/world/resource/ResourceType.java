package com.peldezo.android.astrofrontier.world.resource;

/**
 * What the fleet gathers. Fuel, rations and metal are its supplies; morale is gained the same
 * way, but raises the crew's morale instead.
 */
public enum ResourceType {
    FUEL, RATIONS, METAL, MORALE
}
