// Stand-in for Forge's Side: the client or the (dedicated or integrated) server.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT,
    SERVER;

    public boolean isServer() { return this == SERVER; }

    public boolean isClient() { return this == CLIENT; }
}
