/*
 * Immutable block position and facing yaw for one respawn location; the yaw arrives as an int and
 * is widened to float when stored.
 */
package me.lits76.bedwarswithgunsmod.map;

public class SpawnPoint {
    public final int respawnPosX;
    public final int respawnPosY;
    public final int respawnPosZ;
    public final float respawnYaw;

    public SpawnPoint(int respawnPosX, int respawnPosY, int respawnPosZ, int respawnYaw){
        this.respawnPosX = respawnPosX;
        this.respawnPosY = respawnPosY;
        this.respawnPosZ = respawnPosZ;
        this.respawnYaw = respawnYaw;
    }

}
