package com.peldezo.android.astrofrontier.view.panels;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.Assets;
import com.peldezo.android.astrofrontier.Palette;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.games.ImageCache;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.tween.Tweens;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.Panel;
import com.peldezo.android.games.ui.Stage;
import com.peldezo.android.games.ui.TextLabel;

/**
 * A panel drawn as a framed box, laid out in the base 800x480 coordinates, with its texts and
 * worded buttons inside. It takes every touch on it, and its children fade with it.
 */
public class BoxPanel extends Panel {
	protected final float width;
	protected final float height;
	private final Paint fill = new Paint();
	private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BoxPanel(int x, int y, int width, int height) {
		super(ScreenMetrics.scaleX(x), ScreenMetrics.scaleY(y), null);
		this.width = ScreenMetrics.scaleX(width);
		this.height = ScreenMetrics.scaleY(height);
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(ScreenMetrics.scale(2f));
	}

	/**
	 * A text at x, y inside the box, wrapped at wrapWidth when that is not 0.
	 */
	protected TextLabel addText(String text, int x, int y, int size, int wrapWidth) {
		TextLabel label = new TextLabel(ScreenMetrics.scaleX(x), ScreenMetrics.scaleY(y), Palette.textPaint);
		label.setText(text);
		label.setTextSize(ScreenMetrics.scaleText(size));
		label.setTextWidth(ScreenMetrics.scaleX(wrapWidth));
		add(label);
		return label;
	}

	/**
	 * A button at x, y inside the box, with the word centred on it.
	 */
	protected Button addButton(String word, int x, int y) {
		Button button = new Button(ScreenMetrics.scaleX(x), ScreenMetrics.scaleY(y), ImageCache.getInstance().get(25), Palette.buttonPaint);
		button.setText(word);
		button.setAlign(Paint.Align.CENTER);
		button.setTextSize(Settings.buttonTextSize);
		button.setTextOffset(button.getSprite().getWidth() / 2f, Settings.textOffsetY);
		add(button);
		return button;
	}

	/**
	 * Fades the box out over the duration, taking no touch meanwhile, then takes it off the stage.
	 */
	protected void fadeOff(Stage stage, long duration) {
		setDisabled(true);
		Tween fade = Tweens.ofFloat(this, Assets.alphaField, alpha, 0f, duration);
		fade.setListener(tween -> stage.remove(this));
		TweenManager.add(fade);
	}

	@Override
	public boolean contains(float px, float py) {
		return px >= x && py >= y && px < x + width && py < y + height;
	}

	@Override
	public void draw(Canvas canvas) {
		if (hidden) {
			return;
		}
		fill.setColor(Palette.panelColor);
		fill.setAlpha((int) (Color.alpha(Palette.panelColor) * alpha / 255f));
		border.setColor(Palette.borderColor);
		border.setAlpha((int) alpha);
		canvas.drawRect(x, y, x + width, y + height, fill);
		canvas.drawRect(x, y, x + width, y + height, border);
		for (int i = 0; i < children.size(); i++) {
			children.get(i).alpha = alpha;
		}
		super.draw(canvas);
	}
}
