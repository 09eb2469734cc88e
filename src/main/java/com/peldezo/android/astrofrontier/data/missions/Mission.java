package com.peldezo.android.astrofrontier.data.missions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A mission of the voyage, which is also the sector it crosses: its type, the sector's name and
 * description, the mission's title and the map tiles it spans (its length).
 */
public final class Mission {
    private final int type;
    private final String name;
    private final String title;
    private final String description;
    private final int[] tiles;

    Mission(int type, String name, String title, String description, int[] tiles) {
        this.type = type;
        this.name = name;
        this.title = title;
        this.description = description;
        this.tiles = tiles;
    }

    /**
     * Reads the voyage's missions, in order, from missions.txt beside this class: one a line,
     * "type|name|title|description|tiles" with the tiles separated by commas and an empty
     * description for a sector without one. Lines starting with # are comments.
     */
    public static ArrayList<Mission> load() {
        ArrayList<Mission> missions = new ArrayList<Mission>();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Mission.class.getResourceAsStream("missions.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }

                String[] fields = line.split("\\|", -1);
                String[] tileFields = fields[4].split(",");
                int[] tiles = new int[tileFields.length];
                for (int i = 0; i < tiles.length; i++) {
                    tiles[i] = Integer.parseInt(tileFields[i].trim());
                }

                missions.add(new Mission(Integer.parseInt(fields[0]), fields[1], fields[2], fields[3].isEmpty() ? null : fields[3], tiles));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return missions;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getLength() {
        return tiles.length;
    }

    /**
     * @param index 0 for the first tile
     */
    public int getTile(int index) {
        return tiles[index];
    }
}
