/*
 * Spawns a shop entity for one team at a stored block position. Each spawn passes a random int
 * from 0 to 4 to EntityVillagerCustom and centres the entity with +0.5 on X and Z.
 */
package me.lits76.bwwg.map;

import java.util.concurrent.ThreadLocalRandom;

import me.lits76.bwwg.entity.EntityVillagerCustom;

import net.minecraft.world.World;

public class VillagerSpawnPoint {
    private int shopPosX, shopPosY, shopPosZ;
    private int teamIndex;

    public VillagerSpawnPoint(int x, int y, int z, int teamIndex) {
        shopPosX = x;
        shopPosY = y;
        shopPosZ = z;
        this.teamIndex = teamIndex;
    }

    public void SpawnVillager(World world) {
        EntityVillagerCustom shop = new EntityVillagerCustom(world, ThreadLocalRandom.current().nextInt(0, 5), teamIndex);
        shop.func_70107_b(shopPosX + 0.5, shopPosY, shopPosZ + 0.5);
        world.func_72838_d(shop);
    }
}
