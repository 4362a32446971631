/*
 * Loads up to 64 map definitions from a Forge configuration file into the static allMaps array,
 * one config category per slot, named "Map 0" to "Map 63". init reads each category's settings
 * with defaults and bounds, then builds a Map sized from the position lists. For slots whose name
 * is not the default, it parses each space-separated coordinate string through StringToBlockPos or
 * StringTo4Ints. The config and allMaps fields are filled only once init has run, and the file is
 * saved at the end.
 */
package me.lits76.bedwarswithgunsmod;

import java.io.File;

import me.lits76.bedwarswithgunsmod.map.Map;
import me.lits76.bedwarswithgunsmod.map.SpawnPoint;
import me.lits76.bedwarswithgunsmod.map.VillagerSpawnPoint;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {
    public static Configuration config;
    /**
     * Indexed by the number in the category name; init fills every slot, including slots still
     * named "No map".
     */
    public static Map[] allMaps = new Map[64];

    public static void init(File file){
        config = new Configuration(file);

        for (int i = 0; i < 64; i++){
            //category name setup
            String category = "Map " + i;

            //get all the data
            String mapName = ConfigHandler.config.getString("Map name", category, "No map", "What's the map name?");
            // The last two numeric arguments give the bounds handed to Forge alongside the
            // default.
            int numOfTeams = ConfigHandler.config.getInt("Number of teams", category, 2, 2, 8, "How many teams are there");
            int numOfBeds = ConfigHandler.config.getInt("Number of beds", category, 1, 1, 64, "How many beds are there on each team");
            int killHeight = ConfigHandler.config.getInt("Kill height", category, 30, 0, 99, "You die instantly at y=__");

            // Slot order is iron, gold, diamond, emerald; the Map receives the whole array.
            int[] generatorSpeeds = new int[4];
            generatorSpeeds[0] = ConfigHandler.config.getInt("Iron speed", category, 5, 1, 9999, "Cooldown between generating iron per player in seconds. 10 players -> 10x speed");
            generatorSpeeds[1] = ConfigHandler.config.getInt("Gold speed", category, 15, 1, 9999, "Cooldown between generating gold per player in seconds. 10 players -> 10x speed");
            generatorSpeeds[2] = ConfigHandler.config.getInt("Diamond speed", category, 45, 1, 9999, "Cooldown between generating diamonds per player in seconds. 10 players -> 10x speed");
            generatorSpeeds[3] = ConfigHandler.config.getInt("Emerald speed", category, 120, 1, 9999, "Cooldown between generating emeralds per player in seconds. 10 players -> 10x speed");

            String[] ironGensPos = ConfigHandler.config.getStringList("Iron positions", category, new String[]{"70 80 90", "-70 80 -90"}, "Positions of every iron generator on the map (x,y,z)");
            String[] goldGensPos = ConfigHandler.config.getStringList("Gold positions", category, new String[]{"70 80 90", "-70 80 -90"}, "Positions of every gold generator on the map (x,y,z)");
            String[] diamondGensPos = ConfigHandler.config.getStringList("Diamond positions", category, new String[]{"70 80 90", "-70 80 -90"}, "Positions of every diamond generator on the map (x,y,z)");
            String[] emeraldGensPos = ConfigHandler.config.getStringList("Emerald positions", category, new String[]{"70 80 90", "-70 80 -90"}, "Positions of every emerald generator on the map (x,y,z)");
            // Entries are read in listed order, so list entry j becomes spawn slot j.
            String[] spawnPos = ConfigHandler.config.getStringList("Spawn positions", category, new String[]{"70 80 90 0", "-70 80 -90 1"}, "Positions of every player spawn on the map (x,y,z,respawn direction <0-359>) Positions have to be in a specific order r/b/g/y/o/c/p/m");
            String[] villagerPos = ConfigHandler.config.getStringList("Villager positions", category, new String[]{"70 80 90 0", "-70 80 -90 1"}, "Positions of every villager on the map (x,y,z,team index <0-7>)");
            String[] bedPos = ConfigHandler.config.getStringList("Bed positions", category, new String[]{"70 80 90 0", "-70 80 -90 1"}, "Positions of every bed on the map (x,y,z,team index <0-7>) Each bed is 2 blocks");

            // Generator arrays are sized from the list lengths, so each position string has its
            // own slot in the loops below.
            Map map = new Map(numOfTeams, numOfBeds, killHeight, ironGensPos.length, goldGensPos.length, diamondGensPos.length, emeraldGensPos.length, generatorSpeeds);
            map.mapName = mapName;
            ConfigHandler.allMaps[i] = map;

            // A slot left at the default name keeps a Map whose positions are never parsed from
            // the placeholder lists.
            if (!map.mapName.equals("No map")) {

                for (int j = 0; j < ironGensPos.length; j++) map.ironGenerators[j] = StringToBlockPos(ironGensPos[j]);
                for (int j = 0; j < goldGensPos.length; j++) map.goldGenerators[j] = StringToBlockPos(goldGensPos[j]);
                for (int j = 0; j < diamondGensPos.length; j++) map.diamondGenerators[j] = StringToBlockPos(diamondGensPos[j]);
                for (int j = 0; j < emeraldGensPos.length; j++) map.emeraldGenerators[j] = StringToBlockPos(emeraldGensPos[j]);

                for (int j = 0; j < spawnPos.length; j++) {
                    int[] ints = StringTo4Ints(spawnPos[j]);
                    map.spawnPoints[j] = new SpawnPoint(ints[0], ints[1], ints[2], ints[3]);
                }
                for (int j = 0; j < villagerPos.length; j++) {
                    int[] ints = StringTo4Ints(villagerPos[j]);

                    map.villagerSpawnPoints[j] = new VillagerSpawnPoint(ints[0], ints[1], ints[2], ints[3]);
                }

                // Per-team running count of beds already placed, indexed by the team value (0-7)
                // in each entry's fourth number. For example, two entries for team 1 fill
                // bedPositions[1][0] and then bedPositions[1][1].
                int[] bedNumbers = new int[8];
                for (int j = 0; j < bedPos.length; j++){

                    int[] ints = StringTo4Ints(bedPos[j]);

                    map.bedPositions[ints[3]][bedNumbers[ints[3]]] = new BlockPos(ints[0], ints[1], ints[2]);
                    bedNumbers[ints[3]]++;
                }
            }
        }

        // Saving writes every key read above back to the file, so keys missing from it are written
        // with their defaults.
        ConfigHandler.config.save();
    }

    /**
     * Builds each number character by character and parses it when a space is reached; an empty
     * token is not parsed, so runs of spaces are skipped. The final character is appended and the
     * last token parsed inside the loop, because no space follows it. For example, "-70 80 -90"
     * gives the BlockPos (-70, 80, -90).
     */
    static BlockPos StringToBlockPos(String s){
        char[] chars = s.toCharArray();
        int[] ints = new int[3];
        int intIndex = 0;
        String constructedInt = "";

        for (int i = 0; i < chars.length; i++){

            if (i == chars.length - 1){
                constructedInt += chars[i];
                ints[intIndex] = Integer.parseInt(constructedInt);
                intIndex++;
            }

            if (chars[i] == ' '){
                if (!constructedInt.equals("")){
                    ints[intIndex] = Integer.parseInt(constructedInt);
                    intIndex++;
                }
                constructedInt = "";
            }
            else {
                constructedInt += chars[i];
            }
        }

        return new BlockPos(ints[0], ints[1], ints[2]);
    }

    /**
     * Same scanner as StringToBlockPos, but with four slots; any slot with no number stays 0, so
     * "70 80 90" yields {70, 80, 90, 0}.
     */
    static int[] StringTo4Ints(String s){
        char[] chars = s.toCharArray();
        int[] ints = new int[4];
        int intIndex = 0;
        String constructedInt = "";

        for (int i = 0; i < chars.length; i++){

            if (i == chars.length - 1){
                constructedInt += chars[i];
                ints[intIndex] = Integer.parseInt(constructedInt);
                intIndex++;
            }

            if (chars[i] == ' '){
                if (!constructedInt.equals("")){
                    ints[intIndex] = Integer.parseInt(constructedInt);
                    intIndex++;
                }
                constructedInt = "";
            }
            else {
                constructedInt += chars[i];
            }
        }

        return ints;
    }
}
