/*
 * Reads up to 64 map definitions from a Forge configuration file and turns them into Map objects
 * stored in allMaps. init reads each category's settings and coordinate lists, builds a Map for
 * every slot, and parses positions only for slots whose name was changed from the default. The two
 * parsers split space-separated text into integers, one into a BlockPos and one into a four-int
 * array holding x, y, z and a direction or team index.
 */
package me.lits76.bwwg;

import java.io.File;

import me.lits76.bwwg.map.Map;
import me.lits76.bwwg.map.SpawnPoint;
import me.lits76.bwwg.map.VillagerSpawnPoint;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.config.Configuration;

public class ConfigHandler 
{
	public static Configuration config;
	/**
	 * Each index maps to the config category "Map N", so the array length fixes how many
	 * categories init reads.
	 */
	public static Map[] allMaps = new Map[64];

	public static void init(File file)
	{
		// Assigned before the loop because every getter below reads from this instance.
		config = new Configuration(file);
		for (int mapIndex = 0; mapIndex < allMaps.length; mapIndex++) 
		{
			String category = "Map "+mapIndex;
			String mapName = config.getString("Map name", category, "No map", "What's the map name?");
			// Values outside the given min and max are limited by the config getter, so a team
			// count is kept between 2 and 8.
			int numOfTeams = config.getInt("Number of teams", category, 2, 2, 8, "How many teams are there");
			int numOfBeds = config.getInt("Number of beds", category, 1, 1, 64, "How many beds are there on each team");
			int killHeight = config.getInt("Kill height", category, 30, 0, 99, "You die instantly at y=__");
			int[] generatorSpeeds = new int[4];
			// Index order matters: 0 iron, 1 gold, 2 diamond, 3 emerald.
			generatorSpeeds[0] = config.getInt("Iron speed", category, 5, 1, 9999, "Cooldown between generating iron per player in seconds. 10 players -> 10x speed");
			generatorSpeeds[1] = config.getInt("Gold speed", category, 15, 1, 9999, "Cooldown between generating gold per player in seconds. 10 players -> 10x speed");
			generatorSpeeds[2] = config.getInt("Diamond speed", category, 45, 1, 9999, "Cooldown between generating diamonds per player in seconds. 10 players -> 10x speed");
			generatorSpeeds[3] = config.getInt("Emerald speed", category, 120, 1, 9999, "Cooldown between generating emeralds per player in seconds. 10 players -> 10x speed");
			String[] defaultPositions = new String[] { "70 80 90", "-70 80 -90"};
			// Indexed defaults carry a fourth number, which StringTo4Ints expects; plain generator
			// positions need only three.
			String[] defaultIndexedPositions = new String[] { "70 80 90 0", "-70 80 -90 1"};
			String[] ironGensPos = config.getStringList("Iron positions", category, defaultPositions, "Positions of every iron generator on the map (x,y,z)");
			String[] goldGensPos = config.getStringList("Gold positions", category, defaultPositions, "Positions of every gold generator on the map (x,y,z)");
			String[] diamondGensPos = config.getStringList("Diamond positions", category, defaultPositions, "Positions of every diamond generator on the map (x,y,z)");
			String[] emeraldGensPos = config.getStringList("Emerald positions", category, defaultPositions, "Positions of every emerald generator on the map (x,y,z)");
			
			String[] spawnPos = config.getStringList("Spawn positions", category, defaultIndexedPositions, "Positions of every player spawn on the map (x,y,z,respawn direction <0-359>) Positions have to be in a specific order r/b/g/y/o/c/p/m");
			String[] villagerPos = config.getStringList("Villager positions", category, defaultIndexedPositions, "Positions of every villager on the map (x,y,z,team index <0-7>)");
			String[] bedPos = config.getStringList("Bed positions", category, defaultIndexedPositions, "Positions of every bed on the map (x,y,z,team index <0-7>) Each bed is 2 blocks");
			
			// Generator counts come from the list lengths, so each loop below fills indexes 0 to
			// length-1 of the matching array.
			Map map = new Map(numOfTeams, numOfBeds, killHeight, ironGensPos.length, goldGensPos.length, diamondGensPos.length, emeraldGensPos.length, generatorSpeeds);
			map.mapName = mapName;
			allMaps[mapIndex] = map;
			// A slot left as "No map" is still stored in allMaps, but its coordinate lists are
			// never parsed.
			if (!map.mapName.equals("No map")) 
			{
				for (int i = 0; i < ironGensPos.length; i++) 
				{
					map.ironGenerators[i] = StringToBlockPos(ironGensPos[i]);
				}
				for (int i = 0; i < goldGensPos.length; i++) 
				{
					map.goldGenerators[i] = StringToBlockPos(goldGensPos[i]);
				}
				for (int i = 0; i < diamondGensPos.length; i++) 
				{
					map.diamondGenerators[i] = StringToBlockPos(diamondGensPos[i]);
				}
				for (int i = 0; i < emeraldGensPos.length; i++) 
				{
					map.emeraldGenerators[i] = StringToBlockPos(emeraldGensPos[i]);
				}
				for (int i = 0; i < spawnPos.length; i++) 
				{
					int[] ints = StringTo4Ints(spawnPos[i]);
					map.spawnPoints[i] = new SpawnPoint(ints[0], ints[1], ints[2], ints[3]);
				}
				for (int i = 0; i < villagerPos.length; i++) 
				{
					int[] ints = StringTo4Ints(villagerPos[i]);
					map.villagerSpawnPoints[i] = new VillagerSpawnPoint(ints[0], ints[1], ints[2], ints[3]);
				}
				// Tracks the next free bed slot for each team index 0 to 7, so beds listed for the
				// same team fill successive slots.
				int[] bedNumbers = new int[8];
				for (int i = 0; i < bedPos.length; i++) 
				{
					int[] ints = StringTo4Ints(bedPos[i]);
					// With the defaults, "70 80 90 0" goes to bedPositions[0][0] and "-70 80 -90
					// 1" to bedPositions[1][0].
					map.bedPositions[ints[3]][bedNumbers[ints[3]]] = new BlockPos(ints[0], ints[1], ints[2]);
					bedNumbers[ints[3]]++;
				}
			}
		}
		// Saving writes back every key read above with its current or default value, so all 64
		// categories appear in the file.
		config.save();
	}
	
	/**
	 * Builds a number character by character and parses it at each space, so "70 80 90" gives 70,
	 * 80 and 90.
	 */
	static BlockPos StringToBlockPos(String string)
	{
		char[] chars = string.toCharArray();
		int[] ints = new int[3];
		int intIndex = 0;
		String constructedInt = "";
		for (int i = 0; i < chars.length; i++) 
		{
			// The final character has no space after it, so the pending number is finished here.
			if (i == chars.length - 1) 
			{
				constructedInt += chars[i];
				ints[intIndex] = Integer.parseInt(constructedInt);
				intIndex++;
			}
			if (chars[i] == ' ') 
			{
				// An empty buffer means repeated or leading spaces, which are skipped without
				// storing a number.
				if (constructedInt.equals("")) 
				{
					constructedInt = "";
				}else 
				{
					ints[intIndex] = Integer.parseInt(constructedInt);
					intIndex++;
					constructedInt = "";
				}
			}else 
			{
				constructedInt += chars[i];
			}
		}
		return new BlockPos(ints[0], ints[1], ints[2]);
	}
	
	/**
	 * Same scanning as StringToBlockPos, but keeps a fourth number, so "70 80 90 0" returns {70,
	 * 80, 90, 0}.
	 */
	static int[] StringTo4Ints(String string)
	{
		char[] chars = string.toCharArray();
		int[] ints = new int[4];
		int intIndex = 0;
		String constructedInt = "";
		for (int i = 0; i < chars.length; i++) 
		{
			if (i == chars.length - 1) 
			{
				constructedInt += chars[i];
				ints[intIndex] = Integer.parseInt(constructedInt);
				intIndex++;
			}
			if (chars[i] == ' ') 
			{
				if (constructedInt.equals("")) 
				{
					constructedInt = "";
				}else 
				{
					ints[intIndex] = Integer.parseInt(constructedInt);
					intIndex++;
					constructedInt = "";
				}
			}else 
			{
				constructedInt += chars[i];
			}
		}
		return ints;
	}
}
