// Stand-in for Minecraft's Items: the vanilla items the mod names, plain instances under their vanilla names, and an item for each vanilla block.
package net.minecraft.init;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemTool;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items
{
    /**
     * Air's item is an ItemBlock here, whereas Minecraft uses ItemAir.
     */
    public static final Item field_190931_a = register("air", new ItemBlock(Blocks.field_150350_a));
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151043_k = register("gold_ingot", new Item());
    public static final Item field_151045_i = register("diamond", new Item());
    public static final Item field_151166_bC = register("emerald", new Item());
    public static final Item field_151024_Q = register("leather_helmet", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD));
    public static final Item field_151027_R = register("leather_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST));
    public static final Item field_151021_T = register("leather_boots", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.FEET));
    public static final Item field_151163_ad = register("diamond_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, EntityEquipmentSlot.CHEST));
    public static final Item field_151039_o = register("wooden_pickaxe", new ItemPickaxe(Item.ToolMaterial.WOOD));
    public static final Item field_151050_s = register("stone_pickaxe", new ItemPickaxe(Item.ToolMaterial.STONE));
    public static final Item field_151035_b = register("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON));
    public static final Item field_151046_w = register("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND));
    /**
     * Only the stack size is set, so unlike Minecraft the shears, flint and steel and elytra have
     * no durability, and the foods here cannot be eaten.
     */
    public static final Item field_151097_aZ = register("shears", new Item().func_77625_d(1));
    public static final Item field_151104_aV = register("bed", new Item().func_77625_d(1));
    public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1));
    public static final Item field_151025_P = register("bread", new Item());
    public static final Item field_151033_d = register("flint_and_steel", new Item().func_77625_d(1));
    public static final Item field_151034_e = register("apple", new Item());
    public static final Item field_151068_bn = register("potion", new Item().func_77625_d(1));
    public static final Item field_185155_bH = register("splash_potion", new Item().func_77625_d(1));
    public static final Item field_151079_bi = register("ender_pearl", new Item().func_77625_d(16));
    public static final Item field_151083_be = register("cooked_beef", new Item());
    public static final Item field_151106_aX = register("cookie", new Item());
    public static final Item field_151153_ao = register("golden_apple", new Item());
    public static final Item field_151124_az = register("boat", new Item().func_77625_d(1));
    public static final Item field_151137_ax = register("redstone", new Item());
    public static final Item field_151139_aw = register("iron_door", new Item());
    public static final Item field_151155_ap = register("sign", new Item().func_77625_d(16));
    public static final Item field_151152_bP = register("fireworks", new Item());
    public static final Item field_185160_cR = register("elytra", new Item().func_77625_d(1));

    static
    {
        for (Block block : Blocks.VANILLA)
        {
            // Each block item is a plain ItemBlock, so wool and stained glass pane items place
            // metadata 0 whatever their damage, whereas Minecraft uses ItemCloth with colour
            // subtypes.
            if (block != Blocks.field_150350_a) register(block.getRegistryName().getResourcePath(), new ItemBlock(block));
        }
    }

    private static Item register(String name, Item item)
    {
        item.setRegistryName("minecraft", name);
        item.func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
