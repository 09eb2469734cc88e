/*
 * Runs shortly after the end screen opens on a win. It fills the score panel from the game state,
 * shows it, then ends and saves the game.
 */
package com.peldezo.android.astrofrontier.screens;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.games.engine.util.Task;

final class ShowResultTask implements Task
{
	final EndScreen endScreen;

	ShowResultTask(EndScreen endScreen)
	{
		this.endScreen = endScreen;
	}

	@Override
	public final void run() 
	{
		this.endScreen.endScore.setClosed(false);
		// Days are shown as the current day minus one, while the multiplier below divides by the
		// full day count.
		this.endScreen.endScore.setDays(this.endScreen.game.getDay() - 1);
		this.endScreen.endScore.setDistance(this.endScreen.game.getDistance());
		this.endScreen.endScore.setEvents(this.endScreen.game.getEventsCompleted());
		this.endScreen.endScore.setShipsLost(this.endScreen.game.getShipsLost());
		int civilians = this.endScreen.game.getShipsOfType(GameConfig.civilian).size();
		this.endScreen.endScore.setCivilians(civilians);
		
		int days = this.endScreen.game.getDay();
		
		// Recover of error when there is no days
		days = (days == 0)? 1 : days;
		
		// Example: distance 45 on day 9 gives 45/9 + 1 = 6.0. The float cast keeps fractions, so
		// distance 10 on day 4 gives 3.5.
		float scoreMultiplier = ((float)this.endScreen.game.getDistance() / days) + 1;
		this.endScreen.endScore.setMultiplier(scoreMultiplier);
		
		int otherShips = this.endScreen.game.getShipCount() - civilians;
		this.endScreen.endScore.setOtherShips(otherShips);
		
		int rankBonus = this.endScreen.game.rank * 5;
		this.endScreen.endScore.setRankBonus(rankBonus);
		
		// Civilians are worth 10 each and other ships 2 each, plus the rank bonus, all scaled by
		// the multiplier and truncated. For example, 3.5 * (20 + 4 + 5) = 101.5 becomes 101.
		int total = (int)(scoreMultiplier * (civilians * 10 + otherShips * 2 + rankBonus));
		this.endScreen.endScore.setTotal(total);

		this.endScreen.endScore.setSectorName(this.endScreen.game.getSector().getName());
		
		this.endScreen.stage.add(this.endScreen.endScore);
				
		// endGame and save run only after every value above has been read, so the score reflects
		// the state before the game ends.
		this.endScreen.game.endGame();
		this.endScreen.game.save();
	}
}
