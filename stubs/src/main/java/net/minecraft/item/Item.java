// Stand-in for Minecraft's Item: registry name, unlocalized name, stack size, creative tab, and the methods a mod's item overrides.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    protected static Random field_77697_d = new Random();

    protected int field_77777_bU = 64;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;
    /**
     * Starts empty here, whereas vanilla's Item constructor registers the lefthanded and cooldown
     * properties, so func_185045_a gives null for them.
     */
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();

    /** Finds a registered item by its registry name; null when no mod registered it. */
    @Nullable
    public static Item func_111206_d(String id)
    {
        // Null until the air item is set, and no numeric id is parsed; vanilla's lookup falls back
        // to a numeric id when the name is not found.
        if (Items.field_190931_a == null) return null;
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /** The item that places this block, air when it has none. */
    public static Item func_150898_a(Block block)
    {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
        {
            if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block) return item;
        }
        return Items.field_190931_a;
    }

    public Item func_77625_d(int maxStackSize)
    {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() { return field_77777_bU; }

    public Item func_77655_b(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    /** The display name: no language files are loaded, so the untranslated key. */
    public String func_77653_i(ItemStack stack) { return func_77667_c(stack) + ".name"; }

    public Item func_77637_a(CreativeTabs tab)
    {
        this.tabToDisplayOn = tab;
        return this;
    }

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }

    @Nullable
    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
    {
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag)
    {
    }

    public boolean func_150897_b(IBlockState state) { return false; }

    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    public enum ToolMaterial
    {
        WOOD(0, 2.0F),
        STONE(1, 4.0F),
        IRON(2, 6.0F),
        DIAMOND(3, 8.0F),
        GOLD(0, 12.0F);

        private final int harvestLevel;
        private final float efficiency;

        ToolMaterial(int harvestLevel, float efficiency)
        {
            this.harvestLevel = harvestLevel;
            this.efficiency = efficiency;
        }

        public int func_77996_d() { return harvestLevel; }
        public float func_77998_b() { return efficiency; }
    }
}
