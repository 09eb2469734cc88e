/*
 * Animates a starfield and draws the game's resources, ships and flagship as a component of the
 * main layer. reset puts it on the layer, cruising. chargeWarp, startWarp and resume set the star
 * speed to stopped, forty times cruise or cruise, and pause freezes all movement. Each draw first
 * calls update, which moves the stars by the wall-clock time since the previous call and steps
 * every resource. It then paints stars, resources, ships and flagship in that order, so later ones
 * cover earlier ones. setGame must have been called before the first draw.
 */
package com.peldezo.android.astrofrontier.scene;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.render.Component;

import java.util.LinkedList;
import java.util.Random;

/**
 * The space the fleet is in, drawn on the main layer: stars drifting by (held while the warp
 * charges, streaking while it runs), the sector's resources, the fleet and the main ship. While
 * paused, the stars and resources stand still.
 */
public final class GameScene implements Component {
    private static final int stars = 60;
    private static final int cruising = 0;
    private static final int charging = 1;
    private static final int warping = 2;

    private final float[] starX = new float[stars];
    private final float[] starY = new float[stars];
    private final float[] starSpeed = new float[stars];
    private final Paint starPaint = new Paint();
    private GameConfig game;
    private boolean paused;
    private int warp;
    private long lastTime;

    public GameScene() {
        // A fixed seed gives the same star pattern every time; cruise speeds fall between 10 and
        // 40 pixels per second.
        Random random = new Random(7);
        for (int i = 0; i < stars; i++) {
            starX[i] = random.nextFloat() * ScreenMetrics.width;
            starY[i] = random.nextFloat() * ScreenMetrics.height;
            starSpeed[i] = 10f + random.nextFloat() * 30f;
        }
        starPaint.setColor(Color.WHITE);
    }

    public void setGame(GameConfig game) {
        this.game = game;
    }

    /**
     * Starts the scene over, cruising, on the main layer.
     */
    public void reset() {
        paused = false;
        warp = cruising;
        // Zero means there is no previous frame, so the first update after a reset moves nothing.
        lastTime = 0;
        GameContext.mainLayer.add(this);
    }

    public void pause() {
        paused = true;
    }

    /**
     * Goes on cruising, out of any warp.
     */
    public void resume() {
        paused = false;
        warp = cruising;
    }

    public void chargeWarp() {
        warp = charging;
    }

    public void startWarp() {
        warp = warping;
    }

    @Override
    public void update() {
        long now = System.currentTimeMillis();
        // Example: frames 16 ms apart give 0.016 s, so a star of speed 20 moves 0.32 px while
        // cruising and 12.8 px while warping.
        float seconds = lastTime == 0 ? 0 : (now - lastTime) / 1000f;
        lastTime = now;

        // lastTime is updated even while paused, so resuming does not jump by the whole paused
        // time.
        if (paused) {
            return;
        }

        float factor = warp == charging ? 0f : (warp == warping ? 40f : 1f);
        for (int i = 0; i < stars; i++) {
            starX[i] -= starSpeed[i] * factor * seconds;
            // Adding one screen width brings a star that has left the left edge back in on the
            // right.
            if (starX[i] < 0) {
                starX[i] += ScreenMetrics.width;
            }
        }

        for (LinkedList<Astro> resources : game.getResources().values()) {
            for (Astro resource : resources) {
                resource.update();
            }
        }
    }

    /**
     * The layer only draws, so each drawing first moves the scene on.
     */
    @Override
    public void draw(Canvas canvas) {
        update();

        for (int i = 0; i < stars; i++) {
            if (warp == warping) {
                // While warping, each star is drawn as a streak to its right, twice its speed
                // long.
                canvas.drawLine(starX[i], starY[i], starX[i] + starSpeed[i] * 2f, starY[i], starPaint);
            } else {
                canvas.drawPoint(starX[i], starY[i], starPaint);
            }
        }

        for (LinkedList<Astro> resources : game.getResources().values()) {
            for (Astro resource : resources) {
                resource.draw(canvas);
            }
        }
        for (LinkedList<Astro> ships : game.getShips().values()) {
            for (Astro ship : ships) {
                ship.draw(canvas);
            }
        }
        // The flagship may be absent; when present it is drawn last, on top of everything.
        if (game.getFlagship() != null) {
            game.getFlagship().draw(canvas);
        }
    }
}
