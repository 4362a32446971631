// Stand-in for Minecraft's PlayerCapabilities: what the game type lets a player do.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    public boolean field_75102_a;
    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
