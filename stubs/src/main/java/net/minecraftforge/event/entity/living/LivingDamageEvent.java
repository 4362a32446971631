// Stand-in for Forge's LivingDamageEvent: the damage about to be taken, which handlers may change or cancel.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDamageEvent extends Event
{
    private final EntityLivingBase entityLiving;
    private final DamageSource source;
    private float amount;

    public LivingDamageEvent(EntityLivingBase entity, DamageSource source, float amount)
    {
        this.entityLiving = entity;
        this.source = source;
        this.amount = amount;
    }

    public EntityLivingBase getEntityLiving() { return entityLiving; }

    public DamageSource getSource() { return source; }

    public float getAmount() { return amount; }

    public void setAmount(float amount) { this.amount = amount; }
}
