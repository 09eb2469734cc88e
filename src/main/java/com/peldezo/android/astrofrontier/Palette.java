/*
 * Holds shared white anti-aliased paints at size 24 in Theme.font, and the panel colours as ARGB
 * ints; HudController copies textPaint before resizing it, so the shared paint keeps its size.
 */
package com.peldezo.android.astrofrontier;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The game's text paints and the colours its panels are drawn in.
 */
public final class Palette {
	public static final Paint textPaint = textPaint(Color.WHITE);
	public static final Paint buttonPaint = textPaint(Color.WHITE);

	public static final int panelColor = 0xF01A2A4A;
	public static final int borderColor = 0xFF8FA8D8;
	public static final int highlightColor = 0xFFFFD040;

	private Palette() {
	}

	static Paint textPaint(int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTextSize(24f);
		paint.setTypeface(Theme.font);
		return paint;
	}
}
