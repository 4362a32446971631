/*
 * Builds client-side item tooltips and keeps the player-tracker target up to date. onTooltip reads
 * an item's tag to append a Permanent label, one colored cost line, and either per-item help text
 * or a hint, depending on the shared displayInfo flag. UpdateTrackersTarget chooses a target
 * according to trackingMode and passes it to ChangeTrackersTarget, which stores it in
 * trackedPlayerName and on each tracker item found in inventory slots 0 to 35. The static fields
 * are the state these methods share.
 */
package me.lits76.bedwarswithgunsmod.client;

import me.lits76.bedwarswithgunsmod.ItemPaxel;
import me.lits76.bedwarswithgunsmod.ItemPlayerTracker;
import me.lits76.bedwarswithgunsmod.floors.AirWalkerItemBoat;
import me.lits76.bedwarswithgunsmod.floors.FloorPlacer;
import me.lits76.bedwarswithgunsmod.floors.ItemFloor;
import me.lits76.bedwarswithgunsmod.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "bedwarswithgunsmod")
public class ClientEventHandler {
    /**
     * Selects between the full help lines and the "Press [i] for info" hint; it is only read in
     * the code shown.
     */
    public static boolean displayInfo = false;
    /**
     * Null until the first target is set; compared with the closest-enemy result so
     * ChangeTrackersTarget runs only when the target actually changes.
     */
    public static String trackedPlayerName;
    /**
     * Mode 1 falls back to 0 by itself once the named player can no longer be found.
     */
    public static int trackingMode = 0; //0 - closest player, 1 - permanent player
    public static int pickaxeTier = 0;
    public static boolean hasPaxel = false;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent e) {
        // When func_82833_r of the stack gives an empty string, every line already in the tooltip
        // is dropped, but the lines this handler adds below are still appended afterwards.
        if (e.getItemStack().func_82833_r().isEmpty()) {
            e.getToolTip().clear();
        }

        if (e.getItemStack().func_77942_o()) { //if it has NBT tag
            // cost collects one colored segment per cost key, and putSpace records whether a
            // segment already exists so the next one gets a leading space.
            String cost = "";
            boolean putSpace = false;
            NBTTagCompound compound = e.getItemStack().func_77978_p();
            if (compound.func_74764_b("Permanent")) {
                e.getToolTip().add(TextFormatting.BLUE + "Permanent");
            }
            //cost tag
            if (compound.func_74764_b("ironCost")) {
                // Example: ironCost 4 and goldCost 2 produce "4 iron" then " 2 gold", shown as "4
                // iron 2 gold" with no trailing space.
                cost += TextFormatting.GRAY.toString() + compound.func_74762_e("ironCost") + " iron";
                putSpace = true;
            }
            if (compound.func_74764_b("goldCost")) {
                if (putSpace)
                    cost += TextFormatting.GOLD.toString() + " " + compound.func_74762_e("goldCost") + " gold";
                else
                    cost += TextFormatting.GOLD.toString() + compound.func_74762_e("goldCost") + " gold";
                putSpace = true;
            }
            if (compound.func_74764_b("diamondCost")) {
                String diamonds = " diamonds";
                // Only exactly 1 takes the singular form; 0 or 3 stay plural.
                if (compound.func_74762_e("diamondCost") == 1) {
                    diamonds = " diamond";
                }
                if (putSpace)
                    cost += TextFormatting.AQUA.toString() + " " + compound.func_74762_e("diamondCost") + diamonds;
                else
                    cost += TextFormatting.AQUA.toString() + compound.func_74762_e("diamondCost") + diamonds;
                putSpace = true;
            }
            // Emerald is the last segment, so putSpace does not need updating after it.
            if (compound.func_74764_b("emeraldCost")) {
                String emeralds = " emeralds";
                if (compound.func_74762_e("emeraldCost") == 1) {
                    emeralds = " emerald";
                }
                if (putSpace)
                    cost += TextFormatting.GREEN.toString() + " " + compound.func_74762_e("emeraldCost") + emeralds;
                else
                    cost += TextFormatting.GREEN.toString() + compound.func_74762_e("emeraldCost") + emeralds;
            }
            // The cost line is added only when at least one of the four cost keys was present.
            if (!cost.isEmpty())
                e.getToolTip().add(cost);

            //info tag
            if (compound.func_74764_b("info")) {
                // Only items carrying the info key get either the help text or the hint.
                if (displayInfo) {
                    // The first matching type wins; an info item that matches none of these types
                    // still gets the hide hint with no help lines.
                    if (e.getItemStack().func_77973_b() instanceof ItemFloor) { //if floor
                        e.getToolTip().add(TextFormatting.WHITE + "Surrounds clicked block with 8 blocks");
                        e.getToolTip().add(TextFormatting.WHITE + "Does not replace blocks");
                    } else if (e.getItemStack().func_77973_b() instanceof AirWalkerItemBoat) { //if airwalker boat
                        e.getToolTip().add(TextFormatting.WHITE + "Uses ice floors from your inventory");
                        e.getToolTip().add(TextFormatting.WHITE + "to build an ice bridge below itself");
                        e.getToolTip().add(TextFormatting.WHITE + "You can shoot as well to become a tank");
                        e.getToolTip().add(TextFormatting.RED + "When you run out of ice floors, you die");
                        e.getToolTip().add(TextFormatting.WHITE + "Can also take floors from the 2nd person in the boat");
                    } else if (e.getItemStack().func_77973_b() instanceof FloorPlacer) { //if floor placer
                        e.getToolTip().add(TextFormatting.WHITE + "Places floors from your offhand below you if you are about to fall");
                        e.getToolTip().add(TextFormatting.WHITE + "It just needs to be in you inventory to activate");
                        e.getToolTip().add(TextFormatting.WHITE + "Yes, you can shoot and place floors at the same time");
                        e.getToolTip().add(TextFormatting.RED + "" + TextFormatting.ITALIC + "Do not use with speed V while sprinting, you will die");
                    } else if (e.getItemStack().func_77973_b() instanceof ItemPlayerTracker) { //if player tracker
                        e.getToolTip().add(TextFormatting.WHITE + "By default tracks closest enemy player");
                        e.getToolTip().add(TextFormatting.WHITE + "To track a specific player (can be from your team) do /track|trk <player name>");
                        e.getToolTip().add(TextFormatting.WHITE + "If you want to track the closest enemy, just do /track|trk");
                    } else if (e.getItemStack().func_77973_b() instanceof ItemPickaxe) { //if pickaxe
                        e.getToolTip().add(TextFormatting.WHITE + "Upgrade your pickaxe to a higher tier");
                        e.getToolTip().add(TextFormatting.WHITE + "When you die, your pickaxe will become worse by 1 tier");
                        e.getToolTip().add(TextFormatting.WHITE + "You can't throw this out of your inventory");
                    } else if (e.getItemStack().func_77973_b() instanceof ItemPaxel) { //if paxel
                        e.getToolTip().add(TextFormatting.WHITE + "This is an upgrade for your pickaxe");
                        e.getToolTip().add(TextFormatting.WHITE + "Paxel is an axe, pickaxe and a shovel in 1 tool");
                        e.getToolTip().add(TextFormatting.WHITE + "It also has the same damage and attack speed as the sword");
                        e.getToolTip().add(TextFormatting.WHITE + "When you upgrade your pickaxe or die, paxel upgrade will be lost");
                        e.getToolTip().add(TextFormatting.WHITE + "You can't throw this out of your inventory");
                    }
                    e.getToolTip().add(TextFormatting.GRAY + "Press [i] to hide info"); //hint to hide item info
                } else {
                    e.getToolTip().add(TextFormatting.GRAY + "Press [i] for info");
                }
            }
        }

    }

    /**
     * Just tracks the player
     */
    @SideOnly(Side.CLIENT)
    public static void UpdateTrackersTarget() {
        // Assumes the client player exists, so this must only run while a world is loaded.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // Returns with nothing changed if func_96124_cp is null or the inventory holds no
        // PLAYERTRACKER stack by the func_70431_c check.
        if (player.func_96124_cp() == null ||
                !player.field_71071_by.func_70431_c(new ItemStack(ModItems.PLAYERTRACKER, 1))) {
            return;
        }
        if (trackingMode == 0) { //track closest enemy player
            // 999 caps the search, so enemies 999 or more blocks away are never picked and leave
            // the name empty.
            double closestDistance = 999;
            String closestPlayerName = "";
            BlockPos pos = player.func_180425_c();
            for (EntityPlayer p : player.func_130014_f_().field_73010_i) { //lists all the players
                // Players for which func_184191_r reports a shared team are never candidates.
                if (p.func_184191_r(player)) //if players are in the same team
                    continue;
                // Uses whole-block coordinates; example: deltas 3, 4 and 0 give a distance of 5.
                double deltaX = pos.func_177958_n() - p.func_180425_c().func_177958_n();
                double deltaY = pos.func_177956_o() - p.func_180425_c().func_177956_o();
                double deltaZ = pos.func_177952_p() - p.func_180425_c().func_177952_p();
                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestPlayerName = p.func_70005_c_();
                }
            }
            // An empty name means no candidate was found, so the previous target stays in place.
            if (!closestPlayerName.isEmpty()) {
                // Passing false keeps the mode at 0 while still updating the name and the tracker
                // items.
                if (!closestPlayerName.equals(trackedPlayerName))
                    ChangeTrackersTarget(closestPlayerName, false);
            }
        } else if (trackingMode == 1) {
            // The name match is exact and case-sensitive, and every player is checked even after a
            // match.
            boolean doesPlayerExist = false;
            for (EntityPlayer p : player.func_130014_f_().field_73010_i) { //lists all the players
                if (p.func_70005_c_().equals(trackedPlayerName)) {
                    doesPlayerExist = true;
                }
            }
            if (!doesPlayerExist) {
                // Only the mode is reset; trackedPlayerName keeps the old name until the next
                // mode-0 pass replaces it.
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "Can't detect " + trackedPlayerName + " anymore." + TextFormatting.WHITE + " Tracking mode: closest enemy"));
                trackingMode = 0;
            }
        }
    }

    /**
     * Sets the tracker target by name; a true flag pins it (mode 1), while false leaves the
     * current mode as it is.
     */
    @SideOnly(Side.CLIENT)
    public static void ChangeTrackersTarget(String playerName, boolean isPermaTarget) {
        // An empty name only switches back to closest-enemy mode, leaving trackedPlayerName and
        // the items untouched.
        if (playerName.isEmpty()) {
            trackingMode = 0;
            return;
        }
        if (isPermaTarget) {
            trackingMode = 1;
        }
        trackedPlayerName = playerName;
        // Slots beyond 35 are not visited, so a tracker held anywhere else is not updated.
        for (int i = 0; i < 36; i++) { //loops through hotbar + main inventory
            Item item = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(i).func_77973_b();
            // The name is written on the Item object, not the stack, so all stacks of that item
            // share the same trackingPlayerName.
            if (item.equals(ModItems.PLAYERTRACKER)) {
                ((ItemPlayerTracker) item).trackingPlayerName = playerName;
            }
        }
    }

}
