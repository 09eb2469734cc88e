package com.peldezo.android.astrofrontier.screens;

/**
 * How the fleet travels on a day: it stays, cruises or jumps.
 */
public enum TravelSpeed {
	STAY(0), CRUISE(1), JUMP(2);

	private final int value;

	TravelSpeed(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
