/*
 * Builds every block instance the mod defines, in one static pass driven by init, which calls the
 * grouped Add helpers in a fixed order and then snapshots the shared list into array. The helpers
 * append new blocks to list and, for doors, slabs and signs, also add a matching item to
 * ModItemList.list or hand the slab pair to ModItemList.AddSlab, so the item list is filled as a
 * side effect. Stairs and walls are built from a block created just before them, so construction
 * order inside a helper matters even where list order differs. Door and sign blocks get their item
 * through setItemDropped once that item exists.
 */
package me.lits76.bwwg.init;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.blocks.BlockAir;
import me.lits76.bwwg.blocks.BlockBase;
import me.lits76.bwwg.blocks.BlockGateController;
import me.lits76.bwwg.blocks.BlockGrateBase;
import me.lits76.bwwg.blocks.ButtonStoneBase;
import me.lits76.bwwg.blocks.ButtonWoodBase;
import me.lits76.bwwg.blocks.CopperBulb;
import me.lits76.bwwg.blocks.DoorBase;
import me.lits76.bwwg.blocks.FenceBase;
import me.lits76.bwwg.blocks.GateBase;
import me.lits76.bwwg.blocks.PressurePlateBase;
import me.lits76.bwwg.blocks.RotatedBlockBase;
import me.lits76.bwwg.blocks.SlabBase;
import me.lits76.bwwg.blocks.StairsBase;
import me.lits76.bwwg.blocks.StandingSignBase;
import me.lits76.bwwg.blocks.TrapdoorBase;
import me.lits76.bwwg.blocks.WallBase;
import me.lits76.bwwg.blocks.WallSignBase;
import me.lits76.bwwg.blocks.nether.NetherBlockBase;
import me.lits76.bwwg.blocks.nether.NetherButtonWoodBase;
import me.lits76.bwwg.blocks.nether.NetherDoorBase;
import me.lits76.bwwg.blocks.nether.NetherFenceBase;
import me.lits76.bwwg.blocks.nether.NetherGateBase;
import me.lits76.bwwg.blocks.nether.NetherPressurePlateBase;
import me.lits76.bwwg.blocks.nether.NetherRotatedBlockBase;
import me.lits76.bwwg.blocks.nether.NetherStairsBase;
import me.lits76.bwwg.blocks.nether.NetherTrapdoorBase;
import me.lits76.bwwg.miscitems.ItemSignBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;

public class ModBlockList {

    /**
     * Shared accumulator that every helper appends to; entry order follows the order of calls in
     * init and within each helper.
     */
    public static final List<Block> list = new LinkedList<>();
    /**
     * Null until init finishes; afterwards a fixed snapshot of list, so blocks added to list later
     * are not reflected here.
     */
    public static Block[] array;

    /**
     * Runs the helpers in sequence, then copies list by index so array[i] is the i-th block added.
     */
    public static void init() {
        AddBedrock();
        AddGenerators();
        AddMisc();
        AddWalls();
        AddAllWood();
        AddCopper();
        AddStone();
        AddOnBlocks();
        AddGates();

        // Sized only after all helpers have run, so it matches the final count in list.
        array = new Block[list.size()];
        for(int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
    }

    /**
     * Eight coloured blocks named like red_bedrock, each with hardness -1 and resistance 2000 in
     * the BEDWARS tab, followed by one glass variant.
     */
    static void AddBedrock() {
        String[] variants = {"red", "blue", "green", "yellow", "orange", "cyan", "purple", "magenta"};

        for (String variant : variants) {
            list.add(new BlockBase(Material.field_151576_e, variant+"_bedrock", -1, 2000, Main.BEDWARS));
        }

        // Built from vanilla BlockGlass with chained setters instead of BlockBase, so the registry
        // name under the bwwg namespace and the "bwwg."-prefixed key are set by hand; the chain
        // repeats the -1 and 2000 values and BEDWARS tab of the coloured bedrock.
        list.add(new BlockGlass(Material.field_151576_e, false).func_149711_c(-1).func_149752_b(2000).setRegistryName("bwwg", "glass_bedrock").func_149663_c("bwwg.glass_bedrock").func_149647_a(Main.BEDWARS)); // glass bedrock
    }

    /**
     * Produces five blocks named by appending "_generator", e.g. iron_area gives
     * iron_area_generator, all with the same -1 and 2000 values as the bedrock.
     */
    static void AddGenerators() {
        String[] variants = {"iron", "gold", "diamond", "emerald", "iron_area"};

        for (String variant : variants) {
            list.add(new BlockBase(Material.field_151576_e, variant+"_generator", -1, 2000, Main.BEDWARS));
        }
    }

    /**
     * Walls built on vanilla blocks passed straight to WallBase; no matching full block is created
     * here.
     */
    static void AddWalls() {
        list.add(new WallBase(Blocks.field_150336_V, "brick_wall"));
        list.add(new WallBase(Blocks.field_185772_cY, "end_brick_wall"));
        list.add(new WallBase(Blocks.field_150417_aV, "stone_brick_wall"));
    }

    /**
     * The controller and gate share a creative tab with the copper bulb; the controller has
     * hardness 5 and resistance 2000, the plain gate 3 and 35.
     */
    static void AddGates() {
        list.add(new BlockGateController(Material.field_151576_e, "gate_controller", 5, 2000, CreativeTabs.field_78028_d));
        list.add(new BlockBase(Material.field_151576_e, "gate", 3, 35, CreativeTabs.field_78028_d));
        list.add(new BlockAir("air_gate"));
    }

    /**
     * Four uncraftable metal blocks go to the BEDWARS tab; the rest are decorative full blocks,
     * the rotated ones through RotatedBlockBase.
     */
    static void AddMisc() {
        list.add(new BlockBase(Material.field_151576_e, "iron_block_uncraftable", 5, 6, Main.BEDWARS));
        list.add(new BlockBase(Material.field_151576_e, "gold_block_uncraftable", 5, 6, Main.BEDWARS));
        list.add(new BlockBase(Material.field_151576_e, "diamond_block_uncraftable", 5, 6, Main.BEDWARS));
        list.add(new BlockBase(Material.field_151576_e, "emerald_block_uncraftable", 5, 6, Main.BEDWARS));

        // Plain "deepslate" is registered here; AddStone later uses the bricks form, which becomes
        // deepslate_bricks, so the names do not clash.
        list.add(new RotatedBlockBase(Material.field_151576_e, "deepslate", 3, 6, CreativeTabs.field_78030_b));
        list.add(new RotatedBlockBase(Material.field_151575_d, "barrel", 2.5f, 2.5f, CreativeTabs.field_78030_b));
        list.add(new RotatedBlockBase(Material.field_151576_e, "basalt", 1.25f, 4.2f, CreativeTabs.field_78030_b));
        list.add(new RotatedBlockBase(Material.field_151576_e, "polished_basalt", 1.25f, 4.2f, CreativeTabs.field_78030_b));
        list.add(new RotatedBlockBase(Material.field_151576_e, "chiseled_tuff_bricks", 1.5f, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "chiseled_tuff", 1.5f, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "chiseled_deepslate", 3, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "cracked_deepslate_bricks", 3, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "cracked_deepslate_tiles", 3, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "cracked_polished_blackstone", 1.5f, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "chiseled_polished_blackstone", 1.5f, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "smooth_basalt", 1.25f, 4.2f, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "gilded_blackstone", 1.5f, 6, CreativeTabs.field_78030_b));

        list.add(new BlockBase(Material.field_151576_e, "amethyst_block", 1.5f, 1.5f, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "calcite", 0.75f, 0.75f, CreativeTabs.field_78030_b));

        // Plain mud; the mud call in AddStone sets isBricks, producing mud_bricks and mud_brick
        // shapes instead.
        list.add(new BlockBase(Material.field_151571_B, "mud", 0.5f, 0.5f, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151576_e, "packed_mud", 1, 3, CreativeTabs.field_78030_b));
    }

    static void AddStone() {
        // Worked trace: "mud" with isBricks true yields mud_brick_slab_half and
        // mud_brick_slab_double, mud_brick_stairs, mud_bricks, then mud_brick_wall.
        AddStoneSimple(Material.field_151576_e, "mud", 1.5f, 3, true);

        AddStoneSimple(Material.field_151576_e, "tuff", 1.5f, 6, false);
        AddStoneSimple(Material.field_151576_e, "polished_tuff", 1.5f, 6, false);
        // Second tuff call differs only in the flag, giving tuff_bricks and tuff_brick shapes
        // alongside the plain tuff set from the earlier call.
        AddStoneSimple(Material.field_151576_e, "tuff", 1.5f, 6, true);

        AddStoneSimple(Material.field_151576_e, "cobbled_deepslate", 3, 6, false);
        AddStoneSimple(Material.field_151576_e, "deepslate", 3, 6, true);
        AddStoneSimple(Material.field_151576_e, "polished_deepslate", 3, 6, false);

        AddStoneSimple(Material.field_151576_e, "polished_blackstone", 1.5f, 6, false);
        AddStoneSimple(Material.field_151576_e, "polished_blackstone", 1.5f, 6, true);
        // Held in a variable because the wall and stairs that follow are built from this block.
        Block blackstone = new RotatedBlockBase(Material.field_151576_e, "blackstone", 1.5f, 6, CreativeTabs.field_78030_b);
        list.add(blackstone);
        list.add(new WallBase(blackstone, "blackstone_wall"));
        list.add(new StairsBase(blackstone.func_176223_P(), "blackstone_stairs", CreativeTabs.field_78030_b));
        list.add(new PressurePlateBase(Material.field_151576_e, "polished_blackstone_pressure_plate", 1.5f, 6, CreativeTabs.field_78030_b, BlockPressurePlate.Sensitivity.MOBS));
        // Reuses the bedrock values -1 and 2000 and the BEDWARS tab; both stone plates use MOBS
        // sensitivity, unlike the EVERYTHING plates used for wood.
        list.add(new PressurePlateBase(Material.field_151576_e, "bedrock_pressure_plate", -1, 2000, Main.BEDWARS, BlockPressurePlate.Sensitivity.MOBS));
        list.add(new ButtonStoneBase("polished_blackstone_button"));
        // Slab pair named blackstone_slab_half and blackstone_slab_double.
        AddSlab("blackstone", Material.field_151576_e, 1.5f, 6);

        // Plural block name, but the wall, stairs and slab use the singular "deepslate_tile"
        // prefix.
        Block deepslateTiles = new BlockBase(Material.field_151576_e, "deepslate_tiles", 3, 6, CreativeTabs.field_78030_b);
        list.add(deepslateTiles);
        list.add(new WallBase(deepslateTiles, "deepslate_tile_wall"));
        list.add(new StairsBase(deepslateTiles.func_176223_P(), "deepslate_tile_stairs", CreativeTabs.field_78030_b));
        AddSlab("deepslate_tile", Material.field_151576_e, 3, 6);
    }

    /**
     * Delegates the block, slab and stairs to AddBlockSlabStairs, then adds a wall based on the
     * returned block, named name_brick_wall when isBricks is set, otherwise name_wall.
     */
    static void AddStoneSimple(Material material, String name, float hardness, float resist, boolean isBricks) {
        Block mainBlock = AddBlockSlabStairs(material, name, hardness, resist, isBricks);
        if (isBricks) {
            list.add(new WallBase(mainBlock, name + "_brick_wall"));
        } else {
            list.add(new WallBase(mainBlock, name + "_wall"));
        }
    }


    /**
     * Adds only shape blocks; their stairs and walls take the vanilla block given as the last
     * argument, which is the same block for all three prismarine names and the same for all six
     * stone names.
     */
    static void AddOnBlocks() {
        AddSlabStairsWall("prismarine", Material.field_151589_v, 1.5f, 6, Blocks.field_180397_cI);
        AddSlabStairsWall("prismarine_brick", Material.field_151589_v, 1.5f, 6, Blocks.field_180397_cI);
        AddSlabStairsWall("dark_prismarine", Material.field_151589_v, 1.5f, 6, Blocks.field_180397_cI);

        AddSlabStairsWall("diorite", Material.field_151576_e, 1.5f, 6, Blocks.field_150348_b);
        AddSlabStairsWall("polished_diorite", Material.field_151576_e, 1.5f, 6, Blocks.field_150348_b);
        AddSlabStairsWall("granite", Material.field_151576_e, 1.5f, 6, Blocks.field_150348_b);
        AddSlabStairsWall("polished_granite", Material.field_151576_e, 1.5f, 6, Blocks.field_150348_b);
        AddSlabStairsWall("andesite", Material.field_151576_e, 1.5f, 6, Blocks.field_150348_b);
        AddSlabStairsWall("polished_andesite", Material.field_151576_e, 1.5f, 6, Blocks.field_150348_b);
    }

    /**
     * No full block is created here: the slab uses the given material and strength, while stairs
     * and wall are built from modelBlock, e.g. "granite" gives granite_slab_half,
     * granite_slab_double, granite_stairs and granite_wall.
     */
    static void AddSlabStairsWall(String name, Material material, float hardness, float resist, Block modelBlock) {
        AddSlab(name, material, hardness, resist);
        list.add(new StairsBase(modelBlock.func_176223_P(), name+"_stairs", CreativeTabs.field_78030_b));
        list.add(new WallBase(modelBlock, name+"_wall"));
    }

    /**
     * With isBricks the full block gets "_bricks" and shapes get "_brick", e.g. "deepslate" gives
     * deepslate_bricks, deepslate_brick_slab_half and deepslate_brick_stairs; without it all share
     * the plain name. Returns the full block so callers can build a wall from it.
     */
    static Block AddBlockSlabStairs(Material material, String name, float hardness, float resist, boolean isBricks) {
        String blockName = name;
        String shapeName = name;
        if (isBricks) {
            blockName = name+"_bricks";
            shapeName = name+"_brick";
        }

        AddSlab(shapeName, material, hardness, resist);
        Block blockBase = new BlockBase(material, blockName, hardness, resist, CreativeTabs.field_78030_b);
        // The full block is constructed before the stairs because the stairs need its state, but
        // it is added to list after them.
        list.add(new StairsBase(blockBase.func_176223_P(), shapeName+"_stairs", CreativeTabs.field_78030_b));
        list.add(blockBase);
        return blockBase;
    }

    /**
     * Four oxidation prefixes; the empty prefix stands for plain copper and is special-cased in
     * AddCopperVariant.
     */
    static void AddCopper() {
        AddCopperVariant("");
        AddCopperVariant("exposed_");
        AddCopperVariant("weathered_");
        AddCopperVariant("oxidized_");
    }

    /**
     * For "exposed_" this adds exposed_cut_copper, exposed_copper, exposed_copper_grate,
     * exposed_chiseled_copper, exposed_copper_bulb, exposed_copper_trapdoor, two stairs,
     * exposed_copper_door with its item, and slab pairs for exposed_copper and exposed_cut_copper.
     */
    static void AddCopperVariant(String name) {

        Block cutBlock = new BlockBase(Material.field_151574_g, name+"cut_copper", 3, 6, CreativeTabs.field_78030_b);
        list.add(cutBlock);
        Block block;
        // Only the full block is renamed, to copper_block, since the empty prefix would otherwise
        // give just "copper"; shapes keep names like copper_stairs and copper_slab_half.
        if (Objects.equals(name, "")) {
            block = new BlockBase(Material.field_151574_g, "copper_block", 3, 6, CreativeTabs.field_78030_b);
        } else {
            block = new BlockBase(Material.field_151574_g, name+"copper", 3, 6, CreativeTabs.field_78030_b);
        }
        list.add(block);
        list.add(new BlockGrateBase(Material.field_151574_g, name + "copper_grate", 3, 6, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151574_g, name+"chiseled_copper", 3, 6, CreativeTabs.field_78030_b));
        list.add(new CopperBulb(Material.field_151574_g, name+"copper_bulb", 3, 6, CreativeTabs.field_78028_d));
        // Trapdoor and door use resistance 3 while the other copper blocks use 6.
        list.add(new TrapdoorBase(Material.field_151574_g, name+"copper_trapdoor", 3, 3));

        list.add(new StairsBase(block.func_176223_P(), name+"copper_stairs", CreativeTabs.field_78030_b));
        list.add(new StairsBase(cutBlock.func_176223_P(), name+"cut_copper_stairs", CreativeTabs.field_78030_b));

        AddDoor(Material.field_151574_g, name+"copper", 3, 3);

        AddSlab(name+"copper", Material.field_151574_g, 3, 6);
        AddSlab(name+"cut_copper", Material.field_151574_g, 3, 6);
    }


    /**
     * New woods get a full set of log, planks, shapes, door and slab; nether woods get the same
     * kinds of blocks through the Nether classes; old woods only get the parts AddOldWood adds.
     */
    static void AddAllWood() {
        AddNewWood("cherry");
        AddNewWood("mangrove");
        AddNewWood("pale_oak");
        AddNewWood("bamboo");
        AddNetherWood("crimson");
        AddNetherWood("warped");
        AddOldWood("oak");
        AddOldWood("birch");
        AddOldWood("spruce");
        AddOldWood("dark_oak");
        AddOldWood("jungle");
        AddOldWood("acacia");
    }

    /**
     * The slab step matches AddSlab with wood material at 2 and 2; the door step follows AddDoor
     * but constructs a NetherDoorBase.
     */
    static void AddNetherWood(String name) {
        SlabBase halfSlab = new SlabBase.Half(Material.field_151575_d, name+"_slab_half",2, 2);
        SlabBase doubleSlab = new SlabBase.Double(Material.field_151575_d, name+"_slab_double",2, 2);
        list.add(halfSlab);
        list.add(doubleSlab);
        ModItemList.AddSlab(halfSlab, doubleSlab, name);

        DoorBase door = new NetherDoorBase(Material.field_151575_d, name+"_door",2 ,2);
        list.add(door);
        // Registry name and key follow AddDoor, e.g. "crimson" gives crimson_item_door and
        // bwwg.crimson_item_door; the item needs the door first, so the door's drop is set only
        // afterwards.
        Item itemDoor = new ItemDoor(door).setRegistryName("bwwg", name+"_item_door").func_77655_b("bwwg."+name+"_item_door");
        ModItemList.list.add(itemDoor);
        door.setItemDropped(itemDoor);

        // Planks are created before the stairs that use their state, though the log is added to
        // list first.
        Block planks = new NetherBlockBase(Material.field_151575_d, name+"_planks", 2, 2, CreativeTabs.field_78030_b);
        list.add(new NetherRotatedBlockBase(Material.field_151575_d, name+"_log", 2, 2, CreativeTabs.field_78030_b));
        list.add(planks);
        list.add(new NetherStairsBase(planks.func_176223_P(), name+"_stairs", CreativeTabs.field_78030_b));
        list.add(new NetherFenceBase(Material.field_151575_d, name+"_fence", 2, 3, CreativeTabs.field_78030_b));
        list.add(new NetherGateBase(name + "_fence_gate", 2, 3));
        list.add(new NetherBlockBase(Material.field_151575_d, name+"_wood", 2, 2, CreativeTabs.field_78030_b));
        list.add(new NetherBlockBase(Material.field_151575_d, "stripped_"+name+"_wood", 2, 2, CreativeTabs.field_78030_b));
        list.add(new NetherRotatedBlockBase(Material.field_151575_d, "stripped_"+name+"_log", 2, 2, CreativeTabs.field_78030_b));
        list.add(new NetherButtonWoodBase(name+"_button"));
        // Same strength 0.5 and EVERYTHING sensitivity as the overworld wood plates.
        list.add(new NetherPressurePlateBase(Material.field_151575_d, name + "_pressure_plate", 0.5f, 0.5f, CreativeTabs.field_78030_b, BlockPressurePlate.Sensitivity.EVERYTHING));
        list.add(new NetherTrapdoorBase(Material.field_151575_d, name + "_trapdoor", 2, 2));
    }

    /**
     * Runs AddOldWood first, so for "cherry" the list gets cherry_wood, stripped_cherry_wood,
     * stripped_cherry_log, cherry_button, cherry_pressure_plate and cherry_trapdoor before the
     * slab pair, cherry_door, cherry_log, cherry_planks, cherry_stairs, cherry_fence and
     * cherry_fence_gate.
     */
    static void AddNewWood(String name) {
        AddOldWood(name);
        AddSlab(name, Material.field_151575_d, 2, 2);
        AddDoor(Material.field_151575_d, name, 2, 2);

        Block planks = new BlockBase(Material.field_151575_d, name+"_planks", 2, 2, CreativeTabs.field_78030_b);
        list.add(new RotatedBlockBase(Material.field_151575_d, name+"_log", 2, 2, CreativeTabs.field_78030_b));
        list.add(planks);
        list.add(new StairsBase(planks.func_176223_P(), name+"_stairs", CreativeTabs.field_78030_b));
        list.add(new FenceBase(Material.field_151575_d, name+"_fence", 2, 3, CreativeTabs.field_78030_b));
        list.add(new GateBase(name + "_fence_gate", 2, 3));
    }

    /**
     * Adds wood, stripped wood and stripped log for every name; the check is an exact match, so
     * only "oak" skips the button, plate and trapdoor, while "dark_oak" still gets them.
     */
    static void AddOldWood(String name) {
        list.add(new BlockBase(Material.field_151575_d, name+"_wood", 2, 2, CreativeTabs.field_78030_b));
        list.add(new BlockBase(Material.field_151575_d, "stripped_"+name+"_wood", 2, 2, CreativeTabs.field_78030_b));
        list.add(new RotatedBlockBase(Material.field_151575_d, "stripped_"+name+"_log", 2, 2, CreativeTabs.field_78030_b));
        if (!name.equals("oak")) {
            list.add(new ButtonWoodBase(name+"_button"));
            list.add(new PressurePlateBase(Material.field_151575_d, name + "_pressure_plate", 0.5f, 0.5f, CreativeTabs.field_78030_b, BlockPressurePlate.Sensitivity.EVERYTHING));
            list.add(new TrapdoorBase(Material.field_151575_d, name + "_trapdoor", 2, 2));
        }
    }

    /**
     * Registers the door block, builds a vanilla ItemDoor named name_item_door, adds it to
     * ModItemList.list and then sets it as the door's drop.
     */
    static void AddDoor(Material material, String name, int hardness, int resistance) {
        DoorBase door = new DoorBase(material, name+"_door", hardness, resistance);
        list.add(door);
        Item itemDoor = new ItemDoor(door).setRegistryName("bwwg", name+"_item_door").func_77655_b("bwwg."+name+"_item_door");
        ModItemList.list.add(itemDoor);
        door.setItemDropped(itemDoor);
    }
    /**
     * One ItemSignBase is shared by the standing and wall sign blocks, and both are set to drop
     * it.
     */
    static void AddSign(String name) {
        StandingSignBase standingSign = new StandingSignBase(name);
        WallSignBase wallSign = new WallSignBase(name);
        list.add(standingSign);
        list.add(wallSign);
        Item itemSign = new ItemSignBase(name, standingSign, wallSign);
        ModItemList.list.add(itemSign);
        standingSign.setItemDropped(itemSign);
        wallSign.setItemDropped(itemSign);
    }

    /**
     * Both halves are added to list before ModItemList.AddSlab receives the pair with the base
     * name, e.g. "tuff" gives tuff_slab_half and tuff_slab_double.
     */
    static void AddSlab(String name, Material material, float hardness, float resist) {
        SlabBase halfSlab = new SlabBase.Half(material, name+"_slab_half", hardness, resist);
        SlabBase doubleSlab = new SlabBase.Double(material, name+"_slab_double", hardness, resist);
        list.add(halfSlab);
        list.add(doubleSlab);
        ModItemList.AddSlab(halfSlab, doubleSlab, name);
    }


}
