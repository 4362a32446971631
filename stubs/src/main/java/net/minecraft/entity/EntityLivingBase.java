// Stand-in for Minecraft's EntityLivingBase: health, potion effects, held items; damage goes through Forge's LivingDamageEvent and death through LivingDeathEvent.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity
{
    public float field_70759_as;
    private float health = 20.0F;
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();

    public EntityLivingBase(World world)
    {
        super(world);
    }

    public float func_110138_aP() { return 20.0F; }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    /**
     * Replaces any effect of that potion; Minecraft combines them and checks applicability.
     */
    public void func_70690_d(PotionEffect effect) { activePotionsMap.put(effect.func_188419_a(), effect); }

    public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }

    @Nullable
    public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }

    public void func_70674_bp() { activePotionsMap.clear(); }

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

    public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }

    public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // No LivingAttackEvent, hurt cooldown, armour or knockback, unlike Minecraft.
        if (field_70170_p.field_72995_K || func_180431_b(source) || health <= 0.0F) return false;
        func_70665_d(source, amount);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount)
    {
        // Minecraft first posts LivingHurtEvent and applies armour, resistance and absorption
        // before this event.
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        func_70606_j(health - event.getAmount());
    }

    /** Death: Forge's LivingDeathEvent; a creature is then removed, a player stays dead until they respawn. */
    public void func_70645_a(DamageSource cause)
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        func_70606_j(0.0F);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        for (PotionEffect effect : new ArrayList<>(activePotionsMap.values()))
        {
            if (!effect.func_76455_a()) activePotionsMap.remove(effect.func_188419_a());
        }
    }
}
