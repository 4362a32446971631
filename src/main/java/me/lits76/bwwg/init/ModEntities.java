/*
 * Registers the mod's eight entity types with Forge and, on the client only, links each one to its
 * renderer factory. init must be called with the mod instance during startup. It sends every
 * entity through RegisterEntity, which adds the "bwwg" domain and applies shared tracking
 * settings. initModels pairs the same eight classes with their render factories. The numeric ids
 * 110 to 117 are all distinct within the mod.
 */
package me.lits76.bwwg.init;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.entity.AirWalkerBoat;
import me.lits76.bwwg.entity.EntityArtilleryAim;
import me.lits76.bwwg.entity.EntityArtilleryBase;
import me.lits76.bwwg.entity.EntityArtilleryShell;
import me.lits76.bwwg.entity.EntityArtilleryTurret;
import me.lits76.bwwg.entity.EntityFragGrenade;
import me.lits76.bwwg.entity.EntityImpactGrenade;
import me.lits76.bwwg.entity.EntityVillagerCustom;
import me.lits76.bwwg.entity.render.RenderAirWalkerBoat;
import me.lits76.bwwg.entity.render.RenderEntityArtilleryAim;
import me.lits76.bwwg.entity.render.RenderEntityArtilleryBase;
import me.lits76.bwwg.entity.render.RenderEntityArtilleryShell;
import me.lits76.bwwg.entity.render.RenderEntityArtilleryTurret;
import me.lits76.bwwg.entity.render.RenderEntityFragGrenade;
import me.lits76.bwwg.entity.render.RenderEntityImpactGrenade;
import me.lits76.bwwg.entity.render.RenderEntityVillagerCustom;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModEntities {
    
	/**
	 * The last argument is how often, in ticks, tracking updates are sent. For example,
	 * customvillager updates every 10 ticks, while the boat, the shell and both grenades update
	 * every tick.
	 */
	public static void init(Main mod) {
		RegisterEntity("airwalkerboat", 		AirWalkerBoat.class, 		111, mod, 1);
		RegisterEntity("heavyartilleryturret", 	EntityArtilleryTurret.class, 112, mod, 5);
		RegisterEntity("heavyartillerybase", 	EntityArtilleryBase.class, 	110, mod, 5);
		RegisterEntity("artilleryaim", 			EntityArtilleryAim.class, 	113, mod, 3);
		RegisterEntity("artilleryshell", 		EntityArtilleryShell.class, 114, mod, 1);
		RegisterEntity("customvillager", 		EntityVillagerCustom.class, 115, mod, 10);
        RegisterEntity("impact_grenade", 		EntityImpactGrenade.class, 	116, mod, 1);
        RegisterEntity("frag_grenade", 			EntityFragGrenade.class, 	117, mod, 1);
	}

	/**
	 * Every entity gets tracking range 80, velocity updates enabled, and the same spawn-egg
	 * colours (primary 0x3E8FFF, secondary white), so each one also gets a spawn egg. For example,
	 * "frag_grenade" is registered as bwwg:frag_grenade.
	 */
	static void RegisterEntity(String name, Class<? extends Entity> entity, int id, Main mod, int updateFrequency) {
		EntityRegistry.registerModEntity(new ResourceLocation("bwwg:" + name), entity, name, id, mod, 80, updateFrequency, true, 0x3E8FFF, 0xffffff);
	}
	
	/**
	 * SideOnly strips this method from dedicated-server builds, so only client-side setup may call
	 * it. Each FACTORY lets Forge build the renderer once the render manager exists.
	 */
	@SideOnly(Side.CLIENT)
	public static void initModels() {
		RenderingRegistry.registerEntityRenderingHandler(AirWalkerBoat.class, 		RenderAirWalkerBoat.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityArtilleryTurret.class,RenderEntityArtilleryTurret.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityArtilleryBase.class, RenderEntityArtilleryBase.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityArtilleryAim.class, 	RenderEntityArtilleryAim.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityArtilleryShell.class,RenderEntityArtilleryShell.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityVillagerCustom.class,RenderEntityVillagerCustom.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityImpactGrenade.class, RenderEntityImpactGrenade.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityFragGrenade.class, 	RenderEntityFragGrenade.FACTORY);
	}
    
    
}
