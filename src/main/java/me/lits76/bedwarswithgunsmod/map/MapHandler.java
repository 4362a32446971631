/*
 * Builds a playable arena for a numeric layout id. It registers resource generators with the
 * shared EventHandler, then fills a new Map with team spawn points, villager spawn points and bed
 * block positions. It spawns the villagers into the given world and returns the map. Layout 0 also
 * resets EventHandler's generator timers from the current player count. Any other id returns null
 * without touching shared state.
 */
package me.lits76.bedwarswithgunsmod.map;

import me.lits76.bedwarswithgunsmod.EventHandler;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MapHandler
{
    /**
     * The world argument is used only to spawn villagers. Callers must handle a null result for
     * ids other than 0 and 1.
     */
    public static Map getMap(World world, int typeId)
    {
        switch (typeId)
        {
            case 0:
            {
                // The second argument groups generators into kinds 0 to 3, and the calls are
                // ordered by kind. The positions mirror each other across the map centre so that
                // both teams get matching generators.
                EventHandler.AddGenerator(new BlockPos(-4,82,116), 0);
                EventHandler.AddGenerator(new BlockPos(4,82,-116), 0);

                EventHandler.AddGenerator(new BlockPos(0,78,-76), 1);
                EventHandler.AddGenerator(new BlockPos(0,78,76), 1);

                EventHandler.AddGenerator(new BlockPos(-26,78,-40), 2);
                EventHandler.AddGenerator(new BlockPos(26,78,-40), 2);
                EventHandler.AddGenerator(new BlockPos(-26,78,40), 2);
                EventHandler.AddGenerator(new BlockPos(26,78,40), 2);

                EventHandler.AddGenerator(new BlockPos(23,66,0), 3);
                EventHandler.AddGenerator(new BlockPos(7,66,0), 3);
                EventHandler.AddGenerator(new BlockPos(-3,79,0), 3);
                EventHandler.AddGenerator(new BlockPos(-26,70,0), 3);
                EventHandler.AddGenerator(new BlockPos(-25,66,0), 3);

                // The assignments below write spawn and villager indices 0 to 1 and bed indices 0
                // to 3 per team, so the constructor arguments must size the arrays at least that
                // large.
                Map map = new Map(2, 2, 30);
                map.mapName = "Canal Le Fishe";

                map.spawnPoints[0] = new SpawnPoint(0, 79, -120, 0);
                map.spawnPoints[1] = new SpawnPoint(0, 79, 120, 180);

                map.villagerSpawnPoints[0] = new VillagerSpawnPoint(-4, 79, -120, 0);
                map.villagerSpawnPoints[1] = new VillagerSpawnPoint(4, 79, 120, 1);

                // Each team gets four bed blocks, forming two adjacent pairs at heights 70 and 87.
                // Team 1's coordinates mirror team 0's through the origin.
                map.bedPositions[0][0] = new BlockPos(-1, 70, -109);
                map.bedPositions[0][1] = new BlockPos(0, 70, -109);
                map.bedPositions[0][2] = new BlockPos(-11, 87, -115);
                map.bedPositions[0][3] = new BlockPos(-11, 87, -116);

                map.bedPositions[1][0] = new BlockPos(1, 70, 109);
                map.bedPositions[1][1] = new BlockPos(0, 70, 109);
                map.bedPositions[1][2] = new BlockPos(11, 87, 115);
                map.bedPositions[1][3] = new BlockPos(11, 87, 116);

                // Runs after every position has been assigned.
                map.SpawnVillagers(world);

                // Timers count game ticks at 20 per second, so this fixed value is 40 ticks
                // whatever the player count.
                EventHandler.maxIronAreaTicks = 2 * 20;
                // The base seconds times 20 are divided by players per team. For example, with 4
                // players and 2 teams this gives 8 * 20 / 4 * 2 = 80 ticks. The float literal
                // keeps the division from truncating early. With zero players the result is
                // Infinity, which the int cast turns into Integer.MAX_VALUE.
                EventHandler.maxIronTicks = (int) (8 * 20.0F / EventHandler.allPlayers.size() * map.numOfTeams);
                EventHandler.maxGoldTicks = (int) (24 * 20.0F / EventHandler.allPlayers.size() * map.numOfTeams);
                EventHandler.maxDiamondTicks = (int) (80 * 20.0F / EventHandler.allPlayers.size() * map.numOfTeams);
                EventHandler.maxEmeraldTicks = (int) (320 * 20.0F / EventHandler.allPlayers.size() * map.numOfTeams);

                return map;
            }

            case 1:
            {
                EventHandler.AddGenerator(new BlockPos(-18,128,1), 0);
                EventHandler.AddGenerator(new BlockPos(18,128,-1), 0);
                EventHandler.AddGenerator(new BlockPos(-1,128,-18), 0);
                EventHandler.AddGenerator(new BlockPos(1,128,18), 0);

                EventHandler.AddGenerator(new BlockPos(-8,129,0), 1);
                EventHandler.AddGenerator(new BlockPos(8,129,0), 1);
                EventHandler.AddGenerator(new BlockPos(0,129,8), 1);
                EventHandler.AddGenerator(new BlockPos(0,129,-8), 1);

                EventHandler.AddGenerator(new BlockPos(6,128,6), 2);
                EventHandler.AddGenerator(new BlockPos(6,128,-6), 2);
                EventHandler.AddGenerator(new BlockPos(-6,128,6), 2);
                EventHandler.AddGenerator(new BlockPos(-6,128,-6), 2);

                EventHandler.AddGenerator(new BlockPos(0,128,0), 3);

                // This layout has four teams, each with a single two-block bed.
                Map map = new Map(4, 1, 100);
                map.mapName = "GigaMap (4 teams)";

                map.spawnPoints[0] = new SpawnPoint(-16, 126, 0, -90);
                map.spawnPoints[1] = new SpawnPoint(16, 126, 0, 90);
                map.spawnPoints[2] = new SpawnPoint(0, 126, -16, 0);
                map.spawnPoints[3] = new SpawnPoint(0, 126, 16, 180);

                map.villagerSpawnPoints[0] = new VillagerSpawnPoint(-18, 126, -2, 0);
                map.villagerSpawnPoints[1] = new VillagerSpawnPoint(18, 126, 2, 1);
                map.villagerSpawnPoints[2] = new VillagerSpawnPoint(2, 126, -18, 2);
                map.villagerSpawnPoints[3] = new VillagerSpawnPoint(-2, 126, 18, 3);

                map.bedPositions[0][0] = new BlockPos(-16, 131, 0);
                map.bedPositions[0][1] = new BlockPos(-17, 131, 0);

                map.bedPositions[1][0] = new BlockPos(16, 131, 0);
                map.bedPositions[1][1] = new BlockPos(17, 131, 0);

                map.bedPositions[2][0] = new BlockPos(0, 131, -16);
                map.bedPositions[2][1] = new BlockPos(0, 131, -17);

                map.bedPositions[3][0] = new BlockPos(0, 131, 16);
                map.bedPositions[3][1] = new BlockPos(0, 131, 17);

                // Unlike layout 0, this branch leaves EventHandler's timer fields at whatever
                // values they already held.
                map.SpawnVillagers(world);

                return map;
            }

            default:
            {
                // Unknown ids fall through here before any generator is registered.
                return null;
            }
        }
    }
}
