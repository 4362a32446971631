// Stand-in for Minecraft's NBTTagList: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<>();

    /**
     * Any tag type is added here; Minecraft's list refuses a tag unlike its elements.
     */
    public void func_74742_a(NBTBase tag) { tagList.add(tag); }
    public NBTBase func_74744_a(int index) { return tagList.remove(index); }
    public int func_74745_c() { return tagList.size(); }

    public NBTTagCompound func_150305_b(int index)
    {
        NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList); }

    @Override
    public int hashCode() { return tagList.hashCode(); }

    @Override
    public String toString() { return tagList.toString(); }
}
