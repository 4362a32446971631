/*
 * A book item that carries one enchantment name, a level, a list of item keys it applies to and a
 * tooltip name. In func_77663_a, given the holder and the slot index the book sits in, it compares
 * that slot against a 40-slot snapshot of the holder's inventory taken on an earlier call. If the
 * snapshot shows a different, matching item there, it either resets that item's enchantments or
 * writes an NBT tag onto it, then runs a fixed sequence of inventory calls. In every other case it
 * only refreshes the snapshot.
 */
package me.lits76.bwwg.miscitems;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.MapMaker;

import me.lits76.bwwg.Main;
import me.lits76.bwwg.init.ModItemList;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSimpleFoiled;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemEnchantedBook extends ItemSimpleFoiled {
    /**
     * An instance field, so each book item keeps its own snapshots; Guava's weak keys compare
     * entities by identity and drop entries once an entity is collected.
     */
    Map<Entity, ItemStack[]> playerStacks = new MapMaker().weakKeys().makeMap(); // Each player's own inventory snapshot
    String enchantmentName, displayName;
    List<String> applicableTo;
    boolean isProtection;
    int enchantmentLevel;

    public ItemEnchantedBook(String typeOfEnchantment, int level, List<String> applicable, String registryName, String displayName) {
        super();
        setRegistryName("bwwg", registryName);
        func_77655_b("bwwg.enchanted_book");
        enchantmentName = typeOfEnchantment;
        enchantmentLevel = level;
        applicableTo = applicable;
        // Behaviour keys on enchantmentName being exactly protection, while the tooltip switch
        // keys on displayName, so the two must be set to agree.
        isProtection = enchantmentName.equals("protection");
        this.displayName = displayName;
        field_77777_bU = 1;
        func_77637_a(Main.BEDWARS);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(displayName + " " + ModItemList.GetRomanNumeral(enchantmentLevel));
        tooltip.add("");
        // Only display names matching a case exactly add detail lines, and their numbers scale
        // with level; level 2 gives Glowing 20s, Fire Aspect 10s, Feather Falling 40% and
        // Protection blast level 1.
        switch(displayName) {
            case "Glowing":
                tooltip.add("Applicable to: " + TextFormatting.YELLOW + "Pistols/Revolvers");
                tooltip.add("On hit applies a glowing effect");
                tooltip.add("Duration - " + enchantmentLevel * 10 + "s");
                break;
            case "Ammo Saving":
                tooltip.add("Applicable to: " + TextFormatting.YELLOW + "Assault Rifles/Machine Guns");
                if(enchantmentLevel == 1)
                    tooltip.add("On hit adds 1 bullet to your inventory");
                else
                    tooltip.add("On hit adds " + enchantmentLevel + " bullets to your inventory");
                tooltip.add("Make sure inventory has space");
                break;
            case "Knockback":
                tooltip.add("Applicable to: " + TextFormatting.YELLOW + "SMGs");
                tooltip.add("Your bullets deal knockback now");
                break;
            case "Fire Aspect":
                tooltip.add("Applicable to: " + TextFormatting.YELLOW + "Sniper Rifles/DMRs");
                tooltip.add("Sets enemies on fire for " + enchantmentLevel * 5 + "s");
                if(enchantmentLevel == 2) tooltip.add("On kill spawns a fire below target");
                break;
            case "Feather Falling":
                tooltip.add("Applicable to: " + TextFormatting.YELLOW + "Shotguns");
                tooltip.add("Hold the shotgun, take " + enchantmentLevel * 20 + "% less fall damage");
                tooltip.add("Does " + TextFormatting.RED + "not " + TextFormatting.GRAY + "apply to boots");
                break;
            case "Protection":
                tooltip.add("Applicable to: " + TextFormatting.YELLOW + "Armor");
                tooltip.add("Decreases blast protection level to " + (3 - enchantmentLevel));
                tooltip.add("But adds protection " + enchantmentLevel);
                break;
            default:
                break;
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Non-player holders still get a snapshot entry before the player check below, though
        // nothing else uses it for them.
        ItemStack[] stacks = playerStacks.get(entityIn);
        if(stacks == null) {
            stacks = new ItemStack[40];
            for(int i = 0; i < 40; i++) stacks[i] = ItemStack.field_190927_a;
            playerStacks.put(entityIn, stacks);
        }
        if(!(entityIn instanceof EntityPlayer)) {
            super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
            return;
        }
        EntityPlayer player = (EntityPlayer) entityIn;
        // On the first call for a holder the snapshot holds only the fill value from above, so
        // this branch just records the inventory; it also runs when the slot last held another
        // book.
        if(stacks[itemSlot].func_190926_b() || stacks[itemSlot].func_77973_b() instanceof ItemEnchantedBook) {
            for(int i = 0; i < 40; i++) stacks[i] = player.field_71071_by.func_70301_a(i);
            super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
            return;
        }
        // func_74744_a(0) runs once per original entry, always hitting the current head of the
        // list; then two Enchantments constants are added at enchantmentLevel and 3 -
        // enchantmentLevel, so level 1 gives 1 and 2.
        if(isProtection && stacks[itemSlot].func_77973_b() instanceof ItemArmor) {
            NBTTagList enchantments = stacks[itemSlot].func_77986_q();
            int size = enchantments.func_74745_c();
            for(int i = 0; i < size; i++)
                enchantments.func_74744_a(0);
            stacks[itemSlot].func_77966_a(Enchantments.field_180310_c, enchantmentLevel);
            stacks[itemSlot].func_77966_a(Enchantments.field_185297_d, 3 - enchantmentLevel);

            // These calls run only after the target stack was changed, so the base update and the
            // two player calls see the changed item.
            player.field_71071_by.func_184437_d(stack);
            player.field_71071_by.func_70296_d();
            super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
            player.field_71071_by.func_174886_c(player);
            player.field_71071_by.func_174889_b(player);
            return;
        }
        // The string from func_77658_a must appear in applicableTo; the level is stored as an int
        // under enchantmentName, reusing the stack's existing compound when it has one.
        if(applicableTo.contains(stacks[itemSlot].func_77973_b().func_77658_a())) {
            NBTTagCompound tag;
            if(stacks[itemSlot].func_77978_p() != null)
                tag = stacks[itemSlot].func_77978_p();
            else
                tag = new NBTTagCompound();

            tag.func_74768_a(enchantmentName, enchantmentLevel);
            stacks[itemSlot].func_77982_d(tag);
            player.field_71071_by.func_184437_d(stack);
            player.field_71071_by.func_70296_d();
            super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
            player.field_71071_by.func_174886_c(player);
            player.field_71071_by.func_174889_b(player);
            return;
        }
        // No match means the old item in this slot is not a target, so the snapshot is refreshed
        // for the next call.
        for(int i = 0; i < 40; i++) stacks[i] = player.field_71071_by.func_70301_a(i);
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }
}
