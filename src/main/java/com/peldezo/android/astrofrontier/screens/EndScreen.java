/*
 * Scene shown when a run ends, with a win or fail result passed into onEnter. On entry it hides
 * the HUD. It then schedules either ShowResultTask, which fills in and shows the score panel, or
 * ShowFailTask, which first shows a fail panel whose button then shows the score. The score
 * panel's button brings up a thanks label. Clicking that label sets returnToMenu, which update
 * turns into a change to the main menu state. All of these listeners and tasks work directly on
 * this screen's package-level fields.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.astrofrontier.hud.panels.FailPanel;
import com.peldezo.android.astrofrontier.hud.panels.ScorePanel;
import com.peldezo.android.games.engine.sound.SoundButtonListener;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.TouchArea;

public final class EndScreen extends BaseScene 
implements TweenListener
{
	/**
	 * Score panel shared by the win path and the fail path; onEnter sets its title before either
	 * task shows it.
	 */
	ScorePanel endScore = new ScorePanel();
	FailPanel failPanel;
	Button thanksLabel;
	/**
	 * Reset to false on each onEnter; update reads it every frame.
	 */
	Boolean returnToMenu;
	
	public EndScreen(String name, StateMachine stateMachine, Renderer renderer, Activity activity, GameConfig game)
	{
		super(name, stateMachine, renderer, activity, game);
		
		endScore.setListener(new SoundButtonListener(GameContext.sounds, new EndMenuButtonListener(this)));
		failPanel = new FailPanel();
		failPanel.setListener(new SoundButtonListener(GameContext.sounds, new FailPanelListener(this)));
		
		thanksLabel = new Button(0, 0, null, Sprites.defaultStyle);
		thanksLabel.setText("Thank you for playing!");
		thanksLabel.setTextOffset(Settings.centerX, ScreenMetrics.scaleY(220));
		thanksLabel.setAlign(Paint.Align.CENTER);
		thanksLabel.setTextSize(ScreenMetrics.scaleX(48));
		thanksLabel.setStyle(Sprites.defaultStyle);
		thanksLabel.setTouchArea(new TouchArea(thanksLabel, ScreenMetrics.scaleX(800),
				ScreenMetrics.scaleY(480), 1));
		thanksLabel.setListener(new SoundButtonListener(GameContext.sounds, new EndPlayListener(this)));
	}

	@Override
	public final void onLeave() 
	{
		super.onLeave();
		
    	// Queued game events are discarded when leaving, so none remain pending once the end
    	// screen is left.
    	game.getPendingEvents().clear();
	}
	
	@Override
	public final void update(long gameTime) 
	{
		super.update(gameTime);
		
		if (returnToMenu)
			stateMachine.change("mainMenu");
	}
	
	@Override
	public final void draw(Canvas canvas) 
	{
		super.draw(canvas);
	}

	@Override
	public final void onEnter(Object params) 
	{
		super.onEnter(params);
		
		HudController hud = (HudController)components.get(HudController.class.getSimpleName());
		hud.hideControls();
		hud.hideResources();
		hud.hideFleet();
		// Reopened on each entry because FailPanelListener closes it after its click.
		failPanel.setClosed(false);
		
		this.returnToMenu = false;
		// params must be an Object array. Element 0 is a Boolean win flag; on a loss, element 1 is
		// the String reason shown in the fail panel.
		Object[] args = (Object[])params;
		
		if ((Boolean) args[0])
		{
			if (this.game.getFlagship() != null)
				this.endScore.setTitle("You won with " + this.game.getFlagship().getName() + "!");
			else
				this.endScore.setTitle("You won with ?!");
			
			// The task fills in the score values, shows the panel, and then ends and saves the
			// game.
			Scheduler.schedule(1L, new ShowResultTask(this)).start();
		}
		else
		{
			// The fail panel's reason and the score title are set here in onEnter; the task only
			// adds the already configured panel to the stage.
			Scheduler.schedule(1L, new ShowFailTask(this)).start();
			
			String reason = (String)args[1];
			
			endScore.setTitle("You've Failed!");
			failPanel.setReason(reason);
		}
	}


	@Override
	public final void onFinished(Tween animation) 
	{
	}
}
