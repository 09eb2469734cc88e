/*
 * Plays the opening of a day's resource selection as a chain of timed steps. onEnter shows the HUD
 * controls, stats and resources, then schedules the day label after 3000. After a further 4000,
 * the flagship and each resource item are animated along x toward home. When an EventBase finishes
 * its animation, ready is set 100 later, and the next update changes to "selectResource".
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;

import com.peldezo.android.astrofrontier.Assets;
import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.HudController;
import com.peldezo.android.astrofrontier.Sprites;
import com.peldezo.android.astrofrontier.scene.TextLabel;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.astrofrontier.scenario.EventBase;
import com.peldezo.android.games.animation.Animation;
import com.peldezo.android.games.animation.AnimationListener;
import com.peldezo.android.games.animation.Animations;
import com.peldezo.android.games.animation.Animator;
import com.peldezo.android.games.core.util.Metrics;
import com.peldezo.android.games.core.util.Timer;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;

import java.lang.reflect.Field;

public final class ResourceSelectState extends BaseScene implements AnimationListener {

	private Field resourceField;

	Boolean ready;

	private long delayMillis = 2000;

	TextLabel dayLabel;

	public ResourceSelectState(String name, StateMachine stateMachine, Renderer renderer, Activity activity,
			GameConfig game) {
		super(name, stateMachine, renderer, activity, game);
		
		dayLabel = new TextLabel(Metrics.scaleX(100), Metrics.scaleY(250), Sprites.font);

		dayLabel.setDuration(3000);
		dayLabel.setTextSize(Metrics.scale(64));
	}

	// Animates the item's x position back to its home, or a short no-op animation if already on screen
	void scheduleResource(Astro astro) {
		// State 2 is held while the animation runs; onAnimationEnd sets it to 1.
		astro.setState(2);
		Animation animation;
		// Example: x = -300 with home x = 120 animates from -300 to 120 over delayMillis (2000); x
		// = 50 gives an animation from 50 to 50 over 10, whose end still reaches the listener.
		if (astro.getPosition()[0] < 0) {
			animation = Animations.create(astro, resourceField, (int) astro.getPosition()[0],
					(int) astro.getHome()[0], delayMillis);

		} else {
			animation = Animations.create(astro, resourceField, (int) astro.getPosition()[0],
					(int) astro.getPosition()[0], 10);
		}

		Animator.add(animation);
		// The listener turns each finished animation into state 1 and, for an EventBase, into
		// readiness.
		animation.setListener(this);
	}

	@Override
	public final void onLeave() {

	}

	@Override
	public final void update(long dtime) {
		super.update(dtime);

		if (ready) {
			stateMachine.change("selectResource");
		}
	}

	@Override
	public final void onAnimationEnd(Animation object) {
		Astro eventAstro = (Astro) object.getTarget();
		eventAstro.setState(1);
		if (eventAstro instanceof EventBase) {
			Timer.schedule(100, new ResourceSelectReadyCallback(this)).start();
		}
	}

	@Override
	public final void onEnter(Object argument) {
		super.onEnter(argument);

		if (resourceField == null) {
			resourceField = Assets.positionX;
		}
		// Cleared on each entry so the flag from an earlier visit cannot trigger the state change
		// at once.
		ready = false;

		((HudController) components.get(HudController.class.getSimpleName())).showControls();
		((HudController) components.get(HudController.class.getSimpleName())).showStats();
		((HudController) components.get(HudController.class.getSimpleName())).showResources();

		
		
		Timer.schedule(3000, new ResourceSelectStartCallback(this)).start();
	}
}
