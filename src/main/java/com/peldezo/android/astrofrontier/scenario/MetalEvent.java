/*
 * Defines a scenario event whose constructor sets up a scheduled timer, a BasicModel economy, a
 * motion path and a fixed placement, then answers the event callbacks. In chooseOption, choice 0
 * returns 1 and choice 1 schedules a metal gain; resolve collects from the target body before
 * handing over to the base class.
 */
package com.peldezo.android.astrofrontier.scenario;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.economy.model.BasicModel;
import com.peldezo.android.astrofrontier.world.body.Body;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.GameTimer;
import com.peldezo.android.games.Scheduler;
import com.peldezo.android.games.data.Range;
import com.peldezo.android.games.graphics.display.Display;
import com.peldezo.android.games.graphics.motion.Interpolation;
import com.peldezo.android.games.graphics.motion.MotionFactory;
import com.peldezo.android.games.graphics.motion.path.MotionConfig;
import com.peldezo.android.games.graphics.motion.path.PathConfig;

import java.util.List;

public final class MetalEvent extends EventBase {
    public MetalEvent(GameConfig config) {
        super(13, "", config);

        timer = GameTimer.obtain();
        Scheduler.instance.register(timer.getTask());

        timer.setDuration(168);

        economyModel = new BasicModel(this);

        PathConfig flow = new PathConfig(30, 0.98f, 4f, Interpolation.DEFAULT);
        MotionConfig layout = new MotionConfig(flow, Display.originX, Display.originY, 3, 10, 270, 10, 1, 0, 20);
        this.movement = MotionFactory.create(this.stage, this, layout, -85.0f, -20.0f);

        place(380.0f, 220.0f, 2.0f);

        this.limitRange = new Range(0, 25);
    }

    @Override
    public final int chooseOption(int choice, GameConfig config) {
        // Only choice 1 has a side effect; every choice other than 0 returns 0, including 2 and
        // values outside the labelled range.
        if (choice == 0) {
            return 1;
        } else if (choice == 1) {
            scheduleGain(4, ResourceType.METAL);
        }

        return 0;
    }

    @Override
    public final List<ResourceType> resolve(Body inbound, Body target) {
        // Collection happens before super.resolve runs, so the returned list is taken from the
        // target before the base resolution acts.
        List<ResourceType> resources = target.collect(8);

        super.resolve(inbound, target);

        return resources;
    }

    @Override
    public final Object getOptionLabel(int choice) {
        if (choice == 0) {
            return "Build a Ship";
        } else if (choice == 1) {
            return "Gain 1 Metal in 4 days";
        } else if (choice == 2) {
            return "Take No Action";
        }

        // Any choice outside 0 to 2 has no label and gets null.
        return null;
    }

    @Override
    public final Range getYieldRange() {
        // Returned as the base class holds it, whereas the limit range is replaced in the
        // constructor with a 0 to 25 range.
        return yieldRange;
    }

    @Override
    public final Range getLimitRange() {
        return limitRange;
    }
}
