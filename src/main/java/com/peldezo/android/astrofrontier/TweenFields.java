package com.peldezo.android.astrofrontier;

import com.peldezo.android.games.Sprite;

import java.lang.reflect.Field;

/**
 * The fields the warp and summary tweens move: a widget's x, a ship's x and an image's alpha.
 */
public final class TweenFields {
	public static final Field widgetX = Assets.xField;
	public static final Field shipX = Assets.positionX;
	public static final Field alpha = Assets.field(Sprite.class, "alpha");

	private TweenFields() {
	}
}
