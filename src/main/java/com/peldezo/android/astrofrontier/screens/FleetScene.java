/*
 * Shows the end-of-day report. Entering the scene schedules a timer whose callback may show a
 * tutorial before calling showDaySummary, which fills the sector map and the day summary panel and
 * then ends the day. A click on the summary opens the fleet report panel, and a click on that
 * panel picks the next state; those listeners work on the package-visible fields here. Leaving
 * clears the game's tasks and removes the map.
 */
package com.peldezo.android.astrofrontier.screens;

import android.app.Activity;
import android.graphics.Canvas;

import com.peldezo.android.astrofrontier.GameConfig;
import com.peldezo.android.astrofrontier.GameContext;
import com.peldezo.android.astrofrontier.data.missions.Mission;
import com.peldezo.android.astrofrontier.view.FleetReport;
import com.peldezo.android.astrofrontier.view.SectorMap;
import com.peldezo.android.astrofrontier.view.panels.DaySummaryPanel;
import com.peldezo.android.astrofrontier.view.panels.FleetReportPanel;
import com.peldezo.android.games.core.sound.SoundClickListener;
import com.peldezo.android.games.core.util.ScreenScale;
import com.peldezo.android.games.core.util.Timer;
import com.peldezo.android.games.render.Renderer;
import com.peldezo.android.games.state.StateMachine;
import com.peldezo.android.games.tween.Tween;
import com.peldezo.android.games.tween.TweenListener;

import java.util.Arrays;

public final class FleetScene
  extends BaseScene
  implements TweenListener
{
  DaySummaryPanel reportData = new DaySummaryPanel();
  SectorMap map;
  FleetReportPanel summaryPanel;
  FleetReport summaryData;
  
  public FleetScene(String name, StateMachine stateMachine, Renderer renderer, Activity activity, GameConfig game)
  {
    super(name, stateMachine, renderer, activity, game);
    reportData.setClickListener(new SoundClickListener(GameContext.clickSound, new FleetReportListener(this)));
    
    map = new SectorMap(ScreenScale.scaleX(30), ScreenScale.scaleY(30));
    
    summaryPanel = new FleetReportPanel();
    summaryPanel.setClickListener(new SoundClickListener(GameContext.clickSound, new FleetOutcomeListener(this)));
    
    summaryData = new FleetReport();
  }
  
  /**
   * Builds the ten-tile sector window around the fleet, fills the day report from the game stats,
   * then clears those stats and ends the day. Expects argument to be an Object[] whose first
   * element is a TravelSpeed.
   */
  void showDaySummary()
  {
    game.startDay();
    game.updateFleet();
    map.reset();
    int[] tiles = new int[map.getTileCount()];
    
    Mission current = game.getCurrentMission();
    // The first ten slots start as tile 29, and any slot the loops below leave unset keeps it.
    Arrays.fill(tiles, 0, 10, 29);
    
    // Position is made zero-based. Example: a speed value of 1 gives behind = 3, so slots 0 to 3
    // hold positions position-3 to position, with slot 3 the fleet's own tile, and slots 4 to 9
    // hold position+1 to position+6.
    int position = game.getPosition() - 1;
    int behind = game.getTravelSpeed().getValue() + 2;
    // Tiles behind the fleet; before the mission start they come from the previous mission
    for (int m = 0; m <= behind; m++)
    {
      int index = behind - m;
      if (position - m < 0)
      {
        Mission previous = game.getPreviousMission();
        if (previous != null) {
          // A negative offset wraps into the end of the previous mission, so -1 reads its tile
          // getLength()-1; with no previous mission the slot gets tile 10.
          tiles[index] = previous.getTile(position - m + previous.getLength());
        } else {
          tiles[index] = 10;
        }
      }
      else
      {
        tiles[index] = current.getTile(position - m);
      }
    }
    // Tiles ahead of the fleet; past the mission end they come from the next mission
    Mission next = game.getNextMission();
    // Offsets 1 to 9-behind fill slots behind+1 to 9. Offsets past the current mission's length
    // continue from tile 0 of the next mission. With no next mission, only a current mission of
    // type 19 sets tile 10; otherwise the slot keeps 29.
    for (int m = 1; m < 10 - behind; m++) {
      if (position + m >= current.getLength())
      {
        if (next != null) {
          tiles[behind + m] = next.getTile(position + m - current.getLength());
        } else if (current.getType() == 19) {
          tiles[behind + m] = 10;
        }
      }
      else {
        tiles[behind + m] = current.getTile(position + m);
      }
    }
    map.setTiles(tiles);
    
    reportData.setDay(game.getDay() - 1);
    
    reportData.setDistance(game.getDistance());
    
    reportData.setSupplies(game.getSupplies());
    
    reportData.setMorale(game.getMorale());
    
    int capitalShips = game.getShipsOfType(GameConfig.civilian).size();
    // The multiplier is one plus distance per day, so distance 30 on day 10 gives 4.0; the float
    // cast keeps the fraction.
    float multiplier = 1.0F + (float)game.getDistance() / game.getDay();
    int otherShips = game.getShipCount() - capitalShips;
    reportData.setCapitalShips(capitalShips);
    reportData.setMultiplier(multiplier);
    reportData.setOtherShips(otherShips);
    reportData.setDiscoveryBonus(game.discoveries * 5);
    // Civilian-type ships count 10 each, other ships 2 and discoveries 5; the sum is scaled and
    // truncated, so 2, 5 and 1 at multiplier 1.5 give (20+10+5)*1.5 = 52.
    int score = (int)((capitalShips * 10 + otherShips * 2 + game.discoveries * 5) * multiplier);
    reportData.setScore(score);
    reportData.setMissionTitle(game.getCurrentMission().getTitle());
    map.setFleetPosition(game.getFleetPosition());
    stage.add(reportData);
    game.clearDailyStats();
    game.endDay();
    map.setTravelSpeed((TravelSpeed)((Object[])argument)[0]);
    stage.add(map);
  }
  
  @Override
  public final void onLeave()
  {
    super.onLeave();
    game.getTasks().clear();
    stage.remove(map);
  }
  
  @Override
  public final void update(long time)
  {
    super.update(time);
  }
  
  @Override
  public final void draw(Canvas canvas)
  {
    super.draw(canvas);
  }
  
  @Override
  public final void onFinished(Tween tween) {}
  
  @Override
  public final void onEnter(Object args)
  {
    super.onEnter(args);
    Timer.schedule(1L, new SummaryStartCallback(this)).start();
  }
}
