/*
 * Exercises the mod's chat commands on a dedicated server with map 0 picked and three players
 * logged in, one of them allowed the operator commands. Results are read from chat lines, teams,
 * open containers, packets received and the handlers' static state. The three players are shared
 * and never reset, so later tests see changes made earlier, such as teams or a nick. Each check of
 * lastLine comes right after the command that produced it.
 */
package me.lits76.bwwg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.lits76.bwwg.entity.EntityVillagerCustom;
import me.lits76.bwwg.gui.ContainerRooms;
import me.lits76.bwwg.gui.ContainerShop;
import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.packets.PickaxePacketS2C;
import me.lits76.bwwg.packets.SoundPacketS2C;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Team;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

/** The commands of issue 5 on the dedicated server, Map 0 picked, no game running. */
public class CommandTest extends ModTest
{
    static EntityPlayerMP alice, bob, carol;

    @BeforeClass
    public static void startServer() throws Exception
    {
        start(Side.SERVER, true);
        // Only the first login gets the true flag, and it is the player allowed the operator
        // commands below; the second player is refused /villager.
        alice = host.login("Alice", true);
        bob = host.login("Bob", false);
        carol = host.login("Carol", false);
        type(alice, "/pickmap 0");
    }

    static boolean holds(EntityPlayer player, String name)
    {
        // Compares display names over the 36 main slots, because the two kar98k purchases differ
        // only by name.
        for (int i = 0; i < 36; i++) if (player.field_71071_by.func_70301_a(i).func_82833_r().equals(name)) return true;
        return false;
    }

    @Test
    public void villagerSpawnsAShopVillagerWithTheTeamsWool()
    {
        alice.func_70107_b(5.5D, 70.0D, -3.5D);
        // Team argument 2 must give the villager woolState 11 and place it at the sender's x and
        // z.
        type(alice, "/villager 2 1");
        EntityVillagerCustom villager = (EntityVillagerCustom) host.world.field_72996_f.stream().filter(e -> e instanceof EntityVillagerCustom).findFirst().get();
        assertEquals(11, villager.woolState);
        assertEquals(5.5D, villager.field_70165_t, 0.0D);
        assertEquals(-3.5D, villager.field_70161_v, 0.0D);
        // A non-numeric team is refused, and so is a player without permission.
        type(alice, "/villager blue 1");
        assertEquals("\u00a7c'blue' is not a valid number", lastLine(alice));
        type(bob, "/villager 2 1");
        assertEquals("\u00a7cYou do not have permission to use this command.", lastLine(bob));
    }

    @Test
    public void nametagsSetsEveryTeamsVisibilityAndAnnouncesIt()
    {
        // Mode allies hides name tags from other teams on all 8 teams and tells every player.
        type(alice, "/nametags allies");
        for (EntityPlayer player : new EntityPlayer[] {alice, bob, carol}) assertEquals("\u00a76Name tag mode: name tags disabled for other teams", lastLine(player));
        for (int i = 0; i < 8; i++) assertEquals(Team.EnumVisible.HIDE_FOR_OTHER_TEAMS, TeamsHandler.allTeams[i].func_178770_i());
        type(alice, "/nametags disabled");
        assertEquals(Team.EnumVisible.NEVER, TeamsHandler.allTeams[7].func_178770_i());
        // An unknown mode prints the usage and keeps the previous setting, NEVER.
        type(alice, "/nametags hidden");
        assertEquals("\u00a7cMust be 1 argument: disabled / enabled / allies", lastLine(alice));
        assertEquals(Team.EnumVisible.NEVER, TeamsHandler.allTeams[0].func_178770_i());
    }

    @Test
    public void teamchatReachesOnlyTheSendersTeamInItsColour()
    {
        type(alice, "/team red");
        type(carol, "/team red");
        type(bob, "/team blue");
        type(alice, "/t hello team");
        // Both the sender's name and the message take the team's colour code, and the player on
        // another team gets no copy.
        assertEquals("<\u00a7cAlice\u00a7f> \u00a7chello team", lastLine(alice));
        assertEquals("<\u00a7cAlice\u00a7f> \u00a7chello team", lastLine(carol));
        assertFalse(bob.chatLines.contains("<\u00a7cAlice\u00a7f> \u00a7chello team"));
    }

    @Test
    public void openguiOpensTheContainerOfTheId() throws Exception
    {
        type(carol, "/opengui 101");
        assertTrue(carol.field_71070_bA instanceof ContainerRooms);
        // Id 0 takes a player name and a wool id. The wool id is stored in the shop container, and
        // the last packet the player received must be a PickaxePacketS2C.
        type(carol, "/opengui 0 Carol 5");
        assertEquals(5, ((ContainerShop) carol.field_71070_bA).woolID);
        assertTrue(carol.packetsReceived.get(carol.packetsReceived.size() - 1) instanceof PickaxePacketS2C);
        type(carol, "/opengui shop");
        assertEquals("\u00a7c'shop' is not a valid number", lastLine(carol));
    }

    @Test
    public void goalsListsTheGoals()
    {
        int before = bob.chatLines.size();
        type(bob, "/goals");
        // Exactly 21 lines: an Easy header first and the last goal last.
        assertEquals(21, bob.chatLines.size() - before);
        assertEquals("\u00a7aGoals (Easy):", bob.chatLines.get(before));
        assertEquals("#6 (ffa?) - Find Quarrel9's house", lastLine(bob));
    }

    @Test
    public void karscopeChoosesTheKar98kTheWeaponsTabSells()
    {
        // With scope choice 0, buying from shop 48 gives a stack named "Weapon 22". After /kar 1
        // the same purchase gives "Weapon 9", so /kar changes the same setting.
        type(alice, "/karscope 0");
        assertEquals("\u00a76[Server --> You] You will get your karabiner-98 Kurz without a scope now", lastLine(alice));
        buyKar();
        assertTrue(holds(alice, "Weapon 22"));
        type(alice, "/kar 1");
        buyKar();
        assertTrue(holds(alice, "Weapon 9"));
        type(alice, "/karscope maybe");
        assertEquals("\u00a76[Server --> You] Enter either 0 or 1. true/false also works", lastLine(alice));
    }

    static void buyKar()
    {
        // Empties the inventory and gives 12 iron and 12 gold to pay with, so each purchase starts
        // from the same state.
        alice.field_71071_by.func_174888_l();
        alice.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151042_j, 12));
        alice.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151043_k, 12));
        type(alice, "/opengui 48");
        // A left pickup click on slot 23 of the open shop container is the purchase.
        host.clickSlot(alice, 23, 0, ClickType.PICKUP);
    }

    @Test
    public void changenickChangesTheShownName()
    {
        // The /nick alias changes the shown name; /changenick with no argument prints its usage.
        type(carol, "/nick Caro");
        assertEquals("Caro", carol.func_145748_c_().func_150260_c());
        type(carol, "/changenick");
        assertEquals("\u00a7cUsage: /changenick <nick>", lastLine(carol));
    }

    @Test
    public void balanceSwitchesTheTeamCapAndResetsTheTeams()
    {
        type(bob, "/team blue");
        // Turning auto-balance on resets every team, so the player just put on blue ends with no
        // team, and everyone is told. /balance 0 turns it off again.
        type(bob, "/autobalance 1");
        assertTrue(Main.hasBalance);
        assertEquals(null, bob.func_96124_cp());
        assertEquals("\u00a76Resetting all teams", lastLine(carol));
        type(bob, "/balance 0");
        assertFalse(Main.hasBalance);
        assertEquals("\u00a76Balance disabled. Unbalanced teams are possible now", lastLine(alice));
        type(bob, "/balance");
        assertEquals("\u00a7cUsage: /balance <0 or 1>", lastLine(bob));
    }

    @Test
    public void updatekitsRereadsTheKitChests()
    {
        // The FFA kits come from the chest at (0, 66, 3003). Emptying its slot 8 and rereading
        // drops them from 32 to 31. /game updatekits rereads the chest at (0, 66, 2998) as well,
        // leaving 6 deathmatch kits.
        assertEquals(32, MinigameInventoryHolder.ffaKits.size());
        ((TileEntityChest) host.world.func_175625_s(new BlockPos(0, 66, 3003))).func_70299_a(8, ItemStack.field_190927_a);
        type(alice, "/updatekits");
        assertEquals(31, MinigameInventoryHolder.ffaKits.size());
        ((TileEntityChest) host.world.func_175625_s(new BlockPos(0, 66, 2998))).func_70299_a(8, ItemStack.field_190927_a);
        type(alice, "/game updatekits");
        assertEquals(6, MinigameInventoryHolder.deathmatchKits.size());
    }

    @Test
    public void gameWeaponoffhandAndDestroybedsAreAnnounced()
    {
        // The argument 1 counts as on, and off announces which weapons count as heavy.
        type(alice, "/game weaponoffhand 1");
        assertEquals("\u00a76[Server] You can hold weapons in an offhand now", lastLine(bob));
        type(alice, "/game weaponoffhand off");
        assertEquals("\u00a76[Server] Heavy weapons are all weapons except pistols", lastLine(bob));
        int packets = bob.packetsReceived.size();
        // destroybeds announces that respawns are off, and the first packet after the count taken
        // above is a sound packet.
        type(alice, "/game destroybeds");
        assertEquals("\u00a7cRespawns are disabled for everyone!", lastLine(bob));
        assertTrue(bob.packetsReceived.get(packets) instanceof SoundPacketS2C);
    }

    @Test
    public void lobbySendsThePlayerBackToTheLobby()
    {
        // Sets up items, low health, survival, a distant position and FFA membership so that /hub
        // has all of these to undo.
        bob.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151042_j, 5));
        bob.func_70606_j(4.0F);
        bob.func_71033_a(GameType.SURVIVAL);
        bob.func_70107_b(40.0D, 100.0D, 0.0D);
        EventHandler.lobbyPlayers.remove("Bob");
        EventHandler.ffaPlayers.add("Bob");
        // /hub clears the inventory, puts the lobby items in slots 2, 4 and 6, restores 20 health,
        // sets adventure mode, moves the player to y 170 and z 3000.5, and keeps the name only in
        // the lobby set.
        type(bob, "/hub");
        assertTrue(bob.field_71071_by.func_70301_a(0).func_190926_b());
        assertEquals(ModItems.FFA, bob.field_71071_by.func_70301_a(2).func_77973_b());
        assertEquals(ModItems.MLG_TRAINING, bob.field_71071_by.func_70301_a(4).func_77973_b());
        assertEquals(ModItems.TUTORIAL, bob.field_71071_by.func_70301_a(6).func_77973_b());
        assertEquals(20.0F, bob.func_110143_aJ(), 0.0F);
        assertEquals(GameType.ADVENTURE, bob.gameType());
        assertEquals(3000.5D, bob.field_70161_v, 0.0D);
        assertEquals(170.0D, bob.field_70163_u, 0.0D);
        assertTrue(EventHandler.lobbyPlayers.contains("Bob"));
        assertFalse(EventHandler.ffaPlayers.contains("Bob"));
    }
}
