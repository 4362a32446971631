// Stand-in for Minecraft's BlockDoor: a door with its upper and lower half.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

/**
 * Its state has only the half, unlike Minecraft's door, which adds facing, open, hinge and
 * powered.
 */
public class BlockDoor extends Block
{
    public static final PropertyEnum<BlockDoor.EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", BlockDoor.EnumDoorHalf.class);

    protected BlockDoor(Material material)
    {
        super(material);
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176523_O}); }

    public enum EnumDoorHalf implements IStringSerializable
    {
        UPPER,
        LOWER;

        @Override
        public String func_176610_l() { return this == UPPER ? "upper" : "lower"; }
    }
}
