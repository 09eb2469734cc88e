/*
 * Starts the warp-out. It pauses the scene and flies the flagship along the x axis with
 * ConfirmListener as the tween's listener. It then schedules one WarpOutTask for each fleet ship
 * at a random delay, reusing pooled tasks where the pool has one.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.Assets;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.R;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.games.engine.util.Scheduler;
import com.peldezo.android.games.engine.util.ScreenMetrics;
import com.peldezo.android.games.engine.util.Task;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenManager;
import com.peldezo.android.games.tween.Tweens;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

final class ShowWarpOutTask implements Task
{
	final SectorScreen sectorScreen;

	ShowWarpOutTask(SectorScreen sectorScreen)
	{
		this.sectorScreen = sectorScreen;
	}
	
	@Override
	public final void run() 
	{
		GameContext.getScene().pause();
		Astro astro = this.sectorScreen.game.getFlagship();
		astro.setState(2);
		
		float[] start = astro.getPosition();
		// If the flagship's x is negative, its home position is used as the other end of the
		// flight.
		start = (start[0] < 0)? astro.getHome() : start;
		Tween fly = Tweens.ofInt(
				astro, 
				Assets.positionX,
				(int)-(ScreenMetrics.width + astro.getImage().getWidth()),
				(int)start[0],
				this.sectorScreen.warpDuration);
		GameContext.sounds.play(R.raw.warp_in, 50L);
		TweenManager.add(fly);
		fly.setListener(this.sectorScreen.confirmListener);
		
		HashMap<Integer, LinkedList<Astro>> shipsByType = this.sectorScreen.game.getShips();
		Iterator<Integer> i = shipsByType.keySet().iterator();
		while (i.hasNext())
		{
			LinkedList<Astro> squad = shipsByType.get(i.next());
		
			for (Astro ship : squad)
			{
				// The delay is 100 plus a whole number from 0 to 249, so the fleet ships leave
				// staggered. For example, Math.random() of 0.5 gives 125 + 100 = 225.
				long at = (int)(Math.random() * 250.0) + 100;
				// A pooled task, when available, is retargeted at this ship; otherwise a new task
				// is created for it.
				WarpOutTask task = (WarpOutTask)this.sectorScreen.warpTaskPool.obtain();
			
				if (task != null)
				{
					task.astro = ship;
				}
				else
				{
					task = new WarpOutTask(this.sectorScreen, ship);
				}
				
				Scheduler.schedule(at, task).start();
			}
		}
	}
}
