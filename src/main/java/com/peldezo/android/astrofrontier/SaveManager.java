/*
 * Writes the voyage as a flat binary stream and reads it back into a freshly reset GameConfig.
 * load reads every value in exactly the order save writes it, with no version or markers, so any
 * field added, removed or moved in one method must be matched in the other. Enums are stored by
 * ordinal and missions by their index in voyage, so reordering those enums or the mission list
 * changes what an older save means. A game marked ended deletes the file, after which load reports
 * no save.
 */
package com.peldezo.android.astrofrontier;

import com.peldezo.android.astrofrontier.data.GameEvent;
import com.peldezo.android.astrofrontier.data.tasks.Task;
import com.peldezo.android.astrofrontier.data.tasks.TaskType;
import com.peldezo.android.astrofrontier.scenario.Astro;
import com.peldezo.android.astrofrontier.scenario.EventFlag;
import com.peldezo.android.astrofrontier.scene.items.Item;
import com.peldezo.android.astrofrontier.screens.Origins;
import com.peldezo.android.astrofrontier.screens.TravelSpeed;
import com.peldezo.android.astrofrontier.story.section.Section;
import com.peldezo.android.astrofrontier.world.resource.ResourceType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Map;

/**
 * Keeps the voyage in one file, voyage.sav, in the app's own storage.
 */
public final class SaveManager {
    /**
     * Where the save goes: set by GameContext.init to the app's files directory.
     */
    public static File directory;

    private SaveManager() {
    }

    /**
     * Writes the game; an ended game removes the save instead, as there is nothing to continue.
     */
    public static void save(GameConfig game) throws IOException {
        File file = new File(directory, "voyage.sav");

        // The ended check comes before the stream is opened, as opening it would create the file
        // again.
        if (game.ended) {
            file.delete();
            return;
        }

        // FileOutputStream replaces the old contents; try-with-resources closes the stream even
        // when a write throws.
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            // Eighteen ints in a fixed order, the last two being enum ordinals; load assigns them
            // to the same fields in the same order.
            for (int value : new int[] { game.day, game.distance, game.position, game.missionIndex, game.morale, game.supplies,
                    game.travelPoints, game.rank, game.discoveries, game.idleDays, game.travelDays, game.eventsCompleted,
                    game.shipsLost, game.travelTutorialCount, game.summaryTutorialCount, game.reportTutorialCount,
                    game.travelSpeed.ordinal(), game.origin.ordinal() }) {
                out.writeInt(value);
            }
            out.writeBoolean(game.sectorEntered);
            out.writeBoolean(game.tutorialShown);
            out.writeBoolean(game.tutorialsDisabled);

            // Designs run from 1 to 3, so 0 marks no flagship; the flag count follows only when
            // there is one, and load reads it only when the design is not 0.
            out.writeInt(game.flagship == null ? 0 : game.flagship.getDesign());
            if (game.flagship != null) {
                out.writeInt(game.flagship.getFlags().size());
                for (EventFlag flag : game.flagship.getFlags()) {
                    out.writeInt(flag.ordinal());
                }
            }

            // Ships are saved as one type number each, grouped in the map's iteration order, with
            // no positions: load calls addShip per number, which places each ship by the count so
            // far. Two frigates and a freighter give the count 3 and then 1, 1, 3.
            out.writeInt(game.getShipCount());
            for (Map.Entry<Integer, LinkedList<Astro>> type : game.ships.entrySet()) {
                for (int i = 0; i < type.getValue().size(); i++) {
                    out.writeInt(type.getKey());
                }
            }

            out.writeInt(game.missions.size());
            for (int i = 0; i < game.missions.size(); i++) {
                // indexOf finds the Mission objects that voyage holds, and load turns the index
                // back into a mission with voyage.get.
                out.writeInt(game.voyage.indexOf(game.missions.get(i)));
            }

            out.writeInt(game.sections.size());
            for (Section section : game.sections) {
                // Each section is its option count, 1 or 2, followed by that many ordinals, which
                // load reads back as ResourceType values.
                out.writeInt(section.hasChoice() ? 2 : 1);
                out.writeInt(section.getOption(0).ordinal());
                if (section.hasChoice()) {
                    out.writeInt(section.getOption(1).ordinal());
                }
            }

            out.writeInt(game.items.size());
            for (Item item : game.items) {
                out.writeInt(item.getType().ordinal());
                out.writeInt(item.getAmount());
            }

            // Only the schedule is written; the day's task list is left out, and scheduled tasks
            // join it again when startDay lands them.
            writeTasks(out, game.schedule);

            out.writeInt(game.pendingEvents.size());
            for (GameEvent event : game.pendingEvents) {
                out.writeInt(event.ordinal());
            }
        }
    }

    private static void writeTasks(DataOutputStream out, LinkedList<Task> tasks) throws IOException {
        out.writeInt(tasks.size());
        for (Task task : tasks) {
            out.writeInt(task.getType().ordinal());
            // -1 stands for no subject; any other subject is cast to ResourceType, which
            // scheduleGain's tasks carry.
            out.writeInt(task.getSubject() == null ? -1 : ((ResourceType) task.getSubject()).ordinal());
            out.writeInt(task.getDay());
        }
    }

    /**
     * Reads the saved voyage into the game, which has just been reset.
     *
     * @return false when there is no save
     */
    public static boolean load(GameConfig game) throws IOException {
        File file = new File(directory, "voyage.sav");

        // With no file, the game is left as reset made it and false is returned.
        if (!file.exists()) {
            return false;
        }

        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            game.day = in.readInt();
            game.distance = in.readInt();
            game.position = in.readInt();
            game.missionIndex = in.readInt();
            game.morale = in.readInt();
            game.supplies = in.readInt();
            game.travelPoints = in.readInt();
            game.rank = in.readInt();
            game.discoveries = in.readInt();
            game.idleDays = in.readInt();
            game.travelDays = in.readInt();
            game.eventsCompleted = in.readInt();
            game.shipsLost = in.readInt();
            game.travelTutorialCount = in.readInt();
            game.summaryTutorialCount = in.readInt();
            game.reportTutorialCount = in.readInt();
            // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
            game.travelSpeed = TravelSpeed.values()[in.readInt()];
            game.origin = Origins.values()[in.readInt()];
            game.sectorEntered = in.readBoolean();
            game.tutorialShown = in.readBoolean();
            game.tutorialsDisabled = in.readBoolean();

            int design = in.readInt();
            if (design != 0) {
                // setFlagship builds the Hub at its fixed place; the saved flags are then appended
                // to it.
                game.setFlagship(design);
                for (int i = in.readInt(); i > 0; i--) {
                    game.flagship.getFlags().add(EventFlag.values()[in.readInt()]);
                }
            }

            for (int i = in.readInt(); i > 0; i--) {
                game.addShip(in.readInt());
            }

            for (int i = in.readInt(); i > 0; i--) {
                game.missions.add(game.voyage.get(in.readInt()));
            }

            ResourceType[] types = ResourceType.values();
            for (int i = in.readInt(); i > 0; i--) {
                ResourceType[] options = new ResourceType[in.readInt()];
                for (int option = 0; option < options.length; option++) {
                    options[option] = types[in.readInt()];
                }
                game.sections.add(new Section(options));
            }

            for (int i = in.readInt(); i > 0; i--) {
                // Java evaluates arguments left to right, so the type is read before the amount,
                // matching the order in which save writes them.
                game.items.add(new Item(types[in.readInt()], in.readInt()));
            }

            readTasks(in, game.schedule);

            for (int i = in.readInt(); i > 0; i--) {
                game.pendingEvents.add(GameEvent.values()[in.readInt()]);
            }
        }

        return true;
    }

    private static void readTasks(DataInputStream in, LinkedList<Task> tasks) throws IOException {
        for (int i = in.readInt(); i > 0; i--) {
            TaskType type = TaskType.values()[in.readInt()];
            int subject = in.readInt();
            // The day is read last, after type and subject, in the order writeTasks writes them.
            tasks.add(new Task(type, subject < 0 ? null : ResourceType.values()[subject], in.readInt()));
        }
    }
}
