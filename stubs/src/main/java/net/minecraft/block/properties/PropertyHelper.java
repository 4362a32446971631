// Stand-in for Minecraft's PropertyHelper: a property with a name, a value class and its allowed values.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * No equals here, so properties match only by identity; Minecraft's compare by name and value
 * class.
 */
public class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
    private final String name;
    private final Class<T> valueClass;
    private final Collection<T> allowedValues;

    public PropertyHelper(String name, Class<T> valueClass, Collection<T> allowedValues)
    {
        this.name = name;
        this.valueClass = valueClass;
        this.allowedValues = Collections.unmodifiableList(new ArrayList<>(allowedValues));
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Collection<T> func_177700_c() { return allowedValues; }

    @Override
    public Class<T> func_177699_b() { return valueClass; }

    @Override
    public String toString() { return name; }
}
