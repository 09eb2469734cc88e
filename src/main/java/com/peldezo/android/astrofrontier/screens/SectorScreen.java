/*
 * Scene for arriving in a sector, run as a chain of timed tasks and tween callbacks kept as
 * fields. onEnter shows the HUD and, after 2000, schedules ShowDayTask, which shows the day label
 * and then schedules TutorialTask. That task shows a tutorial dialog, slides in a sector info
 * panel, or goes straight to the warp-out. When the info panel slides away, ShowSectorInfoListener
 * resumes the scene and schedules ShowWarpOutTask. That task flies the flagship and schedules
 * per-ship tasks, and ConfirmListener then moves to resource selection. onLeave restarts the
 * sector timer.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Paint;

import com.peldezo.android.astrofrontier.Assets;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.astrofrontier.Settings;
import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.astrofrontier.scene.TextLabel;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.ImageCache;
import com.peldezo.android.games.ObjectPool;
import com.peldezo.android.games.engine.sound.SoundButtonListener;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.engine.util.Task;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.tween.FieldTween;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.tween.Tweens;
import com.peldezo.android.games.ui.Button;
import com.peldezo.android.games.ui.Picture;
import com.peldezo.android.games.ui.TextPanel;
import com.peldezo.android.games.ui.TouchArea;

import java.lang.reflect.Field;

public final class SectorScreen extends BaseScene
implements TweenListener
{
	/**
	 * Duration used for both the warp-in and the warp-out flight tweens.
	 */
	long warpDuration = 2000L;
	/**
	 * Delay before the warp-out starts, and again before ConfirmListener switches to resource
	 * selection.
	 */
	int showDelay = 2500;
	/**
	 * ShowWarpOutTask asks this pool for reusable WarpOutTask objects and creates a new one when
	 * it returns null.
	 */
	ObjectPool warpTaskPool = new ObjectPool();
	
	// State change tasks and events
	TweenListener hideOkListener = new HideOkListener(this);
	TweenListener showSectorInfoListener = new ShowSectorInfoListener(this);

	private Task showDayTask = new ShowDayTask(this);
	Task tutorialTask = new TutorialTask(this);
	Task warpOutTask = new ShowWarpOutTask(this);
	TweenListener confirmListener = new ConfirmListener(this);
	Task selectResourceTask = new SelectResourceTask(this);
	
	Picture sectorIcon;
	TextPanel sectorTitle;
	/**
	 * Both fields are taken from Assets; only the x field drives the slide tweens in this package.
	 */
	Field sectorXField;
	Field sectorYField;
	TextLabel dayLabel;
	Button okButton;
	
	public SectorScreen(String name, StateMachine stateMachine, Renderer renderer, Activity activity, GameConfig game)
	{
		super(name, stateMachine, renderer, activity, game);
		 
		dayLabel = new TextLabel(ScreenMetrics.scaleX(100), ScreenMetrics.scaleY(250), Sprites.defaultStyle);
		dayLabel.setDuration(2000L);
		dayLabel.setTextSize(ScreenMetrics.scaleText(64));
		sectorIcon = new Picture(0, ScreenMetrics.scaleY(40), ImageCache.getInstance().get(83));
		sectorTitle = new TextPanel(0, 0, ImageCache.getInstance().get(128), Sprites.defaultStyle);
		sectorTitle.setText("This sector is...");
		sectorTitle.setPosition(0, ScreenMetrics.scaleY(300));
		sectorTitle.setTextOffset(sectorTitle.getSprite().getWidth() / 2.0F, Settings.textOffsetY);
		sectorTitle.setAlign(Paint.Align.CENTER);
		sectorTitle.setTextWidth(sectorTitle.getSprite().getWidth() - ScreenMetrics.scaleX(100));
		sectorTitle.setTextSize(Settings.textSize);
		sectorTitle.setStyle(Sprites.defaultStyle);
		
		okButton = new Button(0, 0, ImageCache.getInstance().get(25));
		// The button is placed 110 scaled units below the title panel's y, so it sits under the
		// text.
		okButton.setPosition(0, (int)sectorTitle.y + ScreenMetrics.scaleY(110));
		okButton.setText("Ok");
		okButton.setAlign(Paint.Align.CENTER);
		okButton.setTextOffset(Settings.buttonTextX, Settings.textOffsetY);
		okButton.setTextSize(Settings.textSize);
		// The touch area matches the button sprite's width and height.
		okButton.setTouchArea(new TouchArea(okButton, (int)okButton.getSprite().getWidth(), (int)okButton.getSprite().getHeight(), 1));
		okButton.setStyle(Sprites.buttonStyle);
		okButton.setListener(new SoundButtonListener(GameContext.sounds, new AnimationListener(this)));
		
		sectorXField = Assets.xField;
		sectorYField = Assets.yField;
	}
	
	// Tweens a fleet ship into place; this screen handles the end of the tween
	void warpInShip(Astro ship)
	{
		ship.setState(2);
		
		float[] start = ship.getPosition();
		// A negative x counts as off screen, so the ship's home position is used as the landing
		// point instead.
		start = (start[0] < 0)? ship.getHome() : start;
		Tween fly = Tweens.ofInt(
				ship, 
				Assets.positionX,
				Settings.warpInX,
				(int)start[0],
				this.warpDuration);
		GameContext.sounds.play(R.raw.warp_in, 50L);
		TweenManager.add(fly);
		// The listener is this screen, so onFinished puts the ship back to state 1.
		fly.setListener(this);
	}
	
	// Hides the sector text and button, then slides the icon away
	void hideSectorInfo()
	{
		this.okButton.setHidden(true);
		this.sectorTitle.setHidden(true);
		
		// Slides the icon from its centred x out to scaled 1400 over 600. The title and button are
		// hidden at once rather than tweened.
		Tween icon = new FieldTween(this.sectorIcon, this.sectorXField, 
				ScreenMetrics.centerX((int)this.sectorIcon.getSprite().getWidth()), 
				ScreenMetrics.scaleX(1400), 
				600L);
		TweenManager.add(icon);
		// When this slide ends, ShowSectorInfoListener removes the panel widgets and starts the
		// warp-out countdown.
		icon.setListener(this.showSectorInfoListener);
	}
	
	@Override
	public final void onLeave()
	{
		// The flagship is set back to state 1 whatever state a flight tween left it in.
		game.getFlagship().setState(1);
		
		// The sector timer is started here on leaving, as well as on the sector-info and no-panel
		// paths.
		timer.start(Settings.sectorTime);
	}
	
	@Override
	public final void update(long gameTime)
	{
		super.update(gameTime);
	}
	
	@Override
	public final void onFinished(Tween animation) 
	{
		// Only Astro targets are reset, which covers warpInShip's tweens because their listener is
		// this screen.
		if (animation.getTarget() instanceof Astro)
			((Astro) animation.getTarget()).setState(1);
	}
	
	@Override
	public final void onEnter(Object params)
	{
		super.onEnter(params);
		
		// A non-null params resumes the shared scene; entering with null leaves the scene as it
		// was.
		if (params != null)
			GameContext.getScene().resume();
		
		HudController hud = (HudController)components.get(HudController.class.getSimpleName());
		hud.showControls();
		hud.showResources();
		hud.showFleet();
		
		// Starts the chain: day label, then tutorial or sector info, then warp-out.
		Scheduler.schedule(2000L, showDayTask).start();
	}
}
