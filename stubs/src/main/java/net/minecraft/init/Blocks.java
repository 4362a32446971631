// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, plain instances under their vanilla names.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks
{
    /** Every block made here, in order, so that Items can give each its item. */
    public static final List<Block> VANILLA = new ArrayList<>();
    /**
     * An Integer property from 0 to 15, whereas Minecraft's wool and stained glass use an
     * EnumDyeColor property named color.
     */
    private static final PropertyHelper<Integer> COLOR = new PropertyHelper<>("color", Integer.class, Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15));

    public static final Block field_150350_a = register("air", new BlockAir());
    /**
     * Except for air and the two coloured blocks, each block is a plain Block of its material, so
     * none has vanilla states such as stair shape, liquid level, facing or fence connections.
     */
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h));
    public static final Block field_150358_i = register("flowing_water", new Block(Material.field_151586_h));
    public static final Block field_150360_v = register("sponge", new Block(Material.field_151576_e));
    public static final Block field_150352_o = register("gold_ore", new Block(Material.field_151576_e));
    public static final Block field_150366_p = register("iron_ore", new Block(Material.field_151576_e));
    public static final Block field_150369_x = register("lapis_ore", new Block(Material.field_151576_e));
    public static final Block field_150368_y = register("lapis_block", new Block(Material.field_151573_f));
    public static final Block field_150367_z = register("dispenser", new Block(Material.field_151576_e));
    public static final Block field_150324_C = register("bed", new Block(Material.field_151580_n));
    public static final Block field_150325_L = register("wool", colored(Material.field_151580_n));
    public static final Block field_150340_R = register("gold_block", new Block(Material.field_151573_f));
    public static final Block field_150339_S = register("iron_block", new Block(Material.field_151573_f));
    public static final Block field_150336_V = register("brick_block", new Block(Material.field_151576_e));
    public static final Block field_150335_W = register("tnt", new Block(Material.field_151594_q));
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e));
    public static final Block field_150480_ab = register("fire", new Block(Material.field_151581_o));
    public static final Block field_150476_ad = register("oak_stairs", new Block(Material.field_151575_d));
    public static final Block field_150486_ae = register("chest", new Block(Material.field_151575_d));
    public static final Block field_150482_ag = register("diamond_ore", new Block(Material.field_151576_e));
    public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151573_f));
    public static final Block field_150462_ai = register("crafting_table", new Block(Material.field_151575_d));
    public static final Block field_150468_ap = register("ladder", new Block(Material.field_151594_q));
    public static final Block field_150442_at = register("lever", new Block(Material.field_151594_q));
    public static final Block field_150450_ax = register("redstone_ore", new Block(Material.field_151576_e));
    public static final Block field_150439_ay = register("lit_redstone_ore", new Block(Material.field_151576_e));
    public static final Block field_150429_aA = register("redstone_torch", new Block(Material.field_151594_q));
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e));
    public static final Block field_150377_bs = register("end_stone", new Block(Material.field_151576_e));
    public static final Block field_150412_bA = register("emerald_ore", new Block(Material.field_151576_e));
    public static final Block field_150475_bE = register("emerald_block", new Block(Material.field_151573_f));
    public static final Block field_150483_bI = register("command_block", new Block(Material.field_151573_f));
    public static final Block field_150397_co = register("stained_glass_pane", colored(Material.field_151576_e));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x));
    public static final Block field_180401_cv = register("barrier", new Block(Material.field_151576_e));
    public static final Block field_180397_cI = register("prismarine", new Block(Material.field_151589_v));
    public static final Block field_180407_aO = register("fence", new Block(Material.field_151575_d));
    public static final Block field_185772_cY = register("end_bricks", new Block(Material.field_151576_e));

    private static Block register(String name, Block block)
    {
        block.setRegistryName("minecraft", name);
        // The translation key is set to the registry name, whereas many vanilla blocks use other
        // keys, such as blockGold for gold_block.
        block.func_149663_c(name);
        ForgeRegistries.BLOCKS.register(block);
        VANILLA.add(block);
        return block;
    }

    /** A block in 16 colours, the colour being its metadata (wool, stained glass). */
    private static Block colored(Material material)
    {
        return new Block(material)
        {
            @Override
            protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {COLOR}); }

            @Override
            public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(COLOR, meta & 15); }

            @Override
            public int func_176201_c(IBlockState state) { return state.func_177229_b(COLOR); }
        };
    }
}
