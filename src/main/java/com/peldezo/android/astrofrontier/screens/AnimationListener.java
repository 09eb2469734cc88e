/*
 * Button listener for a SectorScreen: a click disables the screen's okButton, then asks the screen
 * to hide its sector info. Press and release do nothing.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

final class AnimationListener implements ButtonListener {
  final SectorScreen screen;

  AnimationListener (SectorScreen s) { screen = s; }

  @Override public final void onPress(Button button) {}

  @Override public final void onClick(Button button) { 
    screen.okButton.setDisabled(true);
    screen.hideSectorInfo();
  }

  @Override public final void onRelease(Button button) {}
}
