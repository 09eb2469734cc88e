/*
 * Defines the ORCA scenario event, whose constructor builds a short timer, a WeightedModel economy
 * and a motion path. In chooseOption, choice 0 returns 1 and choice 1 schedules a morale gain. Its
 * resolve tags the inbound body with EventFlag.ORCA, and its yield and limit ranges are rewritten
 * from the owner's traits each time they are read.
 */
package com.peldezo.android.astrofrontier.scenario;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.economy.model.WeightedModel;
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

public final class OrcaEvent extends EventBase {
    public OrcaEvent(GameConfig config) {
        super(1, "ORCA", config);

        timer = GameTimer.obtain();
        Scheduler.instance.register(timer.getTask());
        timer.setDuration(7);

        economyModel = new WeightedModel(this, 0.2f, 0.2f, 0.2f, 0.001f, 10000, 0.1f, 0.1f, 0.1f);

        PathConfig flow = new PathConfig(30, Interpolation.DEFAULT);
        MotionConfig layout = new MotionConfig(flow, Display.originX, Display.originY, 2, 10, 270, 12, 2, 0, 20);
        this.movement = MotionFactory.create(stage, this, layout, -85.0f, -20.0f);
    }

    @Override
    public final int chooseOption(int choice, GameConfig config) {
        if (choice == 0) {
            return 1;
        } else if (choice == 1) {
            scheduleGain(5, ResourceType.MORALE);
        }

        return 0;
    }

    @Override
    public final List<ResourceType> resolve(Body inbound, Body targetBody) {
        // Collection happens first; the flag is then added before super.resolve, so the base
        // resolution already sees the inbound body flagged.
        List<ResourceType> resources = targetBody.collect(15);

        inbound.getFlags().add(EventFlag.ORCA);
        super.resolve(inbound, targetBody);

        return resources;
    }

    @Override
    public final Object getOptionLabel(int choice) {
        if (choice == 0) {
            return "Build a Ship";
        } else if (choice == 1) {
            return "Gain 1 Morale in 5 days";
        } else if (choice == 2) {
            return "Take No Action";
        }

        return null;
    }

    @Override
    public final Range getYieldRange() {
        if (owner != null) {
            // Trait 14 is checked last and wins over trait 12. With neither trait the yield is 4,
            // with trait 12 alone it is 5, and with trait 14, with or without 12, it is 6.
            int yield = owner.hasTrait(12) ? 5 : 4;
            yield = owner.hasTrait(14) ? 6 : yield;
            // Min and max get the same value, so the yield range collapses to a single number.
            yieldRange.setMin(yield);
            yieldRange.setMax(yield);
        }

        return yieldRange;
    }

    @Override
    public final Range getLimitRange() {
        if (owner != null) {
            //by default we have a ceiling of 54.
            int ceiling = 54;
            // The later check wins here too: trait 10 gives 69 even when trait 9 is also present.
            ceiling = owner.hasTrait(9) ? 62 : ceiling;
            ceiling = owner.hasTrait(10) ? 69 : ceiling;

            // Only the maximum changes; the minimum stays as it was. With no owner the range is
            // returned exactly as it was last written.
            limitRange.setMax(ceiling);
        }

        return limitRange;
    }
}
