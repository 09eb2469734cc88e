/*
 * Click handler for the end screen's thanks label. It removes the shade and the label, disables
 * the label, and switches the state machine to the main menu.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.hud.panels.Shades;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.ButtonListener;

final class EndPlayListener implements ButtonListener
{
	final EndScreen endScreen;

	EndPlayListener(EndScreen endScreen)
	{
		this.endScreen = endScreen;
	}
	
	@Override
	public final void onPress(Button button) 
	{	
	}
	
	@Override
	public final void onClick(Button button) 
	{
		endScreen.stage.remove(Shades.endShade);
		this.endScreen.thanksLabel.setDisabled(true);
		this.endScreen.stage.remove(this.endScreen.thanksLabel);
		// The flag is also set so that EndScreen.update keeps requesting the main menu change on
		// later frames.
		this.endScreen.returnToMenu = true;
		this.endScreen.stateMachine.change("mainMenu");
	}
	
	@Override
	public final void onRelease(Button button) 
	{
	}
}
