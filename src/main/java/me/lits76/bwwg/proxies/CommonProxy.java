/*
 * Empty pre-init, init and post-init hooks that subclasses such as ClientProxy override.
 */
package me.lits76.bwwg.proxies;

public class CommonProxy {
    public void preInit()
    {

    }

    public void init()
    {
    }

    public void postInit()
    {

    }
}
