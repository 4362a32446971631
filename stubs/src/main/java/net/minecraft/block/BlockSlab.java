// Stand-in for Minecraft's BlockSlab: a half or double slab, the half kept in its block state.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;

/**
 * No shape, placement or collision logic here, unlike Minecraft's slab; only the half property and
 * the abstract hooks.
 */
public abstract class BlockSlab extends Block
{
    public static final PropertyEnum<BlockSlab.EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", BlockSlab.EnumBlockHalf.class);

    public BlockSlab(Material material, MapColor mapColor)
    {
        super(material, mapColor);
    }

    public abstract String func_150002_b(int meta);

    public abstract boolean func_176552_j();

    public abstract IProperty<?> func_176551_l();

    public abstract Comparable<?> func_185674_a(ItemStack stack);

    public enum EnumBlockHalf implements IStringSerializable
    {
        TOP,
        BOTTOM;

        @Override
        public String func_176610_l() { return this == TOP ? "top" : "bottom"; }
    }
}
