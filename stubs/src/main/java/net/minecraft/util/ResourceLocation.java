// Stand-in for Minecraft's ResourceLocation: a "domain:path" name, lower case, "minecraft" when no domain is given.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation>
{
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String domain, String path)
    {
        this.resourceDomain = domain.toLowerCase();
        this.resourcePath = path.toLowerCase();
    }

    public ResourceLocation(String name)
    {
        // Any colon splits here, so a:b has domain a; vanilla keeps minecraft when the colon is at
        // index 0 or 1.
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.contains(":") ? name.substring(name.indexOf(':') + 1) : name);
    }

    public String getResourceDomain() { return resourceDomain; }
    public String getResourcePath() { return resourcePath; }

    @Override
    public String toString() { return resourceDomain + ":" + resourcePath; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
