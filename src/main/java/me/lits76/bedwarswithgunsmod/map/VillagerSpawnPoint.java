/*
 * Records where a team's shop villager stands and spawns an EntityVillagerCustom there, tagged
 * with the stored team index.
 */
package me.lits76.bedwarswithgunsmod.map;

import java.util.concurrent.ThreadLocalRandom;

import me.lits76.bedwarswithgunsmod.entity.EntityVillagerCustom;

import net.minecraft.world.World;

public class VillagerSpawnPoint {

    private int shopPosX;
    private int shopPosY;
    private int shopPosZ;
    private int teamIndex;

    public VillagerSpawnPoint(int shopPosX, int shopPosY, int shopPosZ, int teamIndex) {
        this.shopPosX = shopPosX;
        this.shopPosY = shopPosY;
        this.shopPosZ = shopPosZ;
        this.teamIndex = teamIndex;
    }

    //Spawn this team's shop villager at the shop position
    public void SpawnVillager(World world){
        // nextInt(0, 5) yields 0 to 4 inclusive, so the second constructor argument is picked at
        // random from five values.
        EntityVillagerCustom shop = new EntityVillagerCustom(world, ThreadLocalRandom.current().nextInt(0, 5), teamIndex);
        // Adding 0.5 centres the villager on the block.
        shop.func_70107_b(shopPosX + 0.5D, shopPosY, shopPosZ + 0.5D);
        world.func_72838_d(shop);
    }
}
