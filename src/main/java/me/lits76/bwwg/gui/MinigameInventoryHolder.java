/*
 * Holds the static state for the lobby minigames and moves players between them. initInventories
 * must run first: it builds the room-selection inventories, the fixed FFA, pre-FFA and tutorial
 * spawn points, and the tutorial occupancy tables. UpdateKits then reads kits from chests placed
 * in the world. AddPlayerToTutorial claims a free tutorial slot, teleports the player and queues
 * world commands through EventHandler, while SendTutorialLines sends the instructions for later
 * stages. For FFA, AddPlayerToPreFfa hands out a free pre-FFA spawn and a random kit, and
 * AddPlayerToFfa moves the player into the arena, cycling through the FFA spawns and returning the
 * pre-FFA spawn to the pool.
 */
package me.lits76.bwwg.gui;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.commands.LobbyCommand;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.map.Kit;
import me.lits76.bwwg.map.SpawnPoint;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class MinigameInventoryHolder
{
    public static InventoryBasic deathmatchInventory;
    public static InventoryBasic bridgeInventory;
    public static InventoryBasic[] deathmatchRoomInventory;
    public static InventoryBasic[] bridgeRoomInventory;
    public static List<Kit> deathmatchKits;
    public static List<Kit> bridgeKits;
    public static List<Kit> ffaKits;
    public static SpawnPoint[] preFfaSpawnPoints;
    /**
     * Pool of free indices into preFfaSpawnPoints; entries are taken from the front and returned
     * at the back.
     */
    public static List<Integer> emptyPreFfaSpawnPoints = new LinkedList<Integer>();
    public static SpawnPoint[] tutorialSpawnPoints;
    /**
     * Stores the name of the player in each weapon tutorial slot, or an empty string when the slot
     * is free; floorTutorialPlayers works the same way for the floor tutorial.
     */
    public static String[] weaponTutorialPlayers;
    public static String[] floorTutorialPlayers;
    public static SpawnPoint[] ffaSpawnPoints;
    /**
     * Next FFA spawn to use. It is shared by every join, so consecutive players appear at
     * successive points.
     */
    public static int ffaSpawnIndex = 0;
    /**
     * Names of players who entered the floor tutorial with their food set to 10.
     */
    public static List<String> hungryPlayers = new ArrayList<String>();
    public static void initInventories()
    {
        ffaSpawnPoints = new SpawnPoint[7];
        ffaSpawnPoints[0] = new SpawnPoint(32,83,3031,-45);
        ffaSpawnPoints[1] = new SpawnPoint(16,90,3033,-90);
        ffaSpawnPoints[2] = new SpawnPoint(30,77,2972,45);
        ffaSpawnPoints[3] = new SpawnPoint(-17,77,3034,164);
        ffaSpawnPoints[4] = new SpawnPoint(-11,87,2983,-45);
        ffaSpawnPoints[5] = new SpawnPoint(22,77,3010,-90);
        ffaSpawnPoints[6] = new SpawnPoint(-37,78,2978,0);

        preFfaSpawnPoints = new SpawnPoint[9];

        tutorialSpawnPoints = new SpawnPoint[8];
        tutorialSpawnPoints[0] = new SpawnPoint(0,102,3500,-180);
        tutorialSpawnPoints[5] = new SpawnPoint(0,102,3511,0);
        weaponTutorialPlayers = new String[4];
        floorTutorialPlayers = new String[4];
        // Each pass fills one weapon spawn (indices 0..3, z 3500, yaw -180) and one floor spawn
        // (indices 4..7, z 3511, yaw 0). Each slot sits 25 blocks above the last, e.g. i=2 gives
        // y=152.
        for(int i=0;i<4;i++)
        {
            tutorialSpawnPoints[i] = new SpawnPoint(0,102+25*i,3500,-180);
            tutorialSpawnPoints[i+4] = new SpawnPoint(0,102+25*i,3511,0);
            weaponTutorialPlayers[i] = "";
            floorTutorialPlayers[i] = "";
        }
        // Nine pre-FFA spawns lie in a row along x from -8 to 8 in steps of 2. Each index is
        // appended to the free pool, so every call to initInventories appends all nine again.
        for(int i=0;i<preFfaSpawnPoints.length;i++)
        {
            preFfaSpawnPoints[i] = new SpawnPoint(-8+2*i,50,3000,0);
            emptyPreFfaSpawnPoints.add(i);
        }


        // Each room list has five slots, all starting with the wool named Empty Room. Every room
        // also has its own two-slot inventory, with that white wool in slot 0 and the damage-5
        // wool in slot 1.
        deathmatchInventory = new InventoryBasic("Deathmatch Rooms",true,5);
        bridgeInventory = new InventoryBasic("Bridge Rooms",true,5);
        deathmatchRoomInventory = new InventoryBasic[5];
        bridgeRoomInventory = new InventoryBasic[5];
        ItemStack whiteWool = new ItemStack(Blocks.field_150325_L, 1);
        ItemStack greenWool = new ItemStack(Blocks.field_150325_L, 1);

        greenWool.func_77964_b(5);
        whiteWool.func_151001_c("Empty Room");

        for(int i=0;i<5;i++)
        {
            deathmatchInventory.func_70299_a(i,whiteWool);
            bridgeInventory.func_70299_a(i,whiteWool);
            deathmatchRoomInventory[i] = new InventoryBasic("DeathmatchRoom",true,2);
            bridgeRoomInventory[i] = new InventoryBasic("BridgeRoom",true,2);
            deathmatchRoomInventory[i].func_70299_a(0,whiteWool);
            deathmatchRoomInventory[i].func_70299_a(1,greenWool);
            bridgeRoomInventory[i].func_70299_a(0,whiteWool);
            bridgeRoomInventory[i].func_70299_a(1,greenWool);
        }

    }
    /**
     * Rebuilds ffaKits from chests at x 0, y 66, z 3003..3034, and deathmatchKits from z 2998 down
     * to 2992. Positions without a kit are skipped, so list order follows z. GetKit runs twice for
     * each kept position, and the second result is the one stored. bridgeKits is not set here.
     */
    public static void UpdateKits(World world)
    {
        ffaKits = new ArrayList<>();
        for(int i=0;i<32;i++)
            if(GetKit(world,0,66,3003+i)!=null)
                ffaKits.add(GetKit(world,0,66,3003+i));

        deathmatchKits = new ArrayList<>();
        for(int i=0;i<7;i++)
            if(GetKit(world,0,66,2998-i)!=null)
                deathmatchKits.add(GetKit(world,0,66,2998-i));
    }
    // A kit is stored in two stacked chests: armor and the kit icon in the lower one, inventory contents in both
    private static Kit GetKit(World world,int x,int y,int z)
    {
        // Both this block and the one above must hold chests. A missing tile entity leads to null,
        // while a tile entity of another type makes the cast throw.
        TileEntityChest tileEntity = (TileEntityChest) world.func_175625_s(new BlockPos(x,y,z));
        TileEntityChest tileEntityUp = (TileEntityChest) world.func_175625_s(new BlockPos(x,y+1,z));
        if(tileEntity==null||tileEntityUp==null)
        {
            return null;
        }
        // An empty slot 8 in the lower chest means no kit is set up at this position.
        if(tileEntity.func_70301_a(8).equals(ItemStack.field_190927_a))
        {
            return null;
        }
        // The kit name is the display name of the upper chest's last slot. The 36 slots are filled
        // as follows: 0..8 from lower chest slots 18..26, and 9..35 from upper chest slots 0..26,
        // so that named stack also lands in slot 35. Every stack is copied, so later edits to the
        // chests do not change the kit.
        InventoryBasic inv = new InventoryBasic(tileEntityUp.func_70301_a(26).func_82833_r(),true,36);
        for(int i=0;i<9;i++)
            inv.func_70299_a(i,tileEntity.func_70301_a(i+18).func_77946_l());
        for(int i=0;i<27;i++)
            inv.func_70299_a(i+9,tileEntityUp.func_70301_a(i).func_77946_l());
        // Lower chest slots 0..4 are passed as five separate stacks, followed by the slot-8 stack
        // with its count and display name.
        return new Kit(inv, tileEntity.func_70301_a(0).func_77946_l(),tileEntity.func_70301_a(1).func_77946_l()
                ,tileEntity.func_70301_a(2).func_77946_l(),tileEntity.func_70301_a(3).func_77946_l()
                ,tileEntity.func_70301_a(4).func_77946_l(),tileEntity.func_70301_a(8).func_77946_l()
                , tileEntity.func_70301_a(8).func_77946_l().func_190916_E(),tileEntity.func_70301_a(8).func_77946_l().func_82833_r());
    }
    /**
     * tutorialType 0 is the weapon tutorial with stages 1..3, and type 1 is the floor tutorial
     * with stages 1..2; any other pair sends nothing.
     */
    public static void SendTutorialLines(EntityPlayer player,int tutorialType,int subTutorial)
    {
        switch (tutorialType)
        {
            case(0):
                switch(subTutorial)
                {
                    case(1):
                        sendMessage(player,"Press "+ TextFormatting.GOLD+"[M]"+TextFormatting.WHITE+" to add attachments to the gun. Grip reduces recoil, silencer and scope are also useful. "+TextFormatting.GOLD+"[L]"+TextFormatting.WHITE+" turns on the laser. It's not really useful and it has a small range, but it's there. Go on the pressure plate to continue.");
                        break;
                    case(2):
                        sendMessage(player,"Time to buy some ammo! By hovering over a weapon and pressing "+TextFormatting.GOLD+"[1]"+TextFormatting.WHITE+" you will autobuy correct bullets, "+TextFormatting.GOLD+"[2]"+TextFormatting.WHITE+" autobuys the first (smaller) magazine and "+TextFormatting.GOLD+"[3]"+TextFormatting.WHITE+" will buy the bigger, more expensive one. Or you can just buy everything from the ammo tab. Kill this zombie to continue.");
                        sendMessage(player,TextFormatting.GREEN+"Tip: Click on the icons below the shop to quickly go to that section.");
                        break;
                    case(3):
                        sendMessage(player,"Weapons can be "+TextFormatting.AQUA+"enchanted."+TextFormatting.WHITE+" To do that simply drag the enchanted book onto the gun. Each one has 1 unique enchantment. Equipping a vest reduces bullet damage. Press "+TextFormatting.GOLD+"[X]"+TextFormatting.WHITE+" to open MWC inventory. Sometimes vests can duplicate when you try to wear them. In that case, you got yourself a free vest! Pistols and revolvers can be offhanded, although having 3 hands looks a bit wierd. Switching from offhand to main hand skips weapon draw animation, so you can throw a grenade and instantly start shooting someone behind blocks if you are a sweaty gamer.");
                        sendMessage(player,TextFormatting.GREEN+"That's the end of this tutorial. Step on the pressure plate to return to the lobby.");
                        break;
                }
                break;
            case(1):
                switch(subTutorial)
                {
                    case(1):
                        sendMessage(player,"Floor placer lets you place floors at a distance. They are stackable, more of them increases range (7 blocks + 3 * stack size). There are other types of floors as well (yes, end stone and ice are building blocks). Get to the pressure plate to finish the tutorial.");
                        break;
                    case(2):
                        sendMessage(player,"This funny boat places floors below itself to essentially swim on air. It's very expensive though and can be shot by guns. Finish the tutorial by stepping on the pressure plate.");
                        break;
                }
                break;
        }
    }
    public static void sendMessage(EntityPlayer player,String message)
    {
        player.func_145747_a(new TextComponentString(message));
    }
    /**
     * The inventory is cleared before anything else, so a player who finds every slot full still
     * loses their items and then gets the lobby items.
     */
    public static void AddPlayerToTutorial(EntityPlayer player, int tutorialType)
    {
        boolean isTutAvailable = false;
        player.field_71071_by.func_174888_l();
        switch (tutorialType)
        {
            case (0):
                // The first empty name claims the slot, and break stops after that one claim, so a
                // call takes at most one slot.
                for (int i = 0; i < weaponTutorialPlayers.length; i++)
                {
                    if (Objects.equals(weaponTutorialPlayers[i], ""))
                    {
                        isTutAvailable = true;
                        weaponTutorialPlayers[i] = player.func_70005_c_();
                        tutorialSpawnPoints[i].TpPlayer(player);
                        player.func_70606_j(20);
                        player.func_71033_a(GameType.ADVENTURE);
                        // n is a corner relative to the spawn's respawn position: same x, 7 up, 2
                        // back in z. For a respawn point at (0,102,3500), n is (0,109,3498). The
                        // clone then copies x -1..1, y 109..111, z 3498..3495 down to y 102 at z
                        // 3495, and the zombie spawns at (0,103,3496).
                        int[] n = new int[3];
                        n[0] = (int) tutorialSpawnPoints[i].respawnPosX;
                        n[1] = (int) tutorialSpawnPoints[i].respawnPosY + 7;
                        n[2] = (int) tutorialSpawnPoints[i].respawnPosZ - 2;
                        // Messages and queued commands are sent only on the server side. The delay
                        // in EventHandler is set to 4 before the commands are added to its queue.
                        if (!player.field_70170_p.field_72995_K)
                        {
                            sendMessage(player, "This mod is quite realistic - it has magazines, which need to be reloaded. Press " + TextFormatting.GOLD + "[R]" + TextFormatting.WHITE + " while holding a magazine in your hand to reload it. Then grab the m4a1, reload it with " + TextFormatting.GOLD + "[R]" + TextFormatting.WHITE + " and kill this zombie to continue.");
                            sendMessage(player, TextFormatting.GREEN + "Tip: All magazines from the shop are fully loaded, but buying bullets directly is cheaper.");
                            EventHandler.queuedCommandsDelay = 4;
                            EventHandler.queuedCommands.add("/clone " + (n[0] - 1) + " " + n[1] + " " + n[2] + " " + (n[0] + 1) + " " + (n[1] + 2) + " " + (n[2] - 3) + " " + (n[0] - 1) + " " + (n[1] - 7) + " " + (n[2] - 3));
                            EventHandler.queuedCommands.add("/summon zombie " + n[0] + " " + (n[1] - 6) + " " + (n[2] - 2) + " {Silent:1,CustomName:\"zombie\"}");
                        }
                        break;
                    }
                }
                break;
            case (1):
                // Floor slots use the same index i into floorTutorialPlayers, but spawn points
                // i+4.
                for (int i = 0; i < floorTutorialPlayers.length; i++) {
                    if (Objects.equals(floorTutorialPlayers[i], "")) {
                        isTutAvailable = true;
                        floorTutorialPlayers[i] = player.func_70005_c_();
                        tutorialSpawnPoints[i + 4].TpPlayer(player);
                        // The player is set to health 0.1 and food 10, leaves the lobby list and
                        // joins hungryPlayers.
                        player.func_70606_j(0.1F);
                        player.func_71024_bL().func_75114_a(10);
                        player.func_71033_a(GameType.SURVIVAL);
                        EventHandler.lobbyPlayers.remove(player.func_70005_c_());
                        hungryPlayers.add(player.func_70005_c_());
                        // Here n starts 2 blocks lower in x. The clone copies a 20 x 9 x 21 region
                        // from n to 13 blocks below n, e.g. a respawn point at (0,102,3511) gives
                        // n (-2,109,3509) and target y 96.
                        int[] n = new int[3];
                        n[0] = (int) tutorialSpawnPoints[i+4].respawnPosX - 2;
                        n[1] = (int) tutorialSpawnPoints[i+4].respawnPosY + 7;
                        n[2] = (int) tutorialSpawnPoints[i+4].respawnPosZ - 2;
                        if (!player.field_70170_p.field_72995_K)
                        {
                            sendMessage(player,"Since guns have infinite range, bridging like on Hypixel would easily get you killed. To make it possible to go somewhere there are floors - custom items that surround a clicked block with 8 blocks of wool. Use floors and blocks of wool to get to the pressure plate. In a real game if you get attacked while bridging try to place blocks in front of you to survive.");
                            EventHandler.queuedCommandsDelay = 4;
                            EventHandler.queuedCommands.add("/clone " + n[0] + " " + n[1] + " " + n[2] + " " + ( n[0] + 19) + " " + (n[1] + 8) + " " + (n[2] + 20) + " " + n[0] + " " + (n[1] - 13) + " " + n[2]);
                        }
                        break;
                    }
                }
                break;
            // Type 3 has no slot limit. It gives a levitation potion, four items tagged info=true
            // that all share one compound, and one more block item.
            case (3):
                isTutAvailable = true;
                player.field_71071_by.func_70441_a(new ItemStack(ModItems.INSTANT_POTION_OF_LEVITATION));
                NBTTagCompound infoCompound = new NBTTagCompound();
                infoCompound.func_74757_a("info",true);
                ItemStack[] stacks = new ItemStack[4];
                stacks[3] = new ItemStack(ModItems.WOOD_PAXEL);
                stacks[0] = new ItemStack(ModItems.PLAYERTRACKER);
                stacks[1] = new ItemStack(ModItems.AIRWALKERITEMBOAT);
                stacks[2] = new ItemStack(Block.func_149684_b("bwwg:gate_controller"));
                for (ItemStack stack : stacks) {
                    stack.func_77982_d(infoCompound);
                    player.func_191521_c(stack);
                }
                player.field_71071_by.func_70441_a(new ItemStack(Blocks.field_150462_ai));
                break;
        }
        // Reached when the type has no free slot, or has no case at all, such as type 2.
        if(!isTutAvailable)
        {
            sendMessage(player,"All tutorials are full, please try later.");
            LobbyCommand.GiveLobbyItems(player);
        }
    }
    public static void AddPlayerToPreFfa(EntityPlayer player)
    {
        player.field_70143_R = 0;
        // Picks a kit index in 0..size-1, e.g. 3 kits and a random 0.7 give 2. The check lowers a
        // result equal to size; with no kits, kitNum becomes -1 and no kit is given.
        int kitNum = (int)(Math.random()*ffaKits.size());
        if(kitNum==ffaKits.size()) kitNum = ffaKits.size()-1;

        player.func_70606_j(20);
        player.func_71033_a(GameType.ADVENTURE);
        if(!emptyPreFfaSpawnPoints.isEmpty())
        {
            // Takes the index at the front of the pool and stores it in the player's data, so that
            // AddPlayerToFfa(player, preSpawnNum) can return it later.
            int spawnNum = emptyPreFfaSpawnPoints.get(0);
            emptyPreFfaSpawnPoints.remove(0);
            EventHandler.allPlayerData.get(player.func_70005_c_()).currentPreFfaSpawnpoint = spawnNum;
            preFfaSpawnPoints[spawnNum].TpPlayer(player);
            if(kitNum>=0) ffaKits.get(kitNum).AddKitToPlayer(player);
            EventHandler.lobbyPlayers.remove(player.func_70005_c_());
            EventHandler.preFfaPlayers.add(player.func_70005_c_());
        }
        else
        {
            // With no free spawn, the player still gets the kit and skips the pre-FFA stage.
            player.func_145747_a(new TextComponentString(TextFormatting.RED+"All inventory organization spawns are empty. Teleporting to ffa immediately"));
            if(kitNum>=0) ffaKits.get(kitNum).AddKitToPlayer(player);
            AddPlayerToFfa(player);
        }
    }
    /**
     * Returns the pre-FFA spawn to the back of the pool and sets the player's stored spawn to -1,
     * meaning none is held.
     */
    public static void AddPlayerToFfa(EntityPlayer player, int preSpawnNum)
    {
        AddPlayerToFfa(player);
        emptyPreFfaSpawnPoints.add(preSpawnNum);
        EventHandler.allPlayerData.get(player.func_70005_c_()).currentPreFfaSpawnpoint = -1;
    }
    public static void AddPlayerToFfa(EntityPlayer player)
    {
        player.func_71033_a(GameType.SURVIVAL);
        EventHandler.lobbyPlayers.remove(player.func_70005_c_());
        EventHandler.preFfaPlayers.remove(player.func_70005_c_());
        EventHandler.ffaPlayers.add(player.func_70005_c_());

        // Spawns are used in turn: the index runs 0..6 and wraps to 0 after the seventh, matching
        // the seven points built in initInventories.
        ffaSpawnPoints[ffaSpawnIndex].TpPlayerWithLowProtection(player);
        ffaSpawnIndex++;
        if(ffaSpawnIndex==7)
        {
            ffaSpawnIndex =0;

        }
    }

}
