/*
 * Lifecycle hooks with empty bodies, which ClientProxy overrides for client setup.
 */
package me.lits76.bedwarswithgunsmod.proxies;

public class CommonProxy {
    public void preInit() {
    }

    public void init() {
    }

    public void postInit() {
    }
}
