/*
 * Client-side lifecycle hooks overriding CommonProxy: only preInit does work, calling
 * ModEntities.initModels, while init and postInit stay empty.
 */
package me.lits76.bwwg.proxies;

import me.lits76.bwwg.init.ModEntities;

import net.minecraft.client.settings.KeyBinding;

public class ClientProxy extends CommonProxy {
    public static KeyBinding[] keyBindings;

    @Override
    public void preInit()
    {
        ModEntities.initModels();
    }

    @Override
    public void init()
    {
    }

    @Override
    public void postInit()
    {

    }

}
