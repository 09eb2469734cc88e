package com.peldezo.android.astrofrontier;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.peldezo.android.games.engine.util.ScreenMetrics;

/**
 * Loads the picture behind the scene, stretched over the screen; the HUD draws it first.
 */
public final class BackgroundLoader {
	static Bitmap background;

	private BackgroundLoader() {
	}

	public static void load(int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(GameContext.context.getResources(), resId);
		background = Bitmap.createScaledBitmap(bitmap, ScreenMetrics.width, ScreenMetrics.height, true);
	}
}
