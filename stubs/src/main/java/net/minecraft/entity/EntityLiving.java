// Stand-in for Minecraft's EntityLiving: a creature with its AI tasks (kept, not run) and its equipment; interaction goes to processInteract.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Calls func_184651_r on both sides, whereas Minecraft sets up a creature's AI tasks only when the
 * world is not remote.
 */
public abstract class EntityLiving extends EntityLivingBase
{
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);

    public EntityLiving(World world)
    {
        super(world);
        func_184651_r();
    }

    protected void func_184651_r()
    {
    }

    @Override
    public final boolean func_184230_a(EntityPlayer player, EnumHand hand) { return func_184645_a(player, hand); }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    public boolean func_70104_M() { return true; }

    protected boolean func_70692_ba() { return true; }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    @Override
    public void func_70645_a(DamageSource cause)
    {
        super.func_70645_a(cause);
        // Removes the creature at once, whereas Minecraft leaves it for a 20-tick death animation
        // before removing it.
        if (func_110143_aJ() <= 0.0F) func_70106_y();
    }
}
