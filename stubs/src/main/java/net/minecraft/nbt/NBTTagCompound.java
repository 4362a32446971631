// Stand-in for Minecraft's NBTTagCompound: named values (numbers, strings, booleans, nested tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { tagMap.put(key, value); }
    public void func_74777_a(String key, short value) { tagMap.put(key, value); }
    public void func_74757_a(String key, boolean value) { tagMap.put(key, (byte) (value ? 1 : 0)); }
    public void func_74778_a(String key, String value) { tagMap.put(key, value); }
    public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public int func_74762_e(String key)
    {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String func_74779_i(String key)
    {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public NBTTagCompound func_74775_l(String key)
    {
        Object value = tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /**
     * type is ignored; vanilla returns a new empty list when the stored list holds another tag
     * type.
     */
    public NBTTagList func_150295_c(String key, int type)
    {
        Object value = tagMap.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        tagMap.forEach((key, value) -> copy.tagMap.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap); }

    @Override
    public int hashCode() { return tagMap.hashCode(); }

    /**
     * Java map text (key=value); vanilla writes key:value with type suffixes.
     */
    @Override
    public String toString() { return tagMap.toString(); }
}
