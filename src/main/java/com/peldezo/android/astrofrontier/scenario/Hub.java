package com.peldezo.android.astrofrontier.scenario;

/**
 * The main ship the player picks, leading the fleet. Each design has its name and traits.
 */
public final class Hub extends Astro {
    private static final String[] names = { "Pioneer", "Endurance", "Horizon" };
    private static final int[][] designTraits = { { 12 }, { 9, 14 }, { 10 } };

    private final int design;

    /**
     * @param design 1 to 3
     */
    public Hub(int design) {
        super(names[design - 1], 72, 40, 0xFFD8E4FF);

        this.design = design;
        for (int trait : designTraits[design - 1]) {
            traits.add(trait);
        }
    }

    public int getDesign() {
        return design;
    }
}
