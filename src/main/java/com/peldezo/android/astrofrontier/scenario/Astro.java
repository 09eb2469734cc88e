package com.peldezo.android.astrofrontier.scenario;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.world.body.Body;
import com.peldezo.android.games.Sprite;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.graphics.motion.Motion;

/**
 * A named body on the screen: a ship or an event. State 1 is idle (it follows its movement, if
 * any), state 2 is moving under a tween. Its home is where it rests in a sector.
 */
public class Astro extends Body {
    private final String name;
    private final int width;
    private final int height;
    private final int color;
    private final float[] home = new float[3];
    private int state = 1;
    private Sprite image;
    protected Motion movement;

    /**
     * The image is a plain shape of the given size (in base layout pixels) and colour.
     */
    public Astro(String name, int width, int height, int color) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float[] getHome() {
        return home.clone();
    }

    /**
     * Makes x, y, z the astro's home and puts it there.
     */
    public void place(float x, float y, float z) {
        home[0] = x;
        home[1] = y;
        home[2] = z;
        setPosition(x, y, z);
    }

    /**
     * Moves the idle astro along its movement. Once it has warped out past the right edge, it
     * waits off-screen left for its next arrival.
     */
    public void update() {
        if (movement != null && state == 1) {
            movement.update(System.currentTimeMillis());
        }
        if (x >= Settings.warpOutX) {
            x = -ScreenMetrics.width;
        }
    }

    /**
     * Ends its movement, leaving it where it is.
     */
    public void stop() {
        movement = null;
    }

    public Sprite getImage() {
        if (image == null) {
            Bitmap bitmap = Bitmap.createBitmap(Math.round(ScreenMetrics.scale(width)), Math.round(ScreenMetrics.scale(height)), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paintImage(new Canvas(bitmap), paint, bitmap.getWidth(), bitmap.getHeight());
            image = new Sprite(bitmap);
        }

        return image;
    }

    /**
     * A ship's shape: a wedge pointing right.
     */
    protected void paintImage(Canvas canvas, Paint paint, float width, float height) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(width, height / 2f);
        path.lineTo(0, height);
        path.lineTo(width / 4f, height / 2f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public void draw(Canvas canvas) {
        getImage().draw(canvas, x, y);
    }
}
