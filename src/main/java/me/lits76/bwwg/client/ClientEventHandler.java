/*
 * Handles client-side game events for the mod's own player and adds helpers for the player tracker
 * and look ray traces. onTick runs once per tick and counts down the shared cooldown fields; those
 * counters pace a queued sound, a repeated offhand-weapon warning and the inventory swap-hands
 * handler. Item tooltips are rebuilt from the stack's display name and NBT keys: costs,
 * enchantment-like levels and optional info text. UpdateTrackersTarget and ChangeTrackersTarget
 * share trackingMode and trackedPlayerName. Mode 0 follows the nearest player not on the same
 * team, and mode 1 holds a fixed name until that player can no longer be found.
 */
package me.lits76.bwwg.client;

import me.lits76.bwwg.floors.AirWalkerItemBoat;
import me.lits76.bwwg.floors.FloorPlacer;
import me.lits76.bwwg.floors.ItemFloor;
import me.lits76.bwwg.init.ModItemList;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.miscitems.ItemPaxel;
import me.lits76.bwwg.miscitems.ItemPlayerTracker;
import me.lits76.bwwg.packets.FloorPlacerPacketC2S;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.WeaponOffhandPacketC2S;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

@Mod.EventBusSubscriber(modid = "bwwg")
public class ClientEventHandler {

    /**
     * Chooses between the full info lines and the short hint on tooltips of stacks tagged with an
     * "info" key.
     */
    public static boolean displayInfo = false;
    /**
     * Name the tracker points at; it keeps its last value when trackingMode falls back to 0.
     */
    public static String trackedPlayerName;
    /**
     * 0 means follow the closest enemy player, and 1 means stay on trackedPlayerName until that
     * player disappears from the world.
     */
    public static int trackingMode = 0;
    public static int pickaxeTier = 0;
    public static boolean hasPaxel = false;
    /**
     * While false, onTick checks the offhand item against the banned weapon list.
     */
    public static boolean canHoldWeaponsInOffhand = false;
    /**
     * Ticks left before the offhand check runs again; set to 10 after a warning.
     */
    static int offhandMessageCooldown = 0;
    /**
     * Starts at 7, so even the first queued sound waits until this reaches zero.
     */
    public static int soundCooldown = 7;
    /**
     * Set to 5 by onGuiKeyInput and counted down in onTick, so one held key press sends at most
     * one swap packet every few ticks.
     */
    public static int offhandCooldown = 0;
    /**
     * Holds a single pending sound; assigning a new one before it plays replaces the old one.
     */
    public static SoundEvent queuedSoundEvent = null;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent e){

        if (e.phase != TickEvent.Phase.END || e.player != Minecraft.func_71410_x().field_71439_g)return; // Once a tick, for this client's own player
        if (ClientEventHandler.offhandCooldown > 0)ClientEventHandler.offhandCooldown--;
        // A queued sound plays only once the cooldown is zero, then resets it to 7. A continuously
        // queued sound therefore plays every 8 ticks: one tick to play and seven to count 7 down
        // to 0.
        if(soundCooldown > 0){
            soundCooldown--;
        } else if(queuedSoundEvent != null){
            Minecraft.func_71410_x().field_71439_g.func_184185_a(queuedSoundEvent, 1, 1);
            queuedSoundEvent = null;
            soundCooldown = 7;
        }
        if(offhandMessageCooldown > 0){
            offhandMessageCooldown--;
        } else if(!canHoldWeaponsInOffhand) {
            // The ids are compared with an "item." prefix, e.g. "uzi" matches "item.uzi", against
            // the name of the item in inventory index 40, the offhand.
            String[] bannedOffhandItemIds = {"uzi", "ump_45", "ak101", "m4a1", "scar_h_cqc", "ar10_super_sass",
                    "hs12", "mp5a5", "steyr_aug_a1", "arx160", "kriss_vector", "remington870", "origin12", "kar98k",
                    "remington_700", "ssg_08", "m249", "rpg7", "m32_mgl", "p90", "browning_auto_5"};
            String itemId = "";
            // When the player is null, itemId stays as initialised and matches no entry.
            if(Minecraft.func_71410_x().field_71439_g != null)itemId = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(40).func_77973_b().func_77658_a();
            for(String id: bannedOffhandItemIds){
                if(itemId.equals("item." + id)){
                    Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(TextFormatting.RED + "You can't put that weapon in an offhand! Only pistols/revolvers."));
                    // Sends -1 instead of a slot index, unlike onGuiKeyInput, which sends a real
                    // index.
                    ModPackets.INSTANCE.sendToServer(new WeaponOffhandPacketC2S(-1));
                    // The warning and packet repeat every 11 ticks while the banned weapon stays
                    // in the offhand: ten countdown ticks plus the checking tick.
                    offhandMessageCooldown = 10;
                }
            }
        }

        // Only the held item is checked. The packet goes out on every tick in which the use key is
        // not down.
        if(e.player.field_71071_by.func_70448_g().func_77973_b() instanceof FloorPlacer){
            if(!Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d()){
                ModPackets.INSTANCE.sendToServer(new FloorPlacerPacketC2S());
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onGuiKeyInput(GuiScreenEvent.KeyboardInputEvent e){

        // A nonzero cooldown drops the event before any screen or key check, which keeps repeated
        // keyboard events from sending several packets.
        if(offhandCooldown != 0)return;
        if(!(Minecraft.func_71410_x().field_71462_r instanceof GuiInventory))return; // Check for inventory screen
        // Keyboard.isKeyDown polls the current key state, so any keyboard event on the inventory
        // screen passes while the swap-hands key is held down.
        int swapHandsKeyCode = Minecraft.func_71410_x().field_71474_y.field_186718_X.func_151463_i();
        boolean isSwapHandsPressed = Keyboard.isKeyDown(swapHandsKeyCode); // Swap hands key pressed
        if(!isSwapHandsPressed)return;

        Slot slot = ((GuiInventory)Minecraft.func_71410_x().field_71462_r).getSlotUnderMouse();
        if(slot != null && slot.field_75222_d >= 9 && slot.field_75222_d < 45) { // Main inventory and hotbar slots only, not crafting, armor or offhand

            offhandCooldown = 5;
            // In this container, slots 9–35 already equal the player's inventory indices and
            // hotbar slots 36–44 map to 0–8. For example, container slot 38 becomes inventory
            // index 2.
            int weaponFrom = slot.field_75222_d;
            if (weaponFrom >= 36)weaponFrom -= 36; // Adjust value for sending to server
            ModPackets.INSTANCE.sendToServer(new WeaponOffhandPacketC2S(weaponFrom));

        }

    }

    @SideOnly(value = Side.CLIENT)
    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent e){
        // The message is sent when the player is spectating and either the first or second binding
        // of that key array fires or the middle mouse button is held.
        if (Minecraft.func_71410_x().field_71439_g.func_175149_v() && (Minecraft.func_71410_x().field_71474_y.field_151456_ac[0].func_151468_f() || Minecraft.func_71410_x().field_71474_y.field_151456_ac[1].func_151468_f() || Mouse.isButtonDown(2))) {
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(TextFormatting.RED + "You can't teleport to players while in spectator!"));
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onPreGameOverlayRender(RenderGameOverlayEvent.Pre e){
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onTooltip(final ItemTooltipEvent e){
        // A stack whose display name is empty loses every tooltip line, and the later steps only
        // add to the cleared list.
        if(e.getItemStack().func_82833_r().isEmpty())e.getToolTip().clear();

        final String[] titles = { "Weapons", "Ammo", "Food", "Potions & Books", "Attachments", "Armor"};

        // Category items named like these titles, compared case-insensitively, keep only their
        // first tooltip line.
        for(String title: titles){
            if(e.getItemStack().func_82833_r().equalsIgnoreCase(title)){
                String firstLine = e.getToolTip().get(0);
                e.getToolTip().clear();
                e.getToolTip().add(firstLine);
            }
        }

        if(e.getItemStack().func_82833_r().equalsIgnoreCase("tutorials")){
            e.getToolTip().add(TextFormatting.GRAY + "Pls do the tutorial if you are new, ty :)");
        }


        // Replaces the title line with a yellow name, matching on the stack's full name key.
        if(e.getItemStack().func_77977_a().equals("item.bwwg.enchanted_book")){
            e.getToolTip().set(0, TextFormatting.YELLOW + "Enchanted Book");
        }

        // Every later step reads the stack's NBT compound, so stacks without one keep the tooltip
        // as it was changed above.
        if(e.getItemStack().func_77942_o()) {

            String cost = "";
            boolean putSpace = false;

            NBTTagCompound compound = e.getItemStack().func_77978_p();
            if(compound.func_74764_b("Permanent")){
                e.getToolTip().add(TextFormatting.BLUE + "Permanent");
            }

            // Builds one cost line from up to four coloured parts. putSpace inserts a separator
            // only after an earlier part, so iron 4 and gold 2 give "4 iron 2 gold".
            if(compound.func_74764_b("ironCost")) {
                cost += TextFormatting.GRAY + String.valueOf(compound.func_74762_e("ironCost")) + " iron";
                putSpace = true;
            }

            if(compound.func_74764_b("goldCost")) {
                if (putSpace) {
                    cost += TextFormatting.GOLD + " " + String.valueOf(compound.func_74762_e("goldCost")) + " gold";
                } else {
                    cost += TextFormatting.GOLD + String.valueOf(compound.func_74762_e("goldCost")) + " gold";
                }
                putSpace = true;
            }

            // Diamond and emerald counts switch to the singular only at exactly 1, while iron and
            // gold never change form.
            if(compound.func_74764_b("diamondCost")) {
                String diamonds = " diamonds";
                if(compound.func_74762_e("diamondCost") == 1)diamonds = " diamond";
                if (putSpace) {
                    cost += TextFormatting.AQUA + " " + String.valueOf(compound.func_74762_e("diamondCost")) + diamonds;
                } else {
                    cost += TextFormatting.AQUA + String.valueOf(compound.func_74762_e("diamondCost")) + diamonds;
                }
                putSpace = true;
            }

            if(compound.func_74764_b("emeraldCost")) {
                String emeralds = " emeralds";
                if(compound.func_74762_e("emeraldCost") == 1)emeralds = " emerald";
                if (putSpace) {
                    cost += TextFormatting.GREEN + " " + String.valueOf(compound.func_74762_e("emeraldCost")) + emeralds;
                } else {
                    cost += TextFormatting.GREEN + String.valueOf(compound.func_74762_e("emeraldCost")) + emeralds;
                }
            }

            // No cost keys means no cost line is added.
            if(!cost.isEmpty()){
                e.getToolTip().add(cost);
            }

            if(compound.func_74764_b("glowing")){
                e.getToolTip().add(1, "Glowing " + ModItemList.GetRomanNumeral(compound.func_74762_e("glowing")));
                e.getToolTip().set(0, TextFormatting.AQUA + e.getToolTip().get(0));
            }
            if(compound.func_74764_b("knockback")){
                e.getToolTip().add(1, "Knockback " + ModItemList.GetRomanNumeral(compound.func_74762_e("knockback")));
                e.getToolTip().set(0, TextFormatting.AQUA + e.getToolTip().get(0));
            }
            if(compound.func_74764_b("fire_aspect")){
                e.getToolTip().add(1, "Fire Aspect " + ModItemList.GetRomanNumeral(compound.func_74762_e("fire_aspect")));
                e.getToolTip().set(0, TextFormatting.AQUA + e.getToolTip().get(0));
            }
            if(compound.func_74764_b("ammo_saving")){
                e.getToolTip().add(1, "Ammo Saving " + ModItemList.GetRomanNumeral(compound.func_74762_e("ammo_saving")));
                e.getToolTip().set(0, TextFormatting.AQUA + e.getToolTip().get(0));
            }
            if(compound.func_74764_b("feather_falling")){
                e.getToolTip().add(1, "Feather Falling " + ModItemList.GetRomanNumeral(compound.func_74762_e("feather_falling")));
                e.getToolTip().set(0, TextFormatting.AQUA + e.getToolTip().get(0));
            }


            // The info block appears only for stacks tagged "info" and picks its text from the
            // item's class, first match wins. Block items are then told apart by their name key.
            if(compound.func_74764_b("info")){
                if (displayInfo) {
                    // ItemPickaxe is tested after these mod classes, so a stack is described by
                    // the first branch its item matches.
                    if (e.getItemStack().func_77973_b() instanceof ItemFloor) {
                        e.getToolTip().add(TextFormatting.WHITE + "Surrounds clicked block with 8 blocks");
                        e.getToolTip().add(TextFormatting.WHITE + "Does not replace blocks or place them inside a player");
                        e.getToolTip().add(TextFormatting.WHITE + "After placing a normal block goes on a cooldown for 2s");
                    } else if (e.getItemStack().func_77973_b() instanceof AirWalkerItemBoat) {
                        e.getToolTip().add(TextFormatting.WHITE + "Uses ice floors from your inventory");
                        e.getToolTip().add(TextFormatting.WHITE + "to build an ice bridge below itself");
                        e.getToolTip().add(TextFormatting.WHITE + "You can shoot as well to become a tank");
                        e.getToolTip().add(TextFormatting.RED + "When you run out of ice floors, you die");
                        e.getToolTip().add(TextFormatting.WHITE + "Can also take floors from the 2nd person in the boat");
                    } else if (e.getItemStack().func_77973_b() instanceof FloorPlacer) {
                        e.getToolTip().add(TextFormatting.WHITE + "Increases your floor placing range when right-clicked");
                        e.getToolTip().add(TextFormatting.WHITE + "Places a floor from your inventory every tick with range = 7 + 3 * stackSize");
                        e.getToolTip().add(TextFormatting.WHITE + "" + TextFormatting.ITALIC + "Also places floors from your offhand below you if you are about to fall");
                        e.getToolTip().add(TextFormatting.RED + "" + TextFormatting.ITALIC + "Do not use with speed V while sprinting, you will die");
                    } else if(e.getItemStack().func_77973_b() instanceof ItemPlayerTracker){
                        e.getToolTip().add(TextFormatting.WHITE + "By default tracks closest enemy player");
                        e.getToolTip().add(TextFormatting.WHITE + "To track a specific player (can be from your team) do /track|trk <player name>");
                        e.getToolTip().add(TextFormatting.WHITE + "If you want to track the closest enemy, just do /track|trk");
                    }
                    else if(e.getItemStack().func_77973_b() instanceof ItemPickaxe){
                        e.getToolTip().add(TextFormatting.WHITE + "Upgrade your pickaxe to a higher tier");
                        e.getToolTip().add(TextFormatting.WHITE + "When you die, your pickaxe will become worse by 1 tier");
                        e.getToolTip().add(TextFormatting.WHITE + "You can't throw this out of your inventory");
                    }
                    else if(e.getItemStack().func_77973_b() instanceof ItemPaxel){
                        e.getToolTip().add(TextFormatting.WHITE + "This is an upgrade for your pickaxe");
                        e.getToolTip().add(TextFormatting.WHITE + "Paxel is an axe, pickaxe and a shovel in 1 tool");
                        e.getToolTip().add(TextFormatting.WHITE + "It also has the same damage and attack speed as the sword");
                        e.getToolTip().add(TextFormatting.WHITE + "When you upgrade your pickaxe or die, paxel upgrade will be lost");
                        e.getToolTip().add(TextFormatting.WHITE + "You can't throw this out of your inventory");
                    }
                    else if(e.getItemStack().func_77973_b() instanceof ItemBlock){
                        if(e.getItemStack().func_77973_b().func_77658_a().equals("tile.bwwg.gate")){
                            e.getToolTip().add(TextFormatting.WHITE + "Very blast resistant");
                            e.getToolTip().add(TextFormatting.WHITE + "Looks like end stone to confuse your enemies");
                            e.getToolTip().add(TextFormatting.WHITE + "Use in combination with gate controller");
                            e.getToolTip().add(TextFormatting.WHITE + "to safely build and fire TNT cannons or make traps");
                        } else if(e.getItemStack().func_77973_b().func_77658_a().equals("tile.bwwg.gate_controller")){
                            e.getToolTip().add(TextFormatting.WHITE + "Cannot be destroyed by explosions");
                            e.getToolTip().add(TextFormatting.WHITE + "Switches every gate block in it's range to air and back into gate block");
                            e.getToolTip().add(TextFormatting.WHITE + "Activate it with a continuous redstone signal");
                            e.getToolTip().add(TextFormatting.WHITE + "Range: 11x11x11 cube (5 blocks in each direction)");
                        }
                    }
                    // The hint is added even when no branch above matched.
                    e.getToolTip().add(TextFormatting.GRAY + "Press [i] to hide info");
                }
                else{
                    e.getToolTip().add(TextFormatting.GRAY + "Press [i] for info");
                }
            }

        }
    }

    @SideOnly(Side.CLIENT)
    public static void UpdateTrackersTarget(){
        // Does nothing unless the inventory holds a one-count player tracker stack match.
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        // Checker for tracker in inventory, reduces operations
        if(!player.field_71071_by.func_70431_c(new ItemStack(ModItems.PLAYERTRACKER, 1)))return;

        if(trackingMode == 0) {

            // Positions are whole block coordinates. A player at dx 3, dy 0, dz 4 gives a squared
            // distance of 25. Anyone at 999999 or more, about 1000 blocks, is never chosen.
            double closestSqDistance = 999999;
            String closestPlayerName = "";
            BlockPos pos = player.func_180425_c();

            for (EntityPlayer p : player.func_130014_f_().field_73010_i) {
                // Skips the local player and anyone on the same team, so only enemies can become
                // the target.
                if (p == player || p.func_184191_r(player)) continue;
                double deltaX = pos.func_177958_n() - p.func_180425_c().func_177958_n();
                double deltaY = pos.func_177956_o() - p.func_180425_c().func_177956_o();
                double deltaZ = pos.func_177952_p() - p.func_180425_c().func_177952_p();
                double sqDistance = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
                if (sqDistance < closestSqDistance) {
                    closestSqDistance = sqDistance;
                    closestPlayerName = p.func_70005_c_();
                }
            }
            // The target is only changed when a candidate was found and its name differs from the
            // current one, so an unchanged nearest enemy causes no inventory update.
            if (!closestPlayerName.isEmpty()) if(!closestPlayerName.equals(trackedPlayerName)) ChangeTrackersTarget(closestPlayerName, false);
        } else if(trackingMode == 1){
            // In fixed mode, the name is looked up among the world's players. A failed lookup
            // prints a message and falls back to closest-enemy mode for the next call.
            if(player.func_130014_f_().func_72924_a(trackedPlayerName) == null){
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "Can't detect " + trackedPlayerName + " anymore." + TextFormatting.WHITE + " Tracking mode: closest enemy"));
                trackingMode = 0;
            }
        }

    }

    @SideOnly(Side.CLIENT)
    public static void ChangeTrackersTarget(String playerName, boolean isPermaTarget){

        // An empty name only resets the mode; trackedPlayerName and the tracker items keep their
        // previous target.
        if(playerName.isEmpty()){
            trackingMode = 0;
            return;
        }

        // Passing false never clears mode 1, so an automatic update leaves an existing fixed
        // target's mode as it is.
        if(isPermaTarget) trackingMode = 1;

        trackedPlayerName = playerName;

        // Indices 0–35 cover the main inventory and hotbar. The name is written to the tracker
        // Item object, not to each stack, so all trackers share it.
        for(int i = 0; i < 36; i++) {
            final Item item = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(i).func_77973_b();
            if(item.equals(ModItems.PLAYERTRACKER)) {
                ((ItemPlayerTracker)item).trackingPlayerName = playerName;
            }
        }
    }

    /**
     * Blends each axis linearly: 0 gives start, 1 gives end, and 0.25 from x 0 to x 8 gives 2.
     * Values outside 0–1 are not clamped and extrapolate.
     */
    public static Vec3d lerp(Vec3d start, Vec3d end, float percentage){
        return new Vec3d(start.field_72450_a * (1.0F - percentage) + end.field_72450_a * percentage, start.field_72448_b * (1.0F - percentage) + end.field_72448_b * percentage, start.field_72449_c * (1.0F - percentage) + end.field_72449_c * percentage);
    }

    public static RayTraceResult rayTrace(World world, EntityPlayer player, boolean stopOnLiquid, float reachDistance){
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        // The ray starts at eye height above the player's feet position.
        Vec3d eyePos = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        // Yaw and pitch are turned from degrees into radians with π/180. The extra −π on yaw makes
        // yaw 0 give a cosYaw of −1 and a sinYaw of 0.
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float lookY = MathHelper.func_76126_a(-pitch * 0.017453292F);
        // At pitch 0, negCosPitch is −1, so yaw 0 looks along +Z (lookX 0, lookZ 1). Pitch 90
        // gives lookY −1 and a horizontal part of 0, which looks straight down.
        float lookX = sinYaw * negCosPitch;
        float lookZ = cosYaw * negCosPitch;
        // The end point is the eye position plus the unit look vector scaled by reachDistance.
        Vec3d end = eyePos.func_72441_c((double)lookX * reachDistance, (double)lookY * reachDistance, (double)lookZ * reachDistance);
        // Passes stopOnLiquid, then its inverse as the next flag, then false as the last.
        return world.func_147447_a(eyePos, end, stopOnLiquid, !stopOnLiquid, false);
    }

}
