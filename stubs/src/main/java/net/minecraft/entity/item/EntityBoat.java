// Stand-in for Minecraft's EntityBoat: a player who interacts with it gets in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityBoat extends Entity
{
    public EntityBoat(World world)
    {
        super(world);
        this.field_70130_N = 1.375F;
        this.field_70131_O = 0.5625F;
    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand)
    {
        // Sneaking is ignored here, whereas in Minecraft it makes the boat refuse the player.
        if (!field_70170_p.field_72995_K && func_184188_bt().size() < 2) player.func_184220_m(this);
        return true;
    }
}
