/*
 * Runs a shop inventory whose prices live both in item tags and in four parallel arrays. Each
 * setter puts a stack into a slot and writes its nonzero iron, gold, diamond and emerald costs
 * into the stack's tag under ironCost, goldCost, diamondCost and emeraldCost. It also records all
 * four prices, zeros included, in arrays indexed by slot. Three of the setters keep a copy of the
 * stack's tag in nbts, taken before the cost keys are added; setContentsAndPriceNoNBT skips that
 * copy. The slot must lie in 0..44 for the arrays, whatever slot count the inventory was built
 * with.
 */
package me.lits76.bwwg.gui;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryShop extends InventoryBasic
{
    /**
     * The price arrays run in parallel and are indexed by slot; a 0 entry means no matching cost
     * key was written to the tag.
     */
    public int[] ironPrices = new int[45];
    public int[] goldPrices = new int[45];
    public int[] diamondPrices = new int[45];
    public int[] emeraldPrices = new int[45];
    /**
     * Holds each slot's tag as it was before costs were added. It stays null for slots whose stack
     * had no tag, and for slots set only through setContentsAndPriceNoNBT.
     */
    public NBTTagCompound[] nbts =  new NBTTagCompound[45];
    public void setContentsAndPriceNoNBT(ItemStack item, int slot, int iron, int gold, int diamond, int emerald)
    {
        // The caller's stack is changed in place: its own tag gets the cost keys, and that same
        // stack is placed in the slot.
        NBTTagCompound compound = item.func_77978_p();

        if(compound==null)
            compound = new NBTTagCompound();
        // Only positive costs become keys. A cost key already in the tag is kept when the matching
        // price is 0, even though the array below stores 0.
        if(iron>0)
            compound.func_74768_a("ironCost",iron);
        if(gold>0)
            compound.func_74768_a("goldCost",gold);
        if(diamond>0)
            compound.func_74768_a("diamondCost",diamond);
        if(emerald>0)
            compound.func_74768_a("emeraldCost",emerald);

        item.func_77982_d(compound);
        func_70299_a(slot,item);
        ironPrices[slot] = iron;
        goldPrices[slot] = gold;
        diamondPrices[slot] = diamond;
        emeraldPrices[slot] = emerald;
    }
    public void setContentsAndPrice(ItemStack item, int slot, int iron, int gold, int diamond, int emerald)
    {
        NBTTagCompound compound = item.func_77978_p();

        if(compound==null)
            compound = new NBTTagCompound();
        else
            nbts[slot] = compound.func_74737_b();

        if(iron>0)
            compound.func_74768_a("ironCost",iron);
        if(gold>0)
            compound.func_74768_a("goldCost",gold);
        if(diamond>0)
            compound.func_74768_a("diamondCost",diamond);
        if(emerald>0)
            compound.func_74768_a("emeraldCost",emerald);

        item.func_77982_d(compound);
        func_70299_a(slot,item);
        ironPrices[slot] = iron;
        goldPrices[slot] = gold;
        diamondPrices[slot] = diamond;
        emeraldPrices[slot] = emerald;
    }
    /**
     * A dmg of 0 leaves the new stack's default damage; any other value, e.g. 5, is set before the
     * tag is read.
     */
    public void setContentsAndPrice(Item item, int quantity, int dmg, int slot, int iron, int gold, int diamond, int emerald)
    {
        ItemStack stack = new ItemStack(item,quantity);
        if(dmg!=0)
            stack.func_77964_b(dmg);

        NBTTagCompound compound = stack.func_77978_p();

        if(compound==null)
            compound = new NBTTagCompound();
        else
            nbts[slot] = compound.func_74737_b();

        if(iron>0)
            compound.func_74768_a("ironCost",iron);
        if(gold>0)
            compound.func_74768_a("goldCost",gold);
        if(diamond>0)
            compound.func_74768_a("diamondCost",diamond);
        if(emerald>0)
            compound.func_74768_a("emeraldCost",emerald);

        stack.func_77982_d(compound);
        func_70299_a(slot,stack);
        ironPrices[slot] = iron;
        goldPrices[slot] = gold;
        diamondPrices[slot] = diamond;
        emeraldPrices[slot] = emerald;
    }
    /**
     * Follows the same steps as the Item overload, but builds the stack from a block.
     */
    public void setContentsAndPrice(Block block, int quantity, int dmg, int slot, int iron, int gold, int diamond, int emerald)
    {
        ItemStack stack = new ItemStack(block,quantity);
        if(dmg!=0)
            stack.func_77964_b(dmg);

        NBTTagCompound compound = stack.func_77978_p();

        if(compound==null)
            compound = new NBTTagCompound();
        else
            nbts[slot] = compound.func_74737_b();

        if(iron>0)
            compound.func_74768_a("ironCost",iron);
        if(gold>0)
            compound.func_74768_a("goldCost",gold);
        if(diamond>0)
            compound.func_74768_a("diamondCost",diamond);
        if(emerald>0)
            compound.func_74768_a("emeraldCost",emerald);

        stack.func_77982_d(compound);
        func_70299_a(slot,stack);
        ironPrices[slot] = iron;
        goldPrices[slot] = gold;
        diamondPrices[slot] = diamond;
        emeraldPrices[slot] = emerald;
    }

    /**
     * The title, custom-name flag and slot count go straight to InventoryBasic; a slotCount above
     * 45 gives slots that the price arrays cannot index.
     */
    public InventoryShop(String title, boolean customName, int slotCount)
    {
        super(title, customName, slotCount);
    }
}
