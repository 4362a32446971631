/*
 * Stores a fixed position and yaw and moves players there. Every teleport writes the yaw to both
 * field_70759_as and field_70177_z before passing coordinates to func_70634_a. The protected
 * variants also zero field_70143_R and remove blocks first, then reuse TpPlayer.
 */
package me.lits76.bwwg.map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class SpawnPoint {
    public final double respawnPosX, respawnPosY, respawnPosZ;
    public final float respawnYaw;

    /**
     * Yaw arrives as an int and is widened to float.
     */
    public SpawnPoint(double x, double y, double z, int yaw) {
        respawnPosX = x;
        respawnPosY = y;
        respawnPosZ = z;

        respawnYaw = yaw;
    }

    public void TpPlayer(EntityPlayer player) {
        player.field_70759_as = respawnYaw;
        player.field_70177_z = respawnYaw;
        // Adding 0.5 centres the player on the block, e.g. (10, 64, -3) becomes (10.5, 64, -2.5).
        player.func_70634_a(respawnPosX + 0.5, respawnPosY, respawnPosZ + 0.5);
    }

    /**
     * Same as TpPlayer but without the 0.5 centring.
     */
    public void TpPlayerNoOffset(EntityPlayer player) {
        player.field_70759_as = respawnYaw;
        player.field_70177_z = respawnYaw;
        player.func_70634_a(respawnPosX, respawnPosY, respawnPosZ);
    }

    public void TpPlayerWithProtection(EntityPlayer player) {
        player.field_70143_R = 0;
        //break any blocks
        for(int i = -1; i <= 1; i++) {
            for(int j = -1; j <= 1; j++) {
                player.field_70170_p.func_175698_g(new BlockPos(respawnPosX + i, respawnPosY, respawnPosZ + j));
                player.field_70170_p.func_175698_g(new BlockPos(respawnPosX + i, respawnPosY + 1, respawnPosZ + j));
            }
        }
        TpPlayer(player);
    }

    public void TpPlayerWithLowProtection(EntityPlayer player) {
        player.field_70143_R = 0;
        //break any blocks
        player.field_70170_p.func_175698_g(new BlockPos(respawnPosX, respawnPosY, respawnPosZ));
        player.field_70170_p.func_175698_g(new BlockPos(respawnPosX, respawnPosY + 1, respawnPosZ));
        TpPlayer(player);
    }
}
