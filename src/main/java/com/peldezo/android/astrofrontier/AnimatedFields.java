package com.peldezo.android.astrofrontier;

import java.lang.reflect.Field;

/**
 * The x fields the morale panel's slides move: the panel's, its text's and its button's.
 */
public final class AnimatedFields {
	public static final Field panelX = Assets.xField;
	public static final Field labelX = Assets.xField;
	public static final Field buttonX = Assets.xField;

	private AnimatedFields() {
	}
}
