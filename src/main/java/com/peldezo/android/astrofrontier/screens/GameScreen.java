/*
 * Base screen that holds the shared overlay, UI stage, timer and game state, and drives them each
 * frame. update steps the components, then the stage, then the timer. draw paints the components,
 * the overlay and then the stage, so stage widgets are painted last. Every touch goes to the
 * stage, and subclasses cannot override that routing.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.games.engine.graphics.Overlay;
import com.peldezo.android.games.engine.time.Timer;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.scene.Screen;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.ui.Stage;

public abstract class GameScreen extends Screen
{
	protected Overlay overlay;
	public Stage stage;
	protected Timer timer;
	public GameConfig game;
	
	public GameScreen(String name, StateMachine stateMachine, Renderer renderer, Activity activity, Overlay overlay, Stage stage, Timer timer, GameConfig game)
	{
		super(name, stateMachine, renderer, activity);
		
		this.game = game;
		this.stage = stage;
		this.overlay = overlay;
		this.timer = timer;
	}

	@Override
	public void onLeave() {
	}

	@Override
	public void update(long gameTime) 
	{
		components.update();
		
		stage.update(gameTime);
		
		timer.update();
	}

	@Override
	public void draw(Canvas canvas) 
	{
		components.draw(canvas);
		overlay.draw(canvas);
		stage.draw(canvas);
	}

	@Override
	public void onEnter(Object params) 
	{
		super.onEnter(params);
	}

	@Override
	public final boolean onTouch(MotionEvent event) 
	{
		// Returns whatever the stage reports for the touch, so the stage decides whether the event
		// was consumed.
		return stage.onTouch(event);
	}
}
