// Stand-in for Minecraft's BlockStateContainer: a block's properties and its base state; states compare by block and values.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
    private final IBlockState baseState;

    /**
     * Only the base state is built, each property at its first allowed value; Minecraft builds
     * every combination up front, withProperty returns one of them, and its states compare by
     * identity.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties) values.put(property, property.func_177700_c().iterator().next());
        this.baseState = new StateImplementation(block, values);
    }

    public IBlockState func_177621_b() { return baseState; }

    static class StateImplementation implements IBlockState
    {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> properties;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties)
        {
            this.block = block;
            this.properties = properties;
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            return property.func_177699_b().cast(properties.get(property));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
            Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(properties);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @Override
        public Material func_185904_a() { return block.func_149688_o(this); }

        @Override
        public boolean equals(Object o)
        {
            return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).properties.equals(properties);
        }

        @Override
        public int hashCode() { return block.hashCode() * 31 + properties.hashCode(); }

        @Override
        public String toString() { return block.getRegistryName() + (properties.isEmpty() ? "" : properties.toString()); }
    }
}
