/*
 * Client-side proxy that sets up entity models in preInit and registers the mod's two key bindings
 * in init.
 */
package me.lits76.bedwarswithgunsmod.proxies;

import me.lits76.bedwarswithgunsmod.init.ModEntities;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {

    /**
     * Index 0 is the artillery key (Q) and index 1 is the information key (I); other code can look
     * them up here after init has run.
     */
    public static KeyBinding[] keyBindings;

    public void preInit() {
        ModEntities.initModels();
    }

    public void init()
    {
        // The array size must match the number of bindings assigned below, or the loop would reach
        // a null slot.
        keyBindings = new KeyBinding[2];

        keyBindings[0] = new KeyBinding("key.artillery.enter", Keyboard.KEY_Q, "key.artillery.category");
        keyBindings[1] = new KeyBinding("key.information", Keyboard.KEY_I, "key.miscellaneous.category");


        for (KeyBinding key : keyBindings) {
            ClientRegistry.registerKeyBinding(key);
        }
    }

    public void postInit() {
    }
}
