/*
 * Server-side game rules for a team bed-and-generator minigame and its lobby, driven by Forge
 * events and shared static state. Block, damage, toss and name events apply one-off rules such as
 * bed protection and item-tag enchantment effects, while onWorldTick and onPlayerTick run
 * countdown clocks that drop generator items, manage the respawn timer, toxic-air damage and lobby
 * effects. Per-player progress lives in allPlayerData, keyed by player name, alongside name lists
 * that place each player in a lobby or minigame mode. Login, logout, death and respawn handlers
 * keep those lists, team counts and game modes consistent, so a name must be registered by
 * onPlayerJoin before other handlers look it up.
 */
package me.lits76.bwwg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import me.lits76.bwwg.commands.LobbyCommand;
import me.lits76.bwwg.floors.FloorPlacer;
import me.lits76.bwwg.floors.ItemFloor;
import me.lits76.bwwg.generators.VirtualGenerator;
import me.lits76.bwwg.gui.ContainerShop;
import me.lits76.bwwg.gui.InventoryHolder;
import me.lits76.bwwg.gui.MinigameInventoryHolder;
import me.lits76.bwwg.init.ModItems;
import me.lits76.bwwg.map.Map;
import me.lits76.bwwg.map.SpawnPoint;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.PickaxePacketS2C;
import me.lits76.bwwg.packets.SoundPacketS2C;
import me.lits76.bwwg.packets.TrackerUpdatePacketS2C;
import me.lits76.bwwg.packets.WeaponOffhandPacketS2C;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.NameFormat;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Every handler and field is static, so the annotation registers the class itself with the event
 * bus and all players share one copy of this state for the whole server run.
 */
@Mod.EventBusSubscriber(modid = "bwwg")
public class EventHandler
{
    
    /**
     * Keyed by player name; most handlers here fetch an entry without checking for it, so they
     * expect onPlayerJoin to have created it on the player's first login.
     */
    public static final HashMap<String, GamePlayerData> allPlayerData = new HashMap<>(); //IMPORTANT! It's static, so it stays loaded until the server stops
    /**
     * Lobby and minigame membership lists hold player names; before adding a name to lobbyPlayers
     * the handlers here call RemovePlayerFromLists, which clears it from these mode lists.
     */
    public static final List<String> lobbyPlayers = new LinkedList<>();
    public static final List<String> ffaPlayers = new LinkedList<>();
    public static final List<String> deathmatchPlayers = new LinkedList<>();
    public static final List<String> preFfaPlayers = new LinkedList<>();
    /**
     * Players in the death countdown that PerSecondClock runs; RemovePlayerFromLists does not
     * touch this list, and entries leave only when their timer reaches zero.
     */
    public static final List<String> respawningPlayers = new LinkedList<>();
    /**
     * Server commands run together, then cleared, when queuedCommandsDelay counts down to zero in
     * onWorldTick.
     */
    public static final List<String> queuedCommands = new LinkedList<>();
    /**
     * Counted down only while it is positive and no game is active; with 2 the queued commands run
     * on the second such world tick event.
     */
    public static int queuedCommandsDelay = 2; //in world ticks
    /**
     * Scratch list shared by both per-second clocks, which avoid changing a list while iterating
     * it by collecting names here and clearing it after each use.
     */
    public static final List<String> playersToRemove = new LinkedList<>();
    
    /**
     * Filled by AddGenerator; each list is emptied and refilled only through code not in this
     * class, and all entries of a list produce at the same moment.
     */
    private static final List<VirtualGenerator> ironGenerators = new ArrayList<>();
    private static final List<VirtualGenerator> goldGenerators = new ArrayList<>();
    private static final List<VirtualGenerator> diamondGenerators = new ArrayList<>();
    private static final List<VirtualGenerator> emeraldGenerators = new ArrayList<>();
    /**
     * Reload values for the generator countdowns; because a countdown fires at zero and then
     * restarts from this value, the period is one more than it, so 40 gives one iron drop every 41
     * active world tick events.
     */
    public static int maxIronTicks = 40;
    public static int maxGoldTicks = 120;
    public static int maxDiamondTicks = 400;
    public static int maxEmeraldTicks = 1600;
    /**
     * Starting at zero makes every generator type produce on the first active world tick event.
     */
    static int ironTicks = 0;
    static int goldTicks = 0;
    static int diamondTicks = 0;
    static int emeraldTicks = 0;
    /**
     * Reload value for each player's own ironTicks counter while standing on an iron area
     * generator block, giving one ingot per 41 player ticks with 40.
     */
    public static int maxIronAreaTicks = 40;
    /**
     * Shared by PerSecondClock and PerSecondLobbyClock, so switching between game and lobby
     * continues from wherever the other clock left it.
     */
    static int perSecondTicks = 40;
    /**
     * 0 disables the food rule, 100 keeps food at 19 or more only below height 100, and any other
     * value is a food floor that hungryPlayers are exempt from.
     */
    public static int hungerMode = 19;
    
    /**
     * Entries are counted down by LobbyClock, which clears each block and resets its owner's
     * inventory when the entry's count reaches zero.
     */
    public static final List<TrainingWaterData> trainingWaterList = new LinkedList<>();
    public static int trainingWaterTicks = 0;
    
    /**
     * Set after the first login regardless of outcome, so weapon and kit loading is attempted at
     * most once per server run.
     */
    public static boolean isLoadedWeaponsInitialised = false;
    
    /**
     * Set by Celebrate; PerSecondClock then hands the victory items to any living player who has
     * not yet received them.
     */
    public static boolean hasGameEnded = false;
    
    @SubscribeEvent
    public static void onBlockBroken(BlockEvent.BreakEvent event)
    {
        // Only the server side applies bed rules.
        if (event.getWorld().field_72995_K)
        {
            return;
        }
    
        // Only one block type under an active game goes through bed handling; other breaks pass
        // untouched.
        if (event.getState().func_177230_c() == Blocks.field_150324_C && Main.isGameActive)
        {
            // The breaker's team decides whether the bed is their own; a player without an entry
            // in allPlayerData would fail here.
            int teamId = allPlayerData.get(event.getPlayer().func_70005_c_()).teamId;
            Map map = Main.map;
            // Scans every bed position of every team, but a match only cancels when the bed
            // belongs to the breaker's team, so a player can never break their own team's bed.
            for(int i = 0; i < map.numOfTeams; i++)
            {
                for(int j = 0; j < map.bedPositions[i].length; j++)
                {
                    if(event.getPos().equals(map.bedPositions[i][j]) && teamId == i)
                    {
                        event.setCanceled(true);
                        return;
                    }
                }
            }
            // Any other break of this block type reaches the map, which works out from the
            // position whether it was a team bed.
            Main.map.DestroyBed(event.getPos(), event.getWorld());
        }
    }
    
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event)
    {
        // Generators, clocks and commands must run once on the server, never on the client copy of
        // the world.
        if(event.side.isClient())
        {
            return;
        }
    
        // Every loaded entity is scanned each event; dropped stacks of the item kinds below get
        // lifespan 0 so they vanish instead of lying on the map.
        List<Entity> allEntities = event.world.field_72996_f;
    
        if(allEntities != null)
        {
            for (Entity entity : allEntities)
            {
                if (entity instanceof EntityItem)
                {
                    ItemStack stack = ((EntityItem) entity).func_92059_d();
                
                    if (stack.func_77973_b().equals(Items.field_151104_aV))
                    {
                        ((EntityItem) entity).lifespan = 0;
                        continue;
                    }
                
                    // Only armor carrying a display tag is removed, so plain armor drops survive.
                    if ((stack.func_77973_b() instanceof ItemArmor) && stack.func_77942_o())
                    {
                        if (stack.func_77978_p().func_74764_b("display"))
                        {
                            ((EntityItem) entity).lifespan = 0;
                            continue;
                        }
                    }
    
                    if (stack.func_77973_b().equals(ModItems.TRAINING_WATER_BUCKET))
                    {
                        ((EntityItem) entity).lifespan = 0;
                        continue;
                    }
    
                    if (stack.func_77973_b().equals(ModItems.TRAINING_BUCKET))
                    {
                        ((EntityItem) entity).lifespan = 0;
                    }
                }
            }
        }
        
        // In a game the generator countdowns and PerSecondClock advance; in the lobby the command
        // queue, training water and lobby clock advance instead, so each set of counters pauses
        // while the other mode runs.
        if(Main.isGameActive)
        {
            // Each call returns the countdown's next value, which must be stored back or the
            // generator would never fire again.
            ironTicks = UpdateGenerators(maxIronTicks, ironTicks, ironGenerators, Items.field_151042_j, event.world);
            goldTicks = UpdateGenerators(maxGoldTicks, goldTicks, goldGenerators, Items.field_151043_k, event.world);
            diamondTicks = UpdateGenerators(maxDiamondTicks, diamondTicks, diamondGenerators, Items.field_151045_i, event.world);
            emeraldTicks = UpdateGenerators(maxEmeraldTicks, emeraldTicks, emeraldGenerators, Items.field_151166_bC, event.world);
    
            // Both lobby and game clocks are given 40, so their cycles span 41 events.
            perSecondTicks = PerSecondClock(40, perSecondTicks, event.world);
        }
        else
        {
            if(queuedCommandsDelay > 0)
            {
                queuedCommandsDelay--;
                
                // The commands run only on the event where the delay goes from 1 to 0; after that
                // the delay stays 0 and the queue is not run here again.
                if(queuedCommandsDelay == 0)
                {
                    for(String command : queuedCommands)
                    {
                        // Each queued string is executed through the server's command manager as
                        // the server itself.
                        event.world.func_73046_m().field_71321_q.func_71556_a(event.world.func_73046_m(), command);
                    }
                    queuedCommands.clear();
                }
            }
            
            // With a reload of 1, LobbyClock does its work on every second world tick event.
            trainingWaterTicks = LobbyClock(1, trainingWaterTicks, event.world);
            perSecondTicks = PerSecondLobbyClock(40, perSecondTicks, event.world);
        }
    }
    
    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.PlaceEvent event)
    {
        // A placed block of this type is cancelled and replaced by a primed TNT entity centred on
        // the block's column at the block's height.
        if (event.getPlacedBlock().func_177230_c().equals(Blocks.field_150462_ai))
        {
            event.setCanceled(true);
            EntityTNTPrimed tnt = new EntityTNTPrimed(event.getWorld());
            tnt.func_70634_a(event.getPos().func_177958_n() + 0.5d, event.getPos().func_177956_o(), event.getPos().func_177952_p() + 0.5d);
            event.getWorld().func_72838_d(tnt);
        }
    }
    
    @SubscribeEvent
    public static void onDmgTaken(LivingDamageEvent event)
    {
        // For this damage source, a feather_falling level in the victim's held item tag scales
        // damage by 1 minus 0.2 per level, so level 2 leaves 60 percent and level 5 or more leaves
        // none or negative.
        if (event.getSource() == DamageSource.field_76379_h && event.getEntityLiving() instanceof EntityPlayer && ((EntityPlayer) event.getEntityLiving()).field_71071_by.func_70448_g().func_77942_o())
        {
            if (((EntityPlayer) event.getEntityLiving()).field_71071_by.func_70448_g().func_77978_p().func_74764_b("feather_falling"))
            {
                int level = ((EntityPlayer) event.getEntityLiving()).field_71071_by.func_70448_g().func_77978_p().func_74762_e("feather_falling");
                event.setAmount(event.getAmount() * (1.0F - level * 0.2F));
            }
        }
        
        // The attacker's held item tag drives the custom effects below; the attacker must be a
        // player.
        if (event.getSource().func_76346_g() != null && event.getSource().func_76346_g() instanceof EntityPlayer)
        {
            ItemStack stack = ((EntityPlayer) event.getSource().func_76346_g()).field_71071_by.func_70448_g();
            if (stack.func_77942_o())
            {
                if (stack.func_77978_p().func_74764_b("glowing"))
                {
                    // Glowing lasts 200 ticks per tag level, so level 2 gives 400.
                    event.getEntityLiving().func_70690_d(new PotionEffect(MobEffects.field_188423_x, stack.func_77978_p().func_74762_e("glowing") * 200));
                }
                if (stack.func_77978_p().func_74764_b("fire_aspect"))
                {
                    int level = stack.func_77978_p().func_74762_e("fire_aspect");
                    // The victim burns for 4 units per fire_aspect level, and at level 2 a hit
                    // that takes health to zero or below also places a block at the victim's
                    // position.
                    event.getEntityLiving().func_70015_d(level * 4);
                    
                    if (level == 2 && event.getEntityLiving().func_110143_aJ() - event.getAmount() <= 0)
                    {
                        event.getEntityLiving().field_70170_p.func_175656_a(event.getEntityLiving().func_180425_c(), Blocks.field_150480_ab.func_176223_P());
                    }
                }
                // Knockback applies only when the held item's func_77976_d value is below 2,
                // pushing along the unit vector from the damage source position to the victim,
                // scaled by 0.2 per tag level; a victim at exactly the source position would
                // divide by a zero length.
                if (stack.func_77978_p().func_74764_b("knockback") && stack.func_77976_d() < 2)
                {
                    Vec3d directionVec = new Vec3d(event.getEntityLiving().func_174791_d().field_72450_a - event.getSource().func_188404_v().field_72450_a, event.getEntityLiving().func_174791_d().field_72448_b - event.getSource().func_188404_v().field_72448_b, event.getEntityLiving().func_174791_d().field_72449_c - event.getSource().func_188404_v().field_72449_c);
                    event.getEntityLiving().field_70159_w += directionVec.field_72450_a * 0.2F / directionVec.func_72433_c() * stack.func_77978_p().func_74762_e("knockback");
                    event.getEntityLiving().field_70181_x += directionVec.field_72448_b * 0.2F / directionVec.func_72433_c() * stack.func_77978_p().func_74762_e("knockback");
                    event.getEntityLiving().field_70179_y += directionVec.field_72449_c * 0.2F / directionVec.func_72433_c() * stack.func_77978_p().func_74762_e("knockback");
                }
                // Ammo saving refunds bullets only when the victim is a player or wither skeleton;
                // the bullet item is chosen from the gun's unlocalized name and the stack size
                // equals the tag level.
                if (stack.func_77978_p().func_74764_b("ammo_saving") && (event.getEntityLiving() instanceof EntityPlayer || event.getEntityLiving() instanceof EntityWitherSkeleton))
                {
                    int level = stack.func_77978_p().func_74762_e("ammo_saving");
                    String bulletId = "";
                    switch (stack.func_77973_b().func_77658_a())
                    {
                        case "item.ak47":
                            bulletId = "mwc:bullet762x39";
                            break;
                        case "item.m16a4":
                        case "item.m4a1":
                        case "item.m249":
                        case "item.steyr_aug_a1":
                        case "item.arx160":
                        case "item.ak101":
                            bulletId = "mwc:bullet556x45";
                            break;
                        case "item.scar_h_cqc":
                            bulletId = "mwc:bullet762x51";
                            break;
                    }
                    
                    ((EntityPlayer) event.getSource().func_76346_g()).field_71071_by.func_70441_a(new ItemStack(Item.func_111206_d(bulletId), level));
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        World world = event.player.field_70170_p;
        // Player rules run only for the server-side player.
        if(world.field_72995_K)
        {
            return;
        }
        
        // The entry is assumed to exist, which onPlayerJoin guarantees for anyone who has logged
        // in.
        GamePlayerData data = allPlayerData.get(event.player.func_70005_c_());
        
        // The void grace counter only counts down while death messages are enabled, that is while
        // the player is alive since the last respawn.
        if(data.ticksBeforeVoidDeath > 0 && data.sendDeathMessage)
        {
            data.ticksBeforeVoidDeath--;
        }
        
        if (event.player.func_70644_a(MobEffects.field_188424_y))
        {
            event.player.field_70143_R = 0.0f;
        }
        
        // A void death needs an active game, a position below the map's kill height, a living
        // non-spectator and an expired grace counter; onPlayerRespawn sets the counter to 60 so a
        // player is not killed again on the ticks right after respawning.
        if(Main.isGameActive && event.player.func_180425_c().func_177956_o() < Main.map.killHeight && !event.player.field_70128_L && !event.player.func_175149_v() && data.sendDeathMessage && data.ticksBeforeVoidDeath == 0)
        {
            for (EntityPlayer player : world.field_73010_i)
            {
                TextFormatting teamColor = TeamsHandler.allTeams[data.teamId].func_178775_l();
                player.func_145747_a(new TextComponentString(teamColor + event.player.func_70005_c_() + TextFormatting.WHITE + " fell out of the world"));
                data.sendDeathMessage = false;
            }
            // The grace counter is reset at once so the same fall does not trigger again while the
            // player is still below the kill height.
            data.ticksBeforeVoidDeath = 60;
            event.player.func_70606_j(0.0f);
            PlayerDeathStuff(event.player);
        }
        
        // hungerMode 100 only tops food up to 19 below height 100, while any other nonzero value
        // raises food to hungerMode for players outside hungryPlayers.
        if(hungerMode != 0)
        {
            if(hungerMode == 100)
            {
                if(event.player.field_70163_u < 100 && event.player.func_71024_bL().func_75116_a() < 19)
                {
                    event.player.func_71024_bL().func_75114_a(19);
                }
            }
            else
            {
                if(event.player.func_71024_bL().func_75116_a() < hungerMode && !MinigameInventoryHolder.hungryPlayers.contains(event.player.func_70005_c_()))
                {
                    event.player.func_71024_bL().func_75114_a(hungerMode);
                }
            }
        }
        
        // The block directly under the player's feet drives both the area generator and the floor
        // placer.
        BlockPos belowPlayerPos = new BlockPos(event.player.func_180425_c().func_177958_n(), event.player.func_180425_c().func_177956_o() - 1, event.player.func_180425_c().func_177952_p());
        
        // Each player keeps a private countdown, so several players on the same generator block
        // each receive their own ingots.
        if(world.func_180495_p(belowPlayerPos).func_177230_c().func_149739_a().equals("tile.bwwg.iron_area_generator"))
        {
            if (data.ironTicks == 0)
            {
                event.player.func_191521_c(new ItemStack(Items.field_151042_j, 1));
                data.ironTicks = maxIronAreaTicks;
            }
            else
            {
                data.ironTicks--;
            }
        }
    
        // Holding a floor placer anywhere in the inventory and an ItemFloor in slot 40 lays floor
        // at the block beneath the player, but only while that block is not air.
        if(event.player.field_71071_by.func_70431_c(new ItemStack(ModItems.FLOOR_PLACER, 1)) && event.player.field_71071_by.func_70301_a(40).func_77973_b() instanceof ItemFloor && !world.func_180495_p(belowPlayerPos).equals(Blocks.field_150350_a.func_176223_P()))
        {
            BlockPos newPos = new BlockPos(event.player.func_180425_c().func_177958_n(), event.player.func_180425_c().func_177956_o() - 1, event.player.func_180425_c().func_177952_p());
            ((ItemFloor) event.player.field_71071_by.func_70301_a(40).func_77973_b()).PlaceAtPos(event.player, world, newPos, 40);
        }
        
        // Once the player switches away from every floor item after using one, all floor items go
        // on a 50 tick cooldown together and the flag is cleared so this runs once per switch.
        if(!(event.player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemFloor) && !(event.player.field_71071_by.func_70448_g().func_77973_b() instanceof FloorPlacer) && allPlayerData.get(event.player.func_70005_c_()).hasUsedFloor)
        {
            allPlayerData.get(event.player.func_70005_c_()).hasUsedFloor = false;
            
            Item[] cooldownItems =
                {
                    ModItems.FLOOR_PLACER,
                    ModItems.BLUEICEFLOOR,
                    ModItems.BLUEWOOLFLOOR,
                    ModItems.ENDSTONEFLOOR,
                    ModItems.CYANWOOLFLOOR,
                    ModItems.GREENWOOLFLOOR,
                    ModItems.MAGENTAWOOLFLOOR,
                    ModItems.ORANGEWOOLFLOOR,
                    ModItems.PURPLEWOOLFLOOR,
                    ModItems.REDWOOLFLOOR,
                    ModItems.YELLOWWOOLFLOOR
                };
    
            for (Item item : cooldownItems)
            {
                event.player.func_184811_cZ().func_185145_a(item, 50);
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event)
    {
        // Loading depends on a tile entity at a fixed lobby position; if none is there when the
        // first player joins, loading is skipped for the whole run because the flag is still set.
        if(!isLoadedWeaponsInitialised)
        {
            if(event.player.field_70170_p.func_175625_s(new BlockPos(0, 162, 3022)) != null)
            {
                InventoryHolder.LoadWeapons(event.player.field_70170_p);
                MinigameInventoryHolder.UpdateKits(event.player.field_70170_p);
            }
            
            isLoadedWeaponsInitialised = true;
        }
        
        // Returning players keep their data and only get the pickaxe state resent, since their
        // client needs it after reconnecting.
        if(allPlayerData.containsKey(event.player.func_70005_c_()))
        {
            allPlayerData.get(event.player.func_70005_c_()).isOnline = true;
    
            // The packet takes the paxel flag as an integer, 1 for true and 0 for false.
            int hasPaxelInt = 0;
            GamePlayerData data = allPlayerData.get(event.player.func_70005_c_());
            if(data.hasPaxel)
            {
                hasPaxelInt = 1;
            }
            
            ModPackets.INSTANCE.sendTo(new PickaxePacketS2C(hasPaxelInt, data.pickaxeTier), (EntityPlayerMP) event.player);
        }
        else
        {
            // First-time players start with an empty inventory and fresh data; in the lobby they
            // are placed at a fixed lobby point with lobby items in adventure mode.
            event.player.field_71071_by.func_174888_l();
            allPlayerData.put(event.player.func_70005_c_(), new GamePlayerData());
            if (!Main.isGameActive)
            {
                event.player.field_70759_as = 0;
                event.player.field_70177_z = 0;
                event.player.func_70634_a(0.5, 170.5, 3000.5);
                event.player.func_180473_a(new BlockPos(0, 170, 3000), true);
                LobbyCommand.GiveLobbyItems(event.player);
                event.player.func_71033_a(GameType.ADVENTURE);
            }
        }
        
        // The offhand weapon rule is sent on every login so the client always matches the server
        // setting.
        ModPackets.INSTANCE.sendTo(new WeaponOffhandPacketS2C(Main.canHoldWeaponsInOffhand), (EntityPlayerMP) event.player);
        
        if(Main.isGameActive)
        {
            // A player with team -1 has no team, so during a game they can only spectate until
            // they use /join.
            if(allPlayerData.get(event.player.func_70005_c_()).teamId == -1)
            {
                event.player.func_71033_a(GameType.SPECTATOR);
                event.player.func_70634_a(0.5, 150.5, 0.5);
                event.player.func_145747_a(new TextComponentString(TextFormatting.GOLD + "You are now spectating. Join the game by typing /join"));
            }
            else
            {
                // Counting rejoining team members back in balances the decrement that
                // onPlayerLeave made when they left mid-game.
                Main.map.remainingPlayers[allPlayerData.get(event.player.func_70005_c_()).teamId]++;
            }
        }
        else
        {
            // In the lobby the player is always reset to lobbyPlayers, dropping any stale mode
            // membership.
            RemovePlayerFromLists(event.player.func_70005_c_());
            lobbyPlayers.add(event.player.func_70005_c_());
        }
    }
    
    @SubscribeEvent
    public static void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event)
    {
        // Players never registered by onPlayerJoin have nothing to clean up.
        if(!allPlayerData.containsKey(event.player.func_70005_c_()))
        {
            return;
        }
        GamePlayerData data = allPlayerData.get(event.player.func_70005_c_());
        
        data.isOnline = false;
        
        if(Main.isGameActive)
        {
            // Mid-game the player keeps their team so they can rejoin it, and only the team's live
            // count drops.
            if(data.teamId >= 0)
            {
                Main.map.remainingPlayers[data.teamId]--;
            }
        }
        else
        {
            // In the lobby the player also leaves their scoreboard team and becomes teamless, so
            // rejoining later starts from team selection.
            if(event.player.func_96124_cp() != null && Main.map != null && data.teamId != -1)
            {
                Main.map.remainingPlayers[data.teamId]--;
                TeamsHandler.scoreboard.func_96524_g(event.player.func_70005_c_());
                data.teamId = -1;
            }
        }
        RemovePlayerFromLists(event.player.func_70005_c_());
    
        // The loop length comes from floorTutorialPlayers and is also used to index
        // weaponTutorialPlayers, so both arrays must be at least that long; freed slots are set to
        // an empty string.
        for (int i = 0; i < MinigameInventoryHolder.floorTutorialPlayers.length; i++)
        {
            if(Objects.equals(MinigameInventoryHolder.floorTutorialPlayers[i], event.player.func_70005_c_()))
            {
                MinigameInventoryHolder.floorTutorialPlayers[i] = "";
            }
        
            if(Objects.equals(MinigameInventoryHolder.weaponTutorialPlayers[i], event.player.func_70005_c_()))
            {
                MinigameInventoryHolder.weaponTutorialPlayers[i] = "";
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event)
    {
        
        String name;
        // In a game a player death records death data and starts the respawn countdown in
        // PerSecondClock; in the lobby the player just returns to lobbyPlayers.
        if(Main.isGameActive && event.getEntity() instanceof EntityPlayer)
        {
            PlayerDeathStuff((EntityPlayer) event.getEntity());
            respawningPlayers.add(event.getEntity().func_70005_c_());
        }
        else if(!Main.isGameActive && event.getEntity() instanceof EntityPlayer)
        {
            name = event.getEntity().func_70005_c_();
            RemovePlayerFromLists(name);
            lobbyPlayers.add(name);
        }

        // Tutorial slots only ever hold player names, so other entities stop here.
        if(!(event.getEntity() instanceof EntityPlayer)) return;
        for (int i = 0; i < MinigameInventoryHolder.floorTutorialPlayers.length; i++)
        {
            // Dying in the floor tutorial frees the slot, clears the inventory and sends a message
            // to two fixed player names if they are online.
            if(Objects.equals(MinigameInventoryHolder.floorTutorialPlayers[i], event.getEntity().func_70005_c_()))
            {
                MinigameInventoryHolder.floorTutorialPlayers[i] = "";
                ((EntityPlayer) event.getEntity()).field_71071_by.func_174888_l();

                EntityPlayer firstAdmin = event.getEntity().field_70170_p.func_72924_a("Rowan42");
                if(firstAdmin != null)
                {
                    firstAdmin.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Rowan42, nie uwierzysz: " + event.getEntity().func_70005_c_() + " zdechl na tutorialu od podlug. Co za gej!"));
                }

                EntityPlayer secondAdmin = event.getEntity().field_70170_p.func_72924_a("Kestrel99");
                if(secondAdmin != null)
                {
                    secondAdmin.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Kestrel99, nie uwierzysz: " + event.getEntity().func_70005_c_() + " zdechl na tutorialu od podlug. Co za gej!"));
                }
            }

            if(Objects.equals(MinigameInventoryHolder.weaponTutorialPlayers[i], event.getEntity().func_70005_c_()))
            {
                MinigameInventoryHolder.weaponTutorialPlayers[i] = "";
            }
        }
    }
    
    /**
     * Shared by the void kill in onPlayerTick and onPlayerDeath; it disables further death
     * messages, drops the paxel, stores where and facing how the player died for the spectator
     * respawn, removes the permanent tool when one was bought, and lets the map update its team
     * counts.
     */
    static void PlayerDeathStuff(EntityPlayer player)
    {
        GamePlayerData data = allPlayerData.get(player.func_70005_c_());
        data.sendDeathMessage = false;
        
        data.hasPaxel = false;
        // The fourth value is rounded because SpawnPoint stores it as a whole number, like the 180
        // and 0 used in InitRooms.
        data.deathSpawnpoint = new SpawnPoint(player.field_70165_t, player.field_70163_u, player.field_70161_v, Math.round(player.field_71109_bG));
        
        if(data.pickaxeTier > 0)
        {
            ContainerShop.DeletePermanentTool(player);
        }
        Main.map.OnDeath(data.teamId, player.field_70170_p);
    }
    
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
        // Death messages and the 60 tick void grace are restored first so the respawned player is
        // treated as alive again.
        GamePlayerData data = allPlayerData.get(event.player.func_70005_c_());
        data.sendDeathMessage = true;
        data.ticksBeforeVoidDeath = 60;
        
        if(Main.isGameActive && data.teamId >= 0 && Main.map.remainingBeds[data.teamId] > 0)
        {
            // A player still in the countdown respawns as a spectator at their death point, and
            // PerSecondClock finishes the respawn when the timer reaches zero because
            // hasSpecRespawned is set.
            if(data.canRespawnNormally || !respawningPlayers.contains(event.player.func_70005_c_()))
            {
                event.player.func_71033_a(GameType.SURVIVAL);
                Main.map.TeleportPlayerToSpawnPoint(event.player, data.teamId);
                data.AddPermanentStuff(event.player);
            }
            else
            {
                event.player.func_71033_a(GameType.SPECTATOR);
                data.deathSpawnpoint.TpPlayerNoOffset(event.player);
                data.hasSpecRespawned = true;
            }
        }
        else if(Main.isGameActive)
        {
            // A team without beds, or a player without a team, stays a spectator for the rest of
            // the game.
            event.player.func_71033_a(GameType.SPECTATOR);
        }
        else
        {
            RemovePlayerFromLists(event.player.func_70005_c_());
            lobbyPlayers.add(event.player.func_70005_c_());
    
            LobbyCommand.GiveLobbyItems(event.player);
            event.player.func_71033_a(GameType.ADVENTURE);
        }
    }
    
    @SubscribeEvent
    public static void onNameFormat(NameFormat event)
    {
        // A non-empty string from func_95999_t replaces the displayed name; an empty one leaves
        // the default.
        if(!event.getEntityPlayer().func_95999_t().isEmpty())
        {
            event.setDisplayname(event.getEntityPlayer().func_95999_t());
        }
    }
    
    @SubscribeEvent
    public static void OnItemThrow(ItemTossEvent event)
    {
        // Items tagged Permanent, and anything a preFfaPlayers member throws, are put back into
        // the inventory and the toss is cancelled.
        if((event.getEntityItem().func_92059_d().func_77942_o() && event.getEntityItem().func_92059_d().func_77978_p().func_74764_b("Permanent")) || preFfaPlayers.contains(event.getPlayer().func_70005_c_()))
        {
            event.getPlayer().func_191521_c(event.getEntityItem().func_92059_d());
            event.setCanceled(true);
        }
    }
    
    /**
     * Clears the name from the four mode lists and hungryPlayers, but not from respawningPlayers
     * or team data.
     */
    public static void RemovePlayerFromLists(String name)
    {
        lobbyPlayers.remove(name);
        ffaPlayers.remove(name);
        preFfaPlayers.remove(name);
        deathmatchPlayers.remove(name);
        
        MinigameInventoryHolder.hungryPlayers.remove(name);
    }
    
    /**
     * A countdown step: at zero every generator in the list produces the item and the counter
     * restarts at maxTicks, otherwise it drops by one, so with maxTicks 120 gold appears on calls
     * 1, 122, 243 and so on.
     */
    public static int UpdateGenerators(int maxTicks, int ticks, List<VirtualGenerator> generators, Item item, World world)
    {
        if(ticks == 0)
        {
            for (VirtualGenerator generator : generators)
            {
                generator.GenerateItem(item, world);
            }
            return maxTicks;
        }
        else
        {
            return ticks - 1;
        }
    }
    
    /**
     * One cycle runs ticks 40 down to 0; even values do respawn work, values 40, 20 and 0 also
     * refresh an effect on living players, and 0 sends the tracker update and toxic-air damage
     * before reloading.
     */
    public static int PerSecondClock(int maxTicks, int ticks, World world)
    {
        if(ticks % 2 == 0)
        {
            if(ticks % 20 == 0)
            {
                for (EntityPlayer player : world.field_73010_i)
                {
                    if (player != null && !player.field_70128_L)
                    {
                        player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 120, 0, false, false));
    
                        GamePlayerData data = allPlayerData.get(player.func_70005_c_());
                        
                        // Players who were not yet handed the victory items in Celebrate, such as
                        // dead or spectating ones, receive them here once the game has ended.
                        if(hasGameEnded && !data.hasCelebrated)
                        {
                            data.hasCelebrated = true;
                            player.func_71033_a(GameType.SURVIVAL);
                            player.field_71071_by.func_70299_a(38, new ItemStack(Items.field_185160_cR, 1));
                            player.field_71071_by.func_70299_a(40, new ItemStack(Items.field_151152_bP, 64));
                            player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 9999, 4, false, false));
                        }
                    }
                }
            }
            
            for(String playerName : respawningPlayers)
            {
                GamePlayerData data = allPlayerData.get(playerName);
    
                // A team that has lost its bed freezes its members' timers, and they stay in
                // respawningPlayers.
                if(Main.map.remainingBeds[data.teamId] == 0)
                {
                    continue;
                }
    
                // Keeps onPlayerRespawn on the spectator path until this timer finishes.
                data.canRespawnNormally = false;
                // The timer drops once every two events, and the reset value 118 is reached 18
                // decrements before the first announcement at 100; a player who is offline still
                // has the timer counted down.
                data.respawnTimerTicks--;
                
                if (data.respawnTimerTicks % 20 != 0)
                {
                    continue;
                }
                EntityPlayer player = world.func_72924_a(playerName);
                if(player == null)
                {
                    continue;
                }
                ModPackets.INSTANCE.sendTo(new SoundPacketS2C(1), (EntityPlayerMP) player);
                
                switch (data.respawnTimerTicks)
                {
                    case 100:
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + "You will respawn in 5 seconds"));
                        break;
                    case 80:
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + "You will respawn in 4 seconds"));
                        break;
                    case 60:
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + "You will respawn in 3 seconds"));
                        break;
                    case 40:
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + "You will respawn in 2 seconds"));
                        break;
                    case 20:
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + "You will respawn in 1 second"));
                        break;
                    case 0:
                        data.canRespawnNormally = true;
    
                        if(data.hasSpecRespawned)
                        {
                            player.func_71033_a(GameType.SURVIVAL);
                            Main.map.TeleportPlayerToSpawnPoint(player, data.teamId);
                            data.AddPermanentStuff(player);
                            data.hasSpecRespawned = false;
                        }
                        else
                        {
                            player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "You can respawn now"));
                        }
    
                        // Removal is deferred until after the loop so respawningPlayers is not
                        // changed while it is being iterated.
                        playersToRemove.add(playerName);
                        // The reset means a later death starts the same countdown again, reaching
                        // 100 after 18 decrements and 0 after 118.
                        data.respawnTimerTicks = 118;
                        break;
                }
            }
           
            for(String name : playersToRemove)
            {
                respawningPlayers.remove(name);
            }
            playersToRemove.clear();
        }
        
        if(ticks == 0)
        {
            ModPackets.INSTANCE.sendToAll(new TrackerUpdatePacketS2C());
            
            for(EntityPlayer player : world.field_73010_i)
            {
                DoToxicAirDmgTick(player);
            }
            return maxTicks;
        }
        else
        {
            return ticks - 1;
        }
    }
    
    /**
     * Runs its whole body once every maxTicks plus one events, 41 with the value 40, applying
     * lobby effects, the hungry and pre-FFA health rules and the FFA arena limits.
     */
    public static int PerSecondLobbyClock(int maxTicks, int ticks, World world)
    {
        if(ticks == 0)
        {
            for(EntityPlayer player : world.field_73010_i)
            {
                player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 1000, 0, false, false));
            }
            
            for (String playerName : lobbyPlayers)
            {
                EntityPlayer player = world.func_72924_a(playerName);
                if(player == null)
                {
                    continue;
                }
                player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 1, false, false));
                player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 40, 1, false, false));
            }
    
            for (String playerName : MinigameInventoryHolder.hungryPlayers)
            {
                EntityPlayer player = world.func_72924_a(playerName);
                if(player == null)
                {
                    continue;
                }
                // Hungry players are held at a fixed low health on every cycle.
                player.func_70606_j(0.1f);
            }
            
            for (String playerName : preFfaPlayers)
            {
                EntityPlayer player = world.func_72924_a(playerName);
                if(player == null)
                {
                    continue;
                }
                player.func_70606_j(20.0f);
            }
    
            // A copy is iterated because the lethal damage below can fire onPlayerDeath, which
            // removes the name from ffaPlayers through RemovePlayerFromLists during the loop.
            for (String playerName : new ArrayList<>(ffaPlayers))
            {
                EntityPlayer player = world.func_72924_a(playerName);
                if(player == null)
                {
                    continue;
                }
                DoToxicAirDmgTick(player);
                // The arena is the space up to height 122 within 53 blocks horizontally of x 0, z
                // 3000, since 53 squared is 2809; a player at x 40, z 3040 has 1600 plus 1600,
                // 3200, and is killed.
                if(player.field_70163_u > 122 || player.field_70165_t * player.field_70165_t + (player.field_70161_v - 3000) * (player.field_70161_v - 3000) > 2809)
                {
                    player.func_70097_a(DamageSource.field_76377_j, 999);
                    playersToRemove.add(playerName);
                }
            }
            
            for(String name : playersToRemove)
            {
                ffaPlayers.remove(name);
            }
            playersToRemove.clear();
            
            ModPackets.INSTANCE.sendToAll(new TrackerUpdatePacketS2C());
            return maxTicks;
        }
        else
        {
            return ticks - 1;
        }
    }

    /**
     * With maxTicks 1 the body runs every second call; each training water entry counts down, and
     * the one reaching exactly zero has its block cleared and its living owner's inventory reset
     * to the lobby items.
     */
    public static int LobbyClock(int maxTicks, int ticks, World world)
    {
        if(ticks == 0)
        {
            for (TrainingWaterData data : trainingWaterList)
            {
                data.ticksRemaining--;
    
                if (data.ticksRemaining == 0)
                {
                    world.func_175698_g(data.pos);
                    EntityPlayer player = world.func_72924_a(data.playerName);
                    if(player != null)
                    {
                        if (!player.field_70128_L)
                        {
                            player.field_71071_by.func_174888_l();
                            
                            LobbyCommand.GiveLobbyItems(player);
                        }
                    }
                }
            }
        
            return maxTicks;
        }
        else
        {
            return ticks - 1;
        }
    }
    
    /**
     * Types 0 to 3 pick the iron, gold, diamond or emerald list; any other type adds nothing.
     */
    public static void AddGenerator(BlockPos pos, int generatorType)
    {
        switch (generatorType)
        {
            case 0:
                ironGenerators.add(new VirtualGenerator(pos));
                break;
            case 1:
                goldGenerators.add(new VirtualGenerator(pos));
                break;
            case 2:
                diamondGenerators.add(new VirtualGenerator(pos));
                break;
            case 3:
                emeraldGenerators.add(new VirtualGenerator(pos));
        }
        
    }
    
    /**
     * Announces the winning team to every player, gives non-spectators the victory items in slots
     * 38 and 40 with a long effect, and marks them celebrated so PerSecondClock does not give them
     * again.
     */
    public static void Celebrate(int teamId, World world)
    {
        hasGameEnded = true;
        for(EntityPlayer player : world.field_73010_i)
        {
            player.func_145747_a(new TextComponentString(TeamsHandler.allTeams[teamId].func_178775_l() + TeamsHandler.allTeams[teamId].func_96661_b() + " has won!"));
            if (!player.func_175149_v())
            {
                player.field_71071_by.func_70299_a(38, new ItemStack(Items.field_185160_cR, 1));
                player.field_71071_by.func_70299_a(40, new ItemStack(Items.field_151152_bP, 64));
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 9999, 5, false, false));
                allPlayerData.get(player.func_70005_c_()).hasCelebrated = true;
            }
            
            // Only members of the winning team get a firework, summoned by a server command at
            // their current position.
            if(allPlayerData.get(player.func_70005_c_()).teamId == teamId)
            {
                double x = player.field_70165_t;
                double y = player.field_70163_u;
                double z = player.field_70161_v;
                world.func_73046_m().field_71321_q.func_71556_a(world.func_73046_m(), "/summon fireworks_rocket " + x + " " + y + " " + z + " {LifeTime:25,FireworksItem:{id:fireworks,Count:1,tag:{Fireworks:{Explosions:[{Type:1,Flicker:0,Trail:1,Colors:[I;11743532],FadeColors:[I;14602026]}]}}}}");
            }
        }
    }
    
    public static void InitRooms()
    {
        SpawnPoint[] bridgeMap1SpawnPoints = new SpawnPoint[2];
        bridgeMap1SpawnPoints[0] = new SpawnPoint(0, 4, 34, 180);
        bridgeMap1SpawnPoints[1] = new SpawnPoint(0, 4, -34, 0);
    }
    
    //adds to the total experience and turns full experience bars into levels
    private static void AddExperience(EntityPlayer player, int num)
    {
        // The loop body turns each full bar into one level, and the step divides the leftover by
        // the new level's cap, because func_82242_a changes the level and with it the value
        // func_71050_bK returns.
        player.field_71067_cb += num;
        for (; player.field_71106_cc >= 1.0F; player.field_71106_cc /= player.func_71050_bK())
        {
            player.field_71106_cc = (player.field_71106_cc - 1.0F) * player.func_71050_bK();
            player.func_82242_a(1);
        }
    }
    
    /**
     * Runs once per clock cycle, during the game for every player and in the lobby for ffaPlayers,
     * skipping creative and spectator players.
     */
    public static void DoToxicAirDmgTick(EntityPlayer player)
    {
        if(player.func_184812_l_() || player.func_175149_v())
        {
            return;
        }
        // Damage grows by 0.02 per block above height 100, so a player at 150 gains 1.0 per call
        // and one at 125 gains 0.5, which only hurts on the second call once the total reaches
        // 1.0.
        float damage = (player.func_180425_c().func_177956_o() - 100) * 0.02f;
        
        GamePlayerData data = allPlayerData.get(player.func_70005_c_());
        // Below height 100 the stored total is cleared and the bar emptied, so moving down resets
        // the accumulation.
        if(damage < 0.0f)
        {
            data.toxicAirDmg = 0;
            player.field_71106_cc = 0;
            AddExperience(player, 1);
            return;
        }
        
        data.toxicAirDmg += damage;
        // Totals under 1.0 are shown on the experience bar as progress towards the next damage
        // instead of being applied.
        if(data.toxicAirDmg < 1.0f)
        {
            player.field_71106_cc = data.toxicAirDmg;
            AddExperience(player, 1);
            return;
        }
        player.field_71106_cc = 0;
        AddExperience(player, 1);
        
        // When the total would kill a player who is on a team, a single death message goes out and
        // health is set to zero instead of dealing damage.
        if(player.func_110143_aJ() <= data.toxicAirDmg && player.func_110143_aJ() > 0.0f && player.func_96124_cp() != null)
        {
            for(EntityPlayer messagedPlayer : player.field_70170_p.field_73010_i)
            {
                if(data.sendDeathMessage)
                {
                    messagedPlayer.func_145747_a(new TextComponentString(player.func_96124_cp().func_178775_l() + player.func_70005_c_() + TextFormatting.WHITE + " experienced lack of oxygen"));
                }
            }
            data.sendDeathMessage = false;
            player.func_70606_j(0.0f);
        }
        else
        {
            player.func_70097_a(DamageSource.field_76377_j, data.toxicAirDmg);
        }
        // The total is cleared after each application, so the next hit starts accumulating from
        // zero.
        data.toxicAirDmg = 0;
    }
}
