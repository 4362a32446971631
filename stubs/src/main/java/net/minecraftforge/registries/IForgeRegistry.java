// Stand-in for Forge's IForgeRegistry: entries kept by registry name, in the order registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    V getValue(ResourceLocation key);

    Collection<V> getValuesCollection();

    Class<V> getRegistrySuperType();

    class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
    {
        private final Class<V> type;
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        public Simple(Class<V> type)
        {
            this.type = type;
        }

        @Override
        public void register(V value)
        {
            if (value.getRegistryName() == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
            entries.put(value.getRegistryName(), value);
        }

        @Override
        @SafeVarargs
        public final void registerAll(V... values)
        {
            for (V value : values) register(value);
        }

        /**
         * An unknown key gives null here, while Forge's registries that have a default value, such
         * as blocks, give that default.
         */
        @Override
        public V getValue(ResourceLocation key) { return entries.get(key); }

        @Override
        public Collection<V> getValuesCollection() { return entries.values(); }

        @Override
        public Class<V> getRegistrySuperType() { return type; }
    }
}
