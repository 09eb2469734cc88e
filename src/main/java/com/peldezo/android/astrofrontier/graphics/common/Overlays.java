package com.peldezo.android.astrofrontier.graphics.common;

import android.graphics.Bitmap;

import com.peldezo.android.games.Sprite;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.ui.Overlay;
import com.peldezo.android.games.ui.Picture;

/**
 * The whole-screen layers the warp and summary screens fade: the lost game's red, the blackout
 * before and after the voyage's end, and the dimmer behind the morale panel.
 */
public final class Overlays {
	public static final Picture endGame = new Picture(0, 0, new Sprite(screenOf(0xFF500000)));
	public static final Overlay blackout = new Overlay(0xFF000000);
	public static final Overlay dimmer = new Overlay(0x99000000);

	private Overlays() {
	}

	private static Bitmap screenOf(int color) {
		Bitmap bitmap = Bitmap.createBitmap(ScreenMetrics.width, ScreenMetrics.height, Bitmap.Config.RGB_565);
		bitmap.eraseColor(color);
		return bitmap;
	}
}
