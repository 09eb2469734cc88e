package com.peldezo.android.astrofrontier;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * The text styles the screens draw with, under the names they use.
 */
public final class Sprites {
	public static final Paint defaultStyle = Palette.textPaint;
	public static final Paint font = Palette.textPaint;
	public static final Paint messageFont = Palette.textPaint;
	public static final Paint buttonStyle = Palette.buttonPaint;
	public static final Typeface buttonFont = Theme.font;

	private Sprites() {
	}
}
