package com.peldezo.android.astrofrontier.scenario;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.economy.model.BasicModel;
import com.peldezo.android.astrofrontier.scene.GameScene;
import com.peldezo.android.astrofrontier.world.body.Body;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.GameTimer;
import com.peldezo.android.games.data.Range;

import java.util.LinkedList;
import java.util.List;

/**
 * An event of a sector: a body whose economy fills its stock each day while its timer lasts. The
 * fleet answers it with one of three options, then resolves it and collects from it.
 */
public abstract class EventBase extends Astro {
    private final int id;
    protected final GameConfig config;
    /**
     * The scene the event moves on.
     */
    protected final GameScene stage = GameContext.getScene();
    protected GameTimer timer;
    protected BasicModel economyModel;
    /**
     * The body the event belongs to once resolved; its traits may change the ranges.
     */
    protected Body owner;
    protected Range yieldRange = new Range(2, 4);
    protected Range limitRange = new Range(0, 50);

    protected EventBase(int id, String name, GameConfig config) {
        super(name, 56, 56, 0xFF9AA4B0);

        this.id = id;
        this.config = config;
    }

    public int getId() {
        return id;
    }

    /**
     * @return 1 when the option builds a ship, otherwise 0
     */
    public abstract int chooseOption(int choice, GameConfig config);

    public abstract Object getOptionLabel(int choice);

    public Range getYieldRange() {
        return yieldRange;
    }

    public Range getLimitRange() {
        return limitRange;
    }

    /**
     * The event now belongs to the inbound body and counts as completed. Subclasses return what
     * they collected; the event itself yields nothing more.
     */
    public List<ResourceType> resolve(Body inbound, Body target) {
        owner = inbound;
        config.completeEvent();

        return new LinkedList<ResourceType>();
    }

    protected void scheduleGain(int days, ResourceType type) {
        config.scheduleGain(days, type);
    }

    /**
     * A day passes: the economy yields while the timer has time left.
     */
    public void produce() {
        if (timer.getRemaining() > 0) {
            economyModel.produce(config.getRandom());
        }
    }

    @Override
    protected void paintImage(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawOval(0, 0, width, height, paint);
    }
}
