/*
 * Slab blocks with a single variant, split into a Double subclass whose func_176552_j returns true
 * and a Half subclass where it returns false. That flag decides whether states carry
 * field_176554_a besides VARIANT, and only that half is kept in metadata. The drop and the
 * func_185473_a stack both come from itemDropped, which stays null until setItemDropped is called.
 */
package me.lits76.bwwg.blocks;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class SlabBase extends BlockSlab
{
    public static final PropertyEnum<Variant> VARIANT = PropertyEnum.func_177709_a("variant", Variant.class);
    
    /**
     * Item used for both the drop and the func_185473_a stack; null until setItemDropped is
     * called.
     */
    Item itemDropped;

    public SlabBase(Material material, String name, float hardness, float resistance) {
        super(material, MapColor.field_151648_G);
        IBlockState iblockstate = this.field_176227_L.func_177621_b();

        // func_176552_j is called during construction, which works because each subclass returns a
        // constant without reading fields; only half slabs get field_176554_a, starting at BOTTOM.
        if (!this.func_176552_j()) {
            iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        }
        
        this.func_180632_j(iblockstate.func_177226_a(VARIANT, Variant.DEFAULT));
        this.setRegistryName("bwwg", name);
        this.func_149663_c("bwwg."+name);
        this.field_149782_v = hardness;
		this.field_149781_w = resistance;
    }
    
    public void setItemDropped(Item item) {
		itemDropped = item;
	}
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return itemDropped;
    }
    
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(itemDropped);
    }

    /**
     * Variant is always DEFAULT; for half slabs the bit with value 8 picks TOP, so meta 8 gives
     * TOP and meta 0 or 7 gives BOTTOM, while double slabs ignore meta.
     */
    public IBlockState func_176203_a(int meta) {
        IBlockState iblockstate = this.func_176223_P().func_177226_a(VARIANT, Variant.DEFAULT);

        if (!this.func_176552_j()) {
            iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
        }
        return iblockstate;
    }

    /**
     * Inverse of func_176203_a: only a half slab in TOP sets 8, so every state maps to 0 or 8.
     */
    public int func_176201_c(IBlockState state) {
        int i = 0;

        if (!this.func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP) {
            i |= 8;
        }
        return i;
    }

    /**
     * Double slabs list only VARIANT; half slabs add field_176554_a, matching the properties the
     * constructor and func_176203_a set.
     */
    protected BlockStateContainer func_180661_e() {
        return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] {VARIANT}) : new BlockStateContainer(this, new IProperty[] {field_176554_a, VARIANT});
    }

    /**
     * Meta is ignored and the parent's func_149739_a value is returned, since every meta shares
     * the one variant.
     */
    public String func_150002_b(int meta) {
        return super.func_149739_a();
    }

    public IProperty<?> func_176551_l() {
        return VARIANT;
    }

    /**
     * Every stack maps to DEFAULT because the enum has only one value.
     */
    public Comparable<?> func_185674_a(ItemStack stack) {
        return Variant.DEFAULT;
    }

    /**
     * Single-value enum used as VARIANT; its serialized name is "default".
     */
    public enum Variant implements IStringSerializable {
        DEFAULT;

        public String func_176610_l() {
            return "default";
        }
    }

    /**
     * Full slab: func_176552_j returns true, so states carry only VARIANT.
     */
    public static class Double extends SlabBase {
        public Double(Material material, String name, float hardness, float resistance) {
            super(material, name, hardness, resistance);
        }

        public boolean func_176552_j() {
            return true;
        }
    }

    /**
     * Slab that keeps field_176554_a, so states record TOP or BOTTOM in meta bit 8.
     */
    public static class Half extends SlabBase {
        public Half(Material material, String name, float hardness, float resistance) {
            super(material, name, hardness, resistance);
        }

        public boolean func_176552_j() {
            return false;
        }
    }

}
