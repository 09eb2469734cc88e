package com.peldezo.android.astrofrontier;

import com.peldezo.android.astrofrontier.world.body.Body;
import com.peldezo.android.games.ui.Widget;

import java.lang.reflect.Field;

/**
 * The fields the screens' tweens move: a widget's position and alpha, and a body's x.
 */
public final class Assets {
	public static final Field xField = field(Widget.class, "x");
	public static final Field yField = field(Widget.class, "y");
	public static final Field alphaField = field(Widget.class, "alpha");
	public static final Field positionX = field(Body.class, "x");

	private Assets() {
	}

	static Field field(Class<?> owner, String name) {
		try {
			return owner.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}
}
