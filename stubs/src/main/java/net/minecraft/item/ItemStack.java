// Stand-in for Minecraft's ItemStack: an item, a count, a damage value and its tags; ItemStack.EMPTY for nothing.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int amount) { this(Item.func_150898_a(block), amount); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int amount) { this(item, amount, 0); }

    public ItemStack(Item item, int amount, int meta)
    {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = meta;
    }

    public boolean func_190926_b()
    {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
    public void func_190920_e(int size) { this.stackSize = size; }
    public void func_190917_f(int amount) { this.stackSize += amount; }
    public void func_190918_g(int amount) { this.stackSize -= amount; }

    public int func_77960_j() { return itemDamage; }
    public void func_77964_b(int meta) { this.itemDamage = meta; }

    public int func_77976_d() { return func_77973_b().func_77639_j(); }

    public ItemStack func_77946_l()
    {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount)
    {
        int taken = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }

    @Nullable
    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(@Nullable NBTTagCompound tag) { this.stackTagCompound = tag; }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage; }

    public static boolean func_77970_a(ItemStack a, ItemStack b)
    {
        return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
    }

    public void func_77966_a(Enchantment enchantment, int level)
    {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_74764_b("ench")) stackTagCompound.func_74782_a("ench", new NBTTagList());
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(enchantment));
        entry.func_74777_a("lvl", (short) level);
        func_77986_q().func_74742_a(entry);
    }

    public NBTTagList func_77986_q()
    {
        return stackTagCompound != null && stackTagCompound.func_74764_b("ench") ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList();
    }

    public ItemStack func_151001_c(String displayName)
    {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_74764_b("display")) stackTagCompound.func_74782_a("display", new NBTTagCompound());
        stackTagCompound.func_74775_l("display").func_74778_a("Name", displayName);
        return this;
    }

    public String func_82833_r()
    {
        if (stackTagCompound != null && stackTagCompound.func_74775_l("display").func_74764_b("Name"))
        {
            return stackTagCompound.func_74775_l("display").func_74779_i("Name");
        }
        return func_77973_b().func_77653_i(this);
    }

    public String func_77977_a() { return func_77973_b().func_77667_c(this); }

    /** No item frames here: a stack is never on one. */
    public boolean func_82839_y() { return false; }
    @Nullable
    public EntityItemFrame func_82836_z() { return null; }

    /** The tooltip lines: the name, the item's own lines, then what ItemTooltipEvent's handlers make of them. */
    public List<String> func_82840_a(@Nullable EntityPlayer player, ITooltipFlag flag)
    {
        // Only the name and the item's own lines come before the event here; vanilla also adds
        // enchantments, lore, attribute modifiers and, for advanced tooltips, the registry name
        // and durability.
        List<String> lines = new ArrayList<>();
        lines.add(func_82833_r());
        func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }

    /**
     * Count, x, registry name and tag here; vanilla prints count, x, unlocalized name, @ and
     * damage.
     */
    @Override
    public String toString() { return func_190916_E() + "x" + func_77973_b() + (stackTagCompound == null ? "" : stackTagCompound.toString()); }
}
