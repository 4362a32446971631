/*
 * Holds a shop's items in a basic inventory and records, per slot, what each item costs in iron,
 * gold, diamond and emerald. Each setter overload takes or builds an ItemStack, writes its
 * positive costs into the stack's tag compound under keys such as ironCost, puts the stack in the
 * slot, and stores all four prices in the arrays. The slot index is also the array index, so a
 * slot's prices sit at the same position in every array.
 */
package me.lits76.bedwarswithgunsmod.gui;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryShop extends InventoryBasic {
    /**
     * These arrays have a fixed 45 entries whatever slotCount is, so any index passed to a setter
     * must lie in 0 to 44.
     */
    public int[] ironPrices = new int[45];
    public int[] goldPrices = new int[45];
    public int[] diamondPrices = new int[45];
    public int[] emeraldPrices = new int[45];
    /**
     * Holds a copy of the tag a stack carried before its costs were added, and stays null for
     * slots whose stack had no tag.
     */
    public NBTTagCompound[] nbts = new NBTTagCompound[45];


    public InventoryShop(String title, boolean customName, int slotCount) {
        super(title, customName, slotCount);
    }

    /**
     * Expects the stack to already have a tag compound, since the tag is used with no null check.
     * It never records anything in nbts.
     */
    public void setContentsAndPriceNoNBT(ItemStack namedStack, int index, int iron, int gold, int diamond, int emerald){
        NBTTagCompound nbt = namedStack.func_77978_p();
        // Only positive costs go into the tag, while the arrays store every value. A cost of 0 is
        // stored as 0 in the array and is absent from the tag.
        if(iron > 0) nbt.func_74768_a("ironCost", iron);
        if(gold > 0) nbt.func_74768_a("goldCost", gold);
        if(diamond > 0) nbt.func_74768_a("diamondCost", diamond);
        if(emerald > 0) nbt.func_74768_a("emeraldCost", emerald);

        namedStack.func_77982_d(nbt);
        this.func_70299_a(index, namedStack);
        this.ironPrices[index] = iron;
        this.goldPrices[index] = gold;
        this.diamondPrices[index] = diamond;
        this.emeraldPrices[index] = emerald;
    }

    public void setContentsAndPrice(ItemStack namedStack, int index, int iron, int gold, int diamond, int emerald){
        NBTTagCompound nbt = namedStack.func_77978_p();
        // The copy is taken before the cost keys are written, so nbts keeps the stack's tag
        // without prices.
        if(nbt == null) nbt = new NBTTagCompound();
        else this.nbts[index] = nbt.func_74737_b();
        if(iron > 0) nbt.func_74768_a("ironCost", iron);
        if(gold > 0) nbt.func_74768_a("goldCost", gold);
        if(diamond > 0) nbt.func_74768_a("diamondCost", diamond);
        if(emerald > 0) nbt.func_74768_a("emeraldCost", emerald);

        namedStack.func_77982_d(nbt);
        this.func_70299_a(index, namedStack);
        this.ironPrices[index] = iron;
        this.goldPrices[index] = gold;
        this.diamondPrices[index] = diamond;
        this.emeraldPrices[index] = emerald;
    }

    public void setContentsAndPrice(Item item, int itemCount, int meta, int index, int iron, int gold, int diamond, int emerald){
        ItemStack namedStack = new ItemStack(item, itemCount);
        // A meta of 0 skips this call and leaves the stack as constructed.
        if(meta != 0) namedStack.func_77964_b(meta);
        NBTTagCompound nbt = namedStack.func_77978_p();
        if(nbt == null) nbt = new NBTTagCompound();
        else this.nbts[index] = nbt.func_74737_b();
        if(iron > 0) nbt.func_74768_a("ironCost", iron);
        if(gold > 0) nbt.func_74768_a("goldCost", gold);
        if(diamond > 0) nbt.func_74768_a("diamondCost", diamond);
        if(emerald > 0) nbt.func_74768_a("emeraldCost", emerald);

        namedStack.func_77982_d(nbt);
        this.func_70299_a(index, namedStack);
        this.ironPrices[index] = iron;
        this.goldPrices[index] = gold;
        this.diamondPrices[index] = diamond;
        this.emeraldPrices[index] = emerald;
    }

    /**
     * Follows the same steps as the Item overload, but builds the stack from a block.
     */
    public void setContentsAndPrice(Block block, int itemCount, int meta, int index, int iron, int gold, int diamond, int emerald){
        ItemStack namedStack = new ItemStack(block, itemCount);
        if(meta != 0) namedStack.func_77964_b(meta);
        NBTTagCompound nbt = namedStack.func_77978_p();
        if(nbt == null) nbt = new NBTTagCompound();
        else this.nbts[index] = nbt.func_74737_b();
        if(iron > 0) nbt.func_74768_a("ironCost", iron);
        if(gold > 0) nbt.func_74768_a("goldCost", gold);
        if(diamond > 0) nbt.func_74768_a("diamondCost", diamond);
        if(emerald > 0) nbt.func_74768_a("emeraldCost", emerald);

        namedStack.func_77982_d(nbt);
        this.func_70299_a(index, namedStack);
        this.ironPrices[index] = iron;
        this.goldPrices[index] = gold;
        this.diamondPrices[index] = diamond;
        this.emeraldPrices[index] = emerald;
    }
}
