package com.peldezo.android.games.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.peldezo.android.games.Sprite;

import java.util.ArrayList;
import java.util.List;

/**
 * A text over an optional image. The text is drawn with a copy of the given paint, at the text
 * offset from the widget's corner (the offset is the top of the first line), and wraps to the
 * text width when one is set.
 */
public class TextLabel extends Widget {
    protected String text = "";
    protected Paint paint;
    private float textSize;
    private Paint.Align align;
    private Typeface font;
    private float textOffsetX;
    private float textOffsetY;
    private float textWidth;

    public TextLabel(float x, float y, Paint style) {
        this(x, y, null, style);
    }

    public TextLabel(float x, float y, Sprite sprite, Paint style) {
        super(x, y, sprite);
        setStyle(style == null ? new Paint(Paint.ANTI_ALIAS_FLAG) : style);
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Takes a copy of the paint; the text size, align and font set on the widget still apply.
     */
    public void setStyle(Paint style) {
        paint = new Paint(style);
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }
        if (align != null) {
            paint.setTextAlign(align);
        }
        if (font != null) {
            paint.setTypeface(font);
        }
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
    }

    public void setAlign(Paint.Align align) {
        this.align = align;
        paint.setTextAlign(align);
    }

    public void setFont(Typeface font) {
        this.font = font;
        paint.setTypeface(font);
    }

    public void setTextOffset(float x, float y) {
        textOffsetX = x;
        textOffsetY = y;
    }

    /**
     * Lines longer than this wrap at a space; 0 keeps the text on one line.
     */
    public void setTextWidth(float textWidth) {
        this.textWidth = textWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        super.draw(canvas);
        drawText(canvas);
    }

    protected void drawText(Canvas canvas) {
        drawText(canvas, text.length(), 0f);
    }

    /**
     * Draws the first count characters of the text in the paint's colour, shifted by shift pixels.
     */
    protected void drawText(Canvas canvas, int count, float shift) {
        int paintAlpha = paint.getAlpha();
        paint.setAlpha((int) (paintAlpha * alpha / 255f));
        float lineY = y + textOffsetY - paint.ascent() + shift;
        for (String line : wrap()) {
            if (count <= 0) {
                break;
            }
            canvas.drawText(line, 0, Math.min(count, line.length()), x + textOffsetX + shift, lineY, paint);
            // The space the line was broken at counts as one character.
            count -= line.length() + 1;
            lineY += paint.getFontSpacing();
        }
        paint.setAlpha(paintAlpha);
    }

    private List<String> wrap() {
        List<String> lines = new ArrayList<String>();
        if (textWidth <= 0) {
            lines.add(text);
            return lines;
        }
        String line = null;
        for (String word : text.split(" ", -1)) {
            if (line == null) {
                line = word;
            } else if (paint.measureText(line + " " + word) <= textWidth) {
                line = line + " " + word;
            } else {
                lines.add(line);
                line = word;
            }
        }
        lines.add(line);
        return lines;
    }
}
