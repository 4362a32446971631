// Stand-in for Minecraft's EntityPlayer: name, inventory, game type, spawn point, food, experience, cooldowns, chat lines received, and the screen opened through the mod's GUI handler.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public abstract class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz;
    public Container field_71070_bA;
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    public float field_71109_bG;
    /** The chat lines this player has received. */
    public final List<String> chatLines = new ArrayList<>();
    private final String username;
    private String displayname;
    private GameType gameType = GameType.SURVIVAL;
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private BlockPos spawnPos;

    public EntityPlayer(World world, String name)
    {
        super(world);
        this.username = name;
        this.displayname = name;
        this.field_71069_bz = new ContainerPlayer(field_71071_by);
        this.field_71070_bA = field_71069_bz;
    }

    @Override
    public String func_70005_c_() { return username; }

    @Override
    public ITextComponent func_145748_c_() { return new TextComponentString(displayname); }

    /** Forge: the shown name is worked out again, the login name unless a NameFormat handler gives another. */
    public void refreshDisplayName()
    {
        PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, username);
        MinecraftForge.EVENT_BUS.post(event);
        this.displayname = event.getDisplayname();
    }

    @Override
    public void func_145747_a(ITextComponent component) { chatLines.add(component.func_150260_c()); }

    @Override
    public float func_70047_e() { return 1.62F; }

    public FoodStats func_71024_bL() { return foodStats; }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    public void func_71033_a(GameType type)
    {
        this.gameType = type;
        field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
        field_71075_bZ.field_75102_a = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        field_71075_bZ.field_75099_e = type == GameType.SURVIVAL || type == GameType.CREATIVE;
    }

    public GameType gameType() { return gameType; }

    public boolean func_184812_l_() { return gameType == GameType.CREATIVE; }

    public boolean func_175149_v() { return gameType == GameType.SPECTATOR; }

    /**
     * The forced flag is dropped, whereas Minecraft stores it with the spawn point.
     */
    public void func_180473_a(BlockPos pos, boolean forced) { this.spawnPos = pos; }

    @Nullable
    public BlockPos func_180470_cg() { return spawnPos; }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    public int func_71050_bK() { return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : (field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2); }

    public void func_82242_a(int levels) { this.field_71068_ca = Math.max(0, field_71068_ca + levels); }

    public void func_71053_j() { this.field_71070_bA = field_71069_bz; }

    /**
     * Returns only the edit capability and ignores pos, facing and stack, whereas Minecraft also
     * lets a player without that capability edit with a stack whose CanPlaceOn list names the
     * block.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }

    public void func_175141_a(TileEntitySign sign) { }

    /** Forge: the mod's GUI handler gives the container (server) or the screen (client) for the id. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        return slot == EntityEquipmentSlot.MAINHAND ? field_71071_by.func_70448_g() : field_71071_by.func_70301_a(slot.getInventorySlot());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        field_71071_by.func_70299_a(slot == EntityEquipmentSlot.MAINHAND ? field_71071_by.field_70461_c : slot.getInventorySlot(), stack);
    }

    @Override
    public boolean func_174820_d(int inventorySlot, ItemStack stack)
    {
        // Accepts only main slots 0-35, whereas Minecraft also maps higher slot numbers to the
        // hands, armour and ender chest.
        if (inventorySlot < 0 || inventorySlot >= 36) return false;
        field_71071_by.func_70299_a(inventorySlot, stack);
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (field_71075_bZ.field_75102_a && !source.func_180136_u()) return false;
        return super.func_70097_a(source, amount);
    }

    /** A player's tick, as Forge posts it: PlayerTickEvent START, the cooldowns, effects and each inventory item's onUpdate, then END. */
    @Override
    public void func_70071_h_()
    {
        Side side = field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this, side));
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
        for (int i = 0; i < 41; i++)
        {
            ItemStack stack = field_71071_by.func_70301_a(i);
            // Armour and off-hand stacks are never passed as selected, and armour items get no
            // onArmorTick, unlike Minecraft.
            if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i < 36 ? i : (i < 40 ? i - 36 : 0), i == field_71071_by.field_70461_c);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this, side));
    }
}
