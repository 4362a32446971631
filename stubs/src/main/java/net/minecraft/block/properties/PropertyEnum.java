// Stand-in for Minecraft's PropertyEnum: a block state property over an enum's values.
package net.minecraft.block.properties;

import java.util.Arrays;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
    protected PropertyEnum(String name, Class<T> valueClass)
    {
        super(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) { return new PropertyEnum<>(name, clazz); }
}
