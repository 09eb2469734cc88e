/*
 * Draws the tiles of an int array of tile kinds left to right from x, y, spaced by tile width plus
 * gap, each kind turned into a colour. When a travel speed is set, it outlines one tile and writes
 * the fleet position under it. reset() clears the tiles and the speed, so nothing is drawn until
 * they are set again. The setters only store values; they show on the next draw.
 */
package com.peldezo.android.astrofrontier.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.Palette;
import com.peldezo.android.astrofrontier.screens.TravelSpeed;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.ui.Widget;

/**
 * The map around the fleet: a row of ten tiles, each coloured by its kind, with the fleet's tile
 * (set by the travel speed: the faster, the more tiles behind it) marked and its position under it.
 */
public class SectorMap extends Widget {
	/**
	 * Only reported by getTileCount; draw uses the length of the tiles array.
	 */
	private static final int tileCount = 10;

	/**
	 * Base sizes, scaled once when the widget is built.
	 */
	private final float tileWidth = ScreenMetrics.scaleX(70);
	private final float tileHeight = ScreenMetrics.scaleY(50);
	private final float gap = ScreenMetrics.scaleX(4);
	private final Paint tilePaint = new Paint();
	private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * A copy of the shared text paint, so the size set below leaves Palette.textPaint as it was.
	 */
	private final Paint textPaint = new Paint(Palette.textPaint);
	private int[] tiles = new int[0];
	private int fleetPosition;
	private TravelSpeed travelSpeed;

	public SectorMap(int x, int y) {
		super(x, y, null);
		markPaint.setStyle(Paint.Style.STROKE);
		markPaint.setStrokeWidth(ScreenMetrics.scale(4f));
		markPaint.setColor(Palette.highlightColor);
		textPaint.setTextSize(ScreenMetrics.scaleText(16));
	}

	public void reset() {
		tiles = new int[0];
		travelSpeed = null;
	}

	public int getTileCount() {
		return tileCount;
	}

	public void setTiles(int[] tiles) {
		this.tiles = tiles;
	}

	public void setFleetPosition(int fleetPosition) {
		this.fleetPosition = fleetPosition;
	}

	public void setTravelSpeed(TravelSpeed travelSpeed) {
		this.travelSpeed = travelSpeed;
	}

	@Override
	public void draw(Canvas canvas) {
		if (hidden) {
			return;
		}
		for (int i = 0; i < tiles.length; i++) {
			float left = x + i * (tileWidth + gap);
			// Hue steps by 47 degrees per kind and brightness cycles by kind modulo 3: kind 2
			// gives hue 94 and value 0.7, and kind 3 gives hue 141 and value 0.3.
			tilePaint.setColor(Color.HSVToColor(new float[] { tiles[i] * 47 % 360, 0.6f, 0.3f + tiles[i] % 3 * 0.2f }));
			canvas.drawRect(left, y, left + tileWidth, y + tileHeight, tilePaint);
		}
		if (travelSpeed != null) {
			// The outlined slot is the speed's value plus two: STAY outlines index 2, CRUISE index
			// 3 and JUMP index 4, each tileWidth plus gap further right.
			float left = x + (travelSpeed.getValue() + 2) * (tileWidth + gap);
			canvas.drawRect(left, y, left + tileWidth, y + tileHeight, markPaint);
			// ascent() is negative, so subtracting it puts the baseline one text height plus the
			// gap below the tile's bottom, with the text under the tile.
			canvas.drawText("Tile " + fleetPosition, left, y + tileHeight - textPaint.ascent() + gap, textPaint);
		}
	}
}
