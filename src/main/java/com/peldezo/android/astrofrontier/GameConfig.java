package com.peldezo.android.astrofrontier;

import com.peldezo.android.astrofrontier.data.GameEvent;
import com.peldezo.android.astrofrontier.data.missions.Mission;
import com.peldezo.android.astrofrontier.data.tasks.Task;
import com.peldezo.android.astrofrontier.data.tasks.TaskType;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.astrofrontier.scenario.EventBase;
import com.peldezo.android.astrofrontier.scenario.Hub;
import com.peldezo.android.astrofrontier.scenario.MetalEvent;
import com.peldezo.android.astrofrontier.scenario.OrcaEvent;
import com.peldezo.android.astrofrontier.scene.items.Item;
import com.peldezo.android.astrofrontier.screens.Origins;
import com.peldezo.android.astrofrontier.screens.TravelSpeed;
import com.peldezo.android.astrofrontier.story.section.Section;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;
import com.peldezo.android.games.Scheduler;
import com.peldezo.android.games.engine.util.ScreenMetrics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * The state of a voyage: the day, where the fleet is among the missions, its morale, supplies and
 * ships, the sector's events, what was found and scheduled, and the tutorial counters.
 *
 * The position counts tiles from 1 within the current mission. Passing a mission's end finishes
 * it: the fleet is then in the next one, and the finished ones wait in getMissions() to be shown.
 */
public final class GameConfig {
    static final int science = 2;
    public static final int civilian = 4;
    private static final String[] shipNames = { "Frigate", "Science Ship", "Freighter", "Civilian Ship" };
    private static final int[] shipColors = { 0xFFE05050, 0xFF50C0E0, 0xFFE0B050, 0xFF80E080 };
    private static final int maxTravelPoints = 3;

    public int travelPoints;
    public int morale;
    public int rank;
    public int discoveries;
    public boolean tutorialShown;
    public int travelTutorialCount;
    public int summaryTutorialCount;
    public int reportTutorialCount;
    public boolean tutorialsDisabled;

    final ArrayList<Mission> voyage = Mission.load();
    private final Random random = new Random();
    int day;
    int distance;
    int position;
    int missionIndex;
    int supplies;
    int idleDays;
    int travelDays;
    int eventsCompleted;
    int shipsLost;
    boolean sectorEntered;
    boolean ended;
    TravelSpeed travelSpeed;
    Origins origin;
    Hub flagship;
    final HashMap<Integer, LinkedList<Astro>> ships = new HashMap<Integer, LinkedList<Astro>>();
    private final HashMap<Integer, LinkedList<Astro>> resources = new HashMap<Integer, LinkedList<Astro>>();
    final LinkedList<Section> sections = new LinkedList<Section>();
    final LinkedList<Mission> missions = new LinkedList<Mission>();
    final LinkedList<Item> items = new LinkedList<Item>();
    final LinkedList<Task> tasks = new LinkedList<Task>();
    final LinkedList<Task> schedule = new LinkedList<Task>();
    final LinkedList<GameEvent> pendingEvents = new LinkedList<GameEvent>();

    public GameConfig() {
        reset();
    }

    /**
     * Shows this game in the shared scene.
     */
    public void initialize() {
        GameContext.getScene().setGame(this);
    }

    /**
     * Starts over: day 1 at the first tile of the first mission, without a main ship or fleet.
     * Whether tutorials are disabled is the player's choice and stays.
     */
    public void reset() {
        day = 1;
        distance = 0;
        position = 1;
        missionIndex = 0;
        morale = 5;
        supplies = 10;
        travelPoints = 1;
        rank = 0;
        discoveries = 0;
        idleDays = 0;
        travelDays = 0;
        eventsCompleted = 0;
        shipsLost = 0;
        sectorEntered = false;
        ended = false;
        travelSpeed = TravelSpeed.STAY;
        origin = Origins.base;
        flagship = null;
        tutorialShown = false;
        travelTutorialCount = 0;
        summaryTutorialCount = 0;
        reportTutorialCount = 0;

        ships.clear();
        resources.clear();
        sections.clear();
        missions.clear();
        items.clear();
        tasks.clear();
        schedule.clear();
        pendingEvents.clear();
    }

    /**
     * The voyage begins, or goes on after a load: the current sector's events appear.
     */
    public void start() {
        createEvents();
    }

    /**
     * A type 1 sector holds the ORCA, any other a metal field; the event arrives with a day's
     * yield in stock.
     */
    private void createEvents() {
        resources.clear();

        EventBase event = getCurrentMission().getType() == 1 ? new OrcaEvent(this) : new MetalEvent(this);
        event.produce();

        LinkedList<Astro> list = new LinkedList<Astro>();
        list.add(event);
        resources.put(event.getId(), list);
    }

    public Hub getFlagship() {
        return flagship;
    }

    /**
     * @param design the main ship's design, 1 to 3
     */
    public void setFlagship(int design) {
        flagship = new Hub(design);
        flagship.place(ScreenMetrics.scaleX(260), ScreenMetrics.scaleY(220), 1);
    }

    /**
     * The fleet without the main ship, by ship type (1 frigate, 2 science ship, 3 freighter, 4
     * civilian ship).
     */
    public HashMap<Integer, LinkedList<Astro>> getShips() {
        return ships;
    }

    public LinkedList<Astro> getShipsOfType(int type) {
        LinkedList<Astro> list = ships.get(type);

        return list != null ? list : new LinkedList<Astro>();
    }

    public int getShipCount() {
        int count = 0;
        for (LinkedList<Astro> list : ships.values()) {
            count += list.size();
        }

        return count;
    }

    /**
     * Adds a ship of the type to the fleet, at its home in the fleet's formation.
     */
    public Astro addShip(int type) {
        Astro ship = new Astro(shipNames[type - 1], 40, 22, shipColors[type - 1]);
        int place = getShipCount();
        ship.place(ScreenMetrics.scaleX(180 - place / 4 % 4 * 45), ScreenMetrics.scaleY(110 + place % 4 * 75), 1);

        LinkedList<Astro> list = ships.get(type);
        if (list == null) {
            list = new LinkedList<Astro>();
            ships.put(type, list);
        }
        list.add(ship);

        return ship;
    }

    /**
     * Builds a ship of a random type.
     */
    public Astro buildShip() {
        return addShip(1 + random.nextInt(shipNames.length));
    }

    /**
     * The sector's events, by event id.
     */
    public HashMap<Integer, LinkedList<Astro>> getResources() {
        return resources;
    }

    /**
     * Whether the current sector has not been entered yet.
     */
    public boolean hasNewSector() {
        return !sectorEntered;
    }

    public void enterSector() {
        sectorEntered = true;
    }

    /**
     * The sector the fleet is in: the current mission's.
     */
    public Mission getSector() {
        return getCurrentMission();
    }

    /**
     * Records the day's travel. Travelling moves the fleet distance tiles on, spending as many
     * travel points unless free, and ends the idle days. It keeps the sections found on the
     * tiles it enters; passing a mission's end finishes it (raising the rank) and carries on
     * into the next one.
     */
    public void setTravel(TravelSpeed speed, int distance, boolean free) {
        travelSpeed = speed;

        if (distance == 0) {
            return;
        }
        if (!free) {
            travelPoints -= distance;
        }
        idleDays = 0;
        travelDays++;

        for (int i = 0; i < distance; i++) {
            position++;
            this.distance++;

            if (position > getCurrentMission().getLength() && missionIndex < voyage.size() - 1) {
                missions.add(getCurrentMission());
                position -= getCurrentMission().getLength();
                missionIndex++;
                rank++;
                sectorEntered = false;
            }

            if (position <= getCurrentMission().getLength()) {
                Section section = Section.forTile(getCurrentMission().getTile(position - 1));
                if (section != null) {
                    sections.add(section);
                    discoveries++;
                }
            }
        }
    }

    public TravelSpeed getTravelSpeed() {
        return travelSpeed;
    }

    /**
     * Upgrade 1, shorter and cheaper jumps, comes with a science ship in the fleet.
     */
    public boolean hasUpgrade(int upgrade) {
        return upgrade == 1 && !getShipsOfType(science).isEmpty();
    }

    public void addIdleDay() {
        idleDays++;
    }

    public int getIdleDays() {
        return idleDays;
    }

    public void loseMorale() {
        morale--;
    }

    /**
     * The sections reached on the latest travel, still to be chosen from.
     */
    public LinkedList<Section> getSections() {
        return sections;
    }

    public void addEvent(GameEvent event) {
        pendingEvents.add(event);
    }

    public LinkedList<GameEvent> getPendingEvents() {
        return pendingEvents;
    }

    public void addItem(Item item) {
        items.add(item);
    }

    public LinkedList<Item> getItems() {
        return items;
    }

    public Random getRandom() {
        return random;
    }

    public boolean isGameOver() {
        return morale <= 0;
    }

    /**
     * Whether the fleet has passed the end of the voyage's last mission.
     */
    public boolean isJourneyComplete() {
        return missionIndex == voyage.size() - 1 && position > getCurrentMission().getLength();
    }

    public String getEndReason() {
        return isGameOver() ? "Our morale has fallen to zero." : null;
    }

    /**
     * A new day begins; the scheduled tasks due by then land and join the day's tasks.
     */
    public void startDay() {
        day++;

        Iterator<Task> due = schedule.iterator();
        while (due.hasNext()) {
            Task task = due.next();
            if (task.getDay() <= day) {
                due.remove();
                if (task.getSubject() == ResourceType.MORALE) {
                    morale++;
                } else {
                    supplies++;
                }
                tasks.add(task);
            }
        }
    }

    /**
     * The fleet uses a supply a day, and one more for every five ships; short of them, it loses a
     * ship, or morale when it has none left.
     */
    public void updateFleet() {
        int use = 1 + getShipCount() / 5;
        if (supplies >= use) {
            supplies -= use;
        } else {
            supplies = 0;
            loseShip();
        }
    }

    private void loseShip() {
        for (LinkedList<Astro> list : ships.values()) {
            if (!list.isEmpty()) {
                list.removeLast();
                shipsLost++;
                return;
            }
        }
        morale--;
    }

    /**
     * The day's events are done with once its summary is shown.
     */
    public void clearDailyStats() {
        pendingEvents.clear();
    }

    /**
     * The day ends: a travel point is regained (up to 3), the events' timers count the day and
     * their economies yield.
     */
    public void endDay() {
        travelPoints = Math.min(maxTravelPoints, travelPoints + 1);

        Scheduler.instance.tick();
        for (LinkedList<Astro> list : resources.values()) {
            for (Astro resource : list) {
                if (resource instanceof EventBase) {
                    ((EventBase) resource).produce();
                }
            }
        }
    }

    public Mission getCurrentMission() {
        return voyage.get(missionIndex);
    }

    public Mission getPreviousMission() {
        return missionIndex > 0 ? voyage.get(missionIndex - 1) : null;
    }

    public Mission getNextMission() {
        return missionIndex + 1 < voyage.size() ? voyage.get(missionIndex + 1) : null;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The fleet's tile counted from the voyage's start.
     */
    public int getFleetPosition() {
        int tile = position;
        for (int i = 0; i < missionIndex; i++) {
            tile += voyage.get(i).getLength();
        }

        return tile;
    }

    public int getDay() {
        return day;
    }

    public int getDistance() {
        return distance;
    }

    public int getSupplies() {
        return supplies;
    }

    public int getMorale() {
        return morale;
    }

    /**
     * The day's tasks, for the fleet report.
     */
    public LinkedList<Task> getTasks() {
        return tasks;
    }

    public void addTask(TaskType type, Object subject) {
        tasks.add(new Task(type, subject, day));
    }

    /**
     * The scheduled tasks still to land.
     */
    public LinkedList<Task> getSchedule() {
        return schedule;
    }

    /**
     * One unit of the resource lands in days days; the task is listed today and waits in the
     * schedule.
     */
    public void scheduleGain(int days, ResourceType type) {
        Task task = new Task(TaskType.GAIN, type, day + days);
        schedule.add(task);
        tasks.add(task);
    }

    public void addSupplies(List<?> resources) {
        supplies += resources.size();
    }

    /**
     * The finished missions still to be shown.
     */
    public LinkedList<Mission> getMissions() {
        return missions;
    }

    /**
     * The fleet starts the mission it has come to, at a base in a type 1 sector, otherwise in
     * space; the sector's events appear.
     */
    public void advance() {
        origin = getCurrentMission().getType() == 1 ? Origins.base : Origins.space;
        createEvents();
    }

    /**
     * Where the fleet started its mission.
     */
    public Origins getOrigin() {
        return origin;
    }

    /**
     * Every tile crossed is an astro.
     */
    public int getAstrosTravelled() {
        return distance;
    }

    /**
     * The days spent travelling.
     */
    public int getTravelTime() {
        return travelDays;
    }

    public int getEventsCompleted() {
        return eventsCompleted;
    }

    public void completeEvent() {
        eventsCompleted++;
    }

    public int getShipsLost() {
        return shipsLost;
    }

    /**
     * The voyage is over; saving it then leaves nothing to continue.
     */
    public void endGame() {
        ended = true;
    }

    public void save() {
        try {
            SaveManager.save(this);
        } catch (IOException e) {
        }
    }
}
