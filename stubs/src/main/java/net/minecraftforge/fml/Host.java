// Stand-in for Forge and a dedicated server (or a client with its integrated server): loads the mod, makes the world, reads console lines, and does for tests what a player does in the game.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class Host
{
    public static final String MOD_CLASS = "me.lits76.bwwg.Main";

    public final Side side;
    public final MinecraftServer server = new MinecraftServer();
    public final World world = server.func_130014_f_();
    public final Minecraft mc;
    private final Map<String, EntityPlayerMP> players = new HashMap<>();

    /** The start: java net.minecraftforge.fml.Host, the config in ./config, console lines from standard input. */
    public static void main(String[] args) throws Exception
    {
        Host host = start(Side.SERVER, new File("config"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
        {
            try
            {
                host.console(line.trim());
            }
            catch (RuntimeException e)
            {
                e.printStackTrace(System.out);
            }
        }
        System.out.println("[Host] Stopping the server");
    }

    /** Loads the mod as Forge does: instance and proxy, event subscribers, preInit, the registry events, init, postInit; then the world and server starting. */
    public static Host start(Side side, File configDir) throws ReflectiveOperationException, IOException, URISyntaxException
    {
        Class<?> modClass = Class.forName(MOD_CLASS);
        String modid = modClass.getAnnotation(Mod.class).modid();
        IForgeRegistryEntry.Impl.activeModId = modid;
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        List<Class<?>> classes = modClasses(modClass);
        for (Class<?> c : classes)
        {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber with an empty modid is skipped here; Forge assigns it to the mod that
            // owns its class.
            if (subscriber == null || !subscriber.modid().equals(modid) || !onSide(c, side) || !Stream.of(subscriber.value()).anyMatch(s -> s == side)) continue;
            for (Method method : c.getDeclaredMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && onSide(method, side)) MinecraftForge.EVENT_BUS.register(method);
            }
        }

        Host host = new Host(side);
        modEvent(mod, new FMLPreInitializationEvent(side, configDir));
        // Only four registries get a Register event here; Forge posts one for every registry,
        // blocks first and items second.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.POTION_TYPES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        int holders = fillObjectHolders(classes);
        if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        modEvent(mod, new FMLInitializationEvent());
        modEvent(mod, new FMLPostInitializationEvent());
        host.makeWorld();
        modEvent(mod, new FMLServerStartingEvent(host.server));

        System.out.println("[Host] " + modid + " loaded: " + count(ForgeRegistries.BLOCKS, modid) + " blocks, " + count(ForgeRegistries.ITEMS, modid)
            + " items (" + ForgeRegistries.ITEMS.getValuesCollection().stream().filter(i -> i instanceof ItemBlock && modid.equals(i.getRegistryName().getResourceDomain())).count() + " of them item blocks), "
            + count(ForgeRegistries.POTION_TYPES, modid) + " potion types, " + count(ForgeRegistries.SOUND_EVENTS, modid) + " sounds, " + EntityRegistry.ENTITIES.size() + " entities"
            + (side == Side.CLIENT ? ", " + RenderingRegistry.FACTORIES.size() + " entity renders" : "") + "; " + holders + " object holder fields filled");
        System.out.println("[Host] GUI handler: " + (NetworkRegistry.INSTANCE.getGuiHandler(mod) == null ? "none" : NetworkRegistry.INSTANCE.getGuiHandler(mod).getClass().getName()));
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> System.out.println("[Host] channel " + name + ": " + channel.getRegisteredMessages().size() + " packets " + channel.getRegisteredMessages().keySet().stream().map(Class::getSimpleName).collect(Collectors.toList())));
        System.out.println("[Host] commands: " + host.server.field_71321_q.func_71555_a().values().stream().distinct().map(c -> c.func_71517_b()).collect(Collectors.toList()));
        System.out.println("[Host] Done: the server is running (" + side + ")");
        return host;
    }

    private Host(Side side)
    {
        this.side = side;
        this.mc = side == Side.CLIENT ? new Minecraft() : null;
        NetworkRegistry.INSTANCE.server = server;
    }

    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException
    {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String pkg = modClass.getPackage().getName().replace('.', '/');
        List<Class<?>> classes = new ArrayList<>();
        List<String> names;
        if (Files.isDirectory(root))
        {
            try (Stream<Path> files = Files.walk(root.resolve(pkg)))
            {
                names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        }
        else
        {
            try (java.util.jar.JarFile jar = new java.util.jar.JarFile(root.toFile()))
            {
                names = jar.stream().map(java.util.jar.JarEntry::getName).filter(n -> n.startsWith(pkg + "/")).collect(Collectors.toList());
            }
        }
        for (String name : names.stream().sorted().collect(Collectors.toList()))
        {
            if (name.endsWith(".class") && !name.contains("$")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        }
        return classes;
    }

    private static boolean onSide(java.lang.reflect.AnnotatedElement element, Side side)
    {
        SideOnly only = element.getAnnotation(SideOnly.class);
        return only == null || only.value() == side;
    }

    private static void modEvent(Object mod, Object event) throws ReflectiveOperationException
    {
        for (Method method : mod.getClass().getDeclaredMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
        }
    }

    private static long count(IForgeRegistry<?> registry, String modid)
    {
        return registry.getValuesCollection().stream().filter(v -> modid.equals(v.getRegistryName().getResourceDomain())).count();
    }

    /** The ObjectHolder fields get the registered object named like the field, lower case; static final fields are set as Forge sets them. */
    private static int fillObjectHolders(List<Class<?>> classes) throws ReflectiveOperationException
    {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Method base = unsafe.getClass().getMethod("staticFieldBase", Field.class);
        Method offset = unsafe.getClass().getMethod("staticFieldOffset", Field.class);
        Method put = unsafe.getClass().getMethod("putObjectVolatile", Object.class, long.class, Object.class);
        int filled = 0;
        for (Class<?> c : classes)
        {
            Annotation holder = c.getAnnotation(GameRegistry.ObjectHolder.class);
            if (holder == null) continue;
            for (Field field : c.getDeclaredFields())
            {
                // Any static field counts here; Forge fills only public static final fields of
                // such a class.
                if (!Modifier.isStatic(field.getModifiers())) continue;
                net.minecraft.util.ResourceLocation name = new net.minecraft.util.ResourceLocation(((GameRegistry.ObjectHolder) holder).value(), field.getName().toLowerCase());
                // Only Item and Block fields get a value here; Forge fills holders of any
                // registry's type.
                Object value = field.getType() == Item.class ? ForgeRegistries.ITEMS.getValue(name) : field.getType() == net.minecraft.block.Block.class ? ForgeRegistries.BLOCKS.getValue(name) : null;
                if (value == null) continue;
                put.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), value);
                filled++;
            }
        }
        return filled;
    }

    /** What the mod reads from the server's world save: the weapons chest and the kit chests, with a few vanilla items in them. */
    private void makeWorld()
    {
        TileEntityChest weapons = chest(new BlockPos(0, 162, 3022));
        for (int i = 0; i < 23; i++) weapons.func_70299_a(i, new ItemStack(Items.field_151034_e, i + 1).func_151001_c("Weapon " + i));
        for (int z = 2992; z <= 3034; z++)
        {
            TileEntityChest lower = chest(new BlockPos(0, 66, z));
            TileEntityChest upper = chest(new BlockPos(0, 67, z));
            lower.func_70299_a(0, new ItemStack(Items.field_151024_Q));
            lower.func_70299_a(1, new ItemStack(Items.field_151163_ad));
            lower.func_70299_a(3, new ItemStack(Items.field_151021_T));
            lower.func_70299_a(4, new ItemStack(Items.field_151097_aZ));
            lower.func_70299_a(8, new ItemStack(Items.field_151050_s, 1 + (z % 5)).func_151001_c("Kit " + z));
            lower.func_70299_a(18, new ItemStack(Items.field_151035_b));
            lower.func_70299_a(19, new ItemStack(Items.field_151025_P, 8));
            upper.func_70299_a(0, new ItemStack(Items.field_151034_e, 4));
            upper.func_70299_a(26, new ItemStack(Items.field_151050_s).func_151001_c("Kit " + z));
        }
    }

    private TileEntityChest chest(BlockPos pos)
    {
        world.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
        TileEntityChest chest = new TileEntityChest();
        world.func_175690_a(pos, chest);
        return chest;
    }

    /** One console line: login NAME [op], logout NAME, NAME /command args, /command args (the console), tick [N]. */
    public void console(String line)
    {
        String[] words = line.split(" ");
        if (line.isEmpty()) return;
        if (words[0].equals("login") && words.length > 1) login(words[1], words.length > 2 && words[2].equals("op"));
        else if (words[0].equals("logout") && words.length > 1 && players.containsKey(words[1])) logout(players.get(words[1]));
        else if (words[0].equals("tick")) tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
        else if (line.startsWith("/")) server.field_71321_q.func_71556_a(server, line);
        else if (words.length > 1 && words[1].startsWith("/") && world.func_72924_a(words[0]) != null) server.field_71321_q.func_71556_a(world.func_72924_a(words[0]), line.substring(words[0].length() + 1));
        else System.out.println("[Host] Lines: login NAME [op] | logout NAME | NAME /command args | /command args | tick [N] | quit");
    }

    // What a player does, each as Minecraft does it around the mod.

    public EntityPlayerMP login(String name, boolean op)
    {
        if (op) server.ops.add(name);
        EntityPlayerMP player = players.get(name);
        if (player == null)
        {
            player = new EntityPlayerMP(server, world, name);
            player.func_70107_b(0.5D, 64.0D, 0.5D);
            players.put(name, player);
        }
        world.func_72838_d(player);
        if (mc != null && mc.field_71439_g != null && !name.equals(mc.field_71439_g.func_70005_c_())) mc.field_71441_e.func_72838_d(new EntityOtherPlayerMP(mc.field_71441_e, name));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logout(EntityPlayerMP player)
    {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        world.func_72900_e(player);
        if (mc != null && mc.field_71441_e.func_72924_a(player.func_70005_c_()) != null) mc.field_71441_e.func_72900_e(mc.field_71441_e.func_72924_a(player.func_70005_c_()));
    }

    public void die(EntityLivingBase entity)
    {
        entity.func_70645_a(DamageSource.field_76377_j);
    }

    /** Back from death: healed, emptied, at the spawn point, then PlayerRespawnEvent. */
    public void respawn(EntityPlayerMP player)
    {
        // The same player object is reset here, while Minecraft makes a new player entity on
        // respawn and Forge posts PlayerEvent.Clone for it; the inventory is cleared whatever the
        // keepInventory rule says.
        player.field_71071_by.func_174888_l();
        player.func_70674_bp();
        player.func_70606_j(20.0F);
        player.func_71024_bL().func_75114_a(20);
        player.field_70128_L = false;
        BlockPos spawn = player.func_180470_cg() == null ? new BlockPos(0, 64, 0) : player.func_180470_cg();
        player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
    }

    /** Ticks: the tasks scheduled on the server thread, WorldTickEvent START, every entity's onUpdate (a player's posts its PlayerTickEvents), WorldTickEvent END; then the client's scheduled tasks, world and player. */
    public void tick(int ticks)
    {
        for (int t = 0; t < ticks; t++)
        {
            // No ServerTickEvent or ClientTickEvent is posted here; Forge wraps each server and
            // client tick in START and END ones.
            server.scheduledTasks.run();
            tickWorld(world, Side.SERVER);
            if (mc == null) continue;
            mc.scheduledTasks.run();
            for (EntityPlayer other : mc.field_71441_e.field_73010_i)
            {
                EntityPlayer self = world.func_72924_a(other.func_70005_c_());
                if (self != null && other instanceof EntityOtherPlayerMP) other.func_70107_b(self.field_70165_t, self.field_70163_u, self.field_70161_v);
            }
            tickWorld(mc.field_71441_e, Side.CLIENT);
        }
    }

    private static void tickWorld(World world, Side side)
    {
        // The world ticks before WorldTickEvent START here; Minecraft's server posts START before
        // its world tick.
        world.func_72835_b();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(side, TickEvent.Phase.START, world));
        for (Entity entity : world.field_72996_f.toArray(new Entity[0]))
        {
            // On the client only the local player updates here; Minecraft's client world updates
            // every entity it holds.
            if (!entity.field_70128_L && (side == Side.SERVER || entity instanceof EntityPlayerSP)) entity.func_70071_h_();
        }
        world.field_72996_f.removeIf(e -> e.field_70128_L && !(e instanceof EntityPlayer));
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(side, TickEvent.Phase.END, world));
    }

    /** Right-click with the held item; the hand then holds what the item gave back. */
    public EnumActionResult rightClick(EntityPlayer player, EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b()) || player.func_175149_v()) return EnumActionResult.PASS;
        int count = stack.func_190916_E();
        // No PlayerInteractEvent.RightClickItem is posted before the item's use here, and a
        // creative player's count is not put back after it, both unlike Minecraft with Forge.
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
        ItemStack after = result.getResult();
        if (after != stack || after.func_190916_E() != count) player.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, after.func_190926_b() ? ItemStack.field_190927_a : after);
        return result.getType();
    }

    /** Use the held item on a block face (an item block places its block there, with PlaceEvent). */
    public EnumActionResult useItemOn(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing facing)
    {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b()) || player.func_175149_v()) return EnumActionResult.PASS;
        // The item is used straight away here, with no RightClickBlock event and no block
        // activation first as Minecraft with Forge does them, and the hit point is fixed at 0.5,
        // 1, 0.5 of the block.
        return stack.func_77973_b().func_180614_a(player, player.field_70170_p, pos, hand, facing, 0.5F, 1.0F, 0.5F);
    }

    public boolean interact(EntityPlayer player, Entity entity)
    {
        return !player.func_175149_v() && entity.func_184230_a(player, EnumHand.MAIN_HAND);
    }

    /** Break a block: BreakEvent, then air unless it was cancelled. */
    public boolean breakBlock(EntityPlayer player, BlockPos pos)
    {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.field_70170_p, pos, player.field_70170_p.func_180495_p(pos), player))) return false;
        // The block just becomes air: no drops and no block harvest, unlike a player's break in
        // Minecraft.
        return player.field_70170_p.func_175698_g(pos);
    }

    /** Click a slot of the player's open container. */
    public ItemStack clickSlot(EntityPlayer player, int slotId, int button, ClickType type)
    {
        return player.field_71070_bA.func_184996_a(slotId, button, type, player);
    }

    /** Toss the held stack (or one of it): ItemTossEvent; the item enters the world unless it was cancelled. */
    public EntityItem toss(EntityPlayer player, boolean wholeStack)
    {
        ItemStack held = player.field_71071_by.func_70448_g();
        if (held.func_190926_b()) return null;
        ItemStack dropped = player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, wholeStack ? held.func_190916_E() : 1);
        EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + player.func_70047_e() - 0.3D, player.field_70161_v, dropped);
        if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, player))) return null;
        player.field_70170_p.func_72838_d(item);
        return item;
    }

    public boolean damage(EntityLivingBase entity, DamageSource source, float amount)
    {
        return entity.func_70097_a(source, amount);
    }

    /** The entity's chunk is saved and loaded again: the entity is written, and read back into a new one of its class, in its place. */
    public Entity reload(Entity entity) throws ReflectiveOperationException
    {
        NBTTagCompound saved = entity.func_189511_e(new NBTTagCompound());
        Entity loaded = entity.getClass().getConstructor(World.class).newInstance(entity.field_70170_p);
        loaded.func_70020_e(saved);
        loaded.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        entity.field_70170_p.func_72900_e(entity);
        entity.field_70170_p.func_72838_d(loaded);
        return loaded;
    }

    // The client side.

    /** The client player logs in: it joins the client world, its server self joins the server. */
    public EntityPlayerSP clientLogin(String name, boolean op)
    {
        if (mc.field_71441_e == null) mc.field_71441_e = new World(true, null, world.func_96441_U());
        mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e, name);
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        login(name, op);
        return mc.field_71439_g;
    }

    public void openScreen(GuiScreen screen)
    {
        mc.func_147108_a(screen);
    }

    public void setKeyDown(int keyCode, boolean down)
    {
        Keyboard.setKey(keyCode, '\0', down);
        KeyBinding.func_74510_a(keyCode, down);
    }

    public void setMouseButtonDown(int button, boolean down)
    {
        Mouse.setButton(button, 0, 0, down);
        KeyBinding.func_74510_a(button - 100, down);
    }

    /** A key press: to the open screen (with GuiScreenEvent.KeyboardInputEvent before and after), or to the game (InputEvent.KeyInputEvent). */
    public void pressKey(int keyCode, char character) throws IOException
    {
        Keyboard.setKey(keyCode, character, true);
        KeyBinding.func_74510_a(keyCode, true);
        KeyBinding.func_74507_a(keyCode);
        GuiScreen screen = mc.field_71462_r;
        if (screen != null)
        {
            if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Pre(screen)))
            {
                screen.func_146282_l();
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Post(screen));
            }
        }
        else MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        Keyboard.setKey(keyCode, character, false);
        KeyBinding.func_74510_a(keyCode, false);
    }

    /** The mouse moves over the slot of the open screen with this number; the screen is drawn there. */
    public void hoverSlot(int slotNumber)
    {
        GuiContainer screen = (GuiContainer) mc.field_71462_r;
        Slot slot = screen.field_147002_h.field_75151_b.get(slotNumber);
        screen.func_73863_a(screen.getGuiLeft() + slot.field_75223_e + 8, screen.getGuiTop() + slot.field_75221_f + 8, 0.0F);
    }

    /** A click on the slot of the open screen with this number. */
    public void clickScreenSlot(int slotNumber, int button) throws IOException
    {
        GuiContainer screen = (GuiContainer) mc.field_71462_r;
        Slot slot = screen.field_147002_h.field_75151_b.get(slotNumber);
        Mouse.setButton(button, screen.getGuiLeft() + slot.field_75223_e + 8, screen.getGuiTop() + slot.field_75221_f + 8, true);
        screen.func_146274_d();
        Mouse.setButton(button, 0, 0, false);
    }

    public List<String> tooltip(ItemStack stack)
    {
        return stack.func_82840_a(mc.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);
    }

    /** A side's game thread (the one that made it) and the tasks other threads schedule on it, as IThreadListener.addScheduledTask: run at once on that thread, else at the start of its next tick. */
    public static final class ScheduledTasks
    {
        private final Thread thread = Thread.currentThread();
        private final Queue<ListenableFutureTask<Object>> tasks = new ConcurrentLinkedQueue<>();

        public ListenableFuture<Object> add(Runnable task)
        {
            ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
            if (Thread.currentThread() == thread) run(future);
            else tasks.add(future);
            return future;
        }

        public void run()
        {
            for (ListenableFutureTask<Object> task = tasks.poll(); task != null; task = tasks.poll()) run(task);
        }

        /** What a task throws comes out here (Minecraft logs it), for a test to see. */
        private static void run(ListenableFutureTask<Object> task)
        {
            task.run();
            // The exception leaves this run, so later tasks stay queued until the next run;
            // Minecraft goes on with them.
            Futures.getUnchecked(task);
        }
    }
}
