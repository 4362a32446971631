// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDeathEvent extends Event
{
    private final EntityLivingBase entity;
    private final DamageSource source;

    public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
    {
        this.entity = entity;
        this.source = source;
    }

    public Entity getEntity() { return entity; }

    public DamageSource getSource() { return source; }
}
