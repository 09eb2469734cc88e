/*
 * Routes each click on its button to GameController.onFirstAction for one fixed controller, and
 * ignores press and release events.
 */
package com.peldezo.android.astrofrontier.controller;

import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

final class FirstActionListener implements ButtonListener {
    /**
     * Set once by the constructor and handed to every click.
     */
    final GameController controller;

    FirstActionListener(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void onPress(Button button) {
    }

    @Override
    public void onClick(Button button) {
        GameController.onFirstAction(controller);
    }

    @Override
    public void onRelease(Button button) {
    }
}
