/*
 * A shop villager that stays fixed where it first ticks. It ignores pushes, collisions and player
 * contact, and it never despawns. When a player right-clicks it on the server, it sends that
 * player's pickaxe state to the client and then opens GUI 0. A colour code, woolState, is chosen
 * at construction, saved to and restored from NBT, and passed to the GUI as its x argument.
 */
package me.lits76.bwwg.entity;

import me.lits76.bwwg.EventHandler;
import me.lits76.bwwg.GamePlayerData;
import me.lits76.bwwg.Main;
import me.lits76.bwwg.packets.ModPackets;
import me.lits76.bwwg.packets.PickaxePacketS2C;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityVillagerCustom extends EntityVillager {
	/**
	 * This is the anchor position. When all three values are zero it has not been captured yet,
	 * and the update method checks for that on every tick.
	 */
	public double firstPosX = 0D;
	public double firstPosY = 0D;
	public double firstPosZ = 0D;
	
	public int woolState;

	public EntityVillagerCustom(World worldIn) {
		super(worldIn);
		this.woolState = 14;
	}

	public EntityVillagerCustom(World worldIn, int professionId) {
		super(worldIn, professionId);
		this.woolState = 14;
	}
	
	/**
	 * colorNumber 0 to 7 picks a woolState. Any other value matches no case and leaves woolState
	 * at the int default of 0, not the 14 the other constructors set.
	 */
	public EntityVillagerCustom(World worldIn, int professionId, int colorNumber) {
		super(worldIn, professionId);
		switch(colorNumber){
			case 0:
				this.woolState = 14;
				break;
			case 1:
				this.woolState = 11;
				break;
			case 2:
				this.woolState = 5;
				break;
			case 3:
				this.woolState = 4;
				break;
			case 4:
				this.woolState = 1;
				break;
			case 5:
				this.woolState = 3;
				break;
			case 6:
				this.woolState = 10;
				break;
			case 7:
				this.woolState = 2;
				break;
		}
	}
	
	protected void func_184651_r() {
        // Only a watch-closest-player task at priority 9 is added. The villager turns to look at
        // players within 10 blocks but has no movement AI.
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest2(this, EntityPlayer.class, 10.0F, 1.0F));
    }
    
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
    	// This runs on the server only. On the client the method just returns true, which consumes
    	// the click.
    	if (!this.field_70170_p.field_72995_K) {
    		int hasPaxelInt = 0;
            GamePlayerData data = EventHandler.allPlayerData.get(player.func_70005_c_());
            if(data.hasPaxel){
			    hasPaxelInt = 1;
		    }
			// The player's data is looked up by name. The pickaxe packet, carrying the paxel flag
			// as 1 or 0 plus the tier, is sent before the GUI opens, so the client receives it
			// first.
			ModPackets.INSTANCE.sendTo(new PickaxePacketS2C(hasPaxelInt, data.pickaxeTier), (EntityPlayerMP)player);
            // woolState travels as the GUI's x coordinate, with 1 and 0 filling y and z.
            player.openGui(Main.instance, 0, this.field_70170_p, woolState, 1, 0);
        }
        return true;
    }
    
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("WoolState", this.woolState);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Saves without the key keep the value the constructor set.
        if (compound.func_74764_b("WoolState")) this.woolState = compound.func_74762_e("WoolState");
    }

    /**
     * This empty body, and the empty bodies of the two entity-collision methods below, cancel
     * every contact and collision response.
     */
    public void func_70100_b_(EntityPlayer player) {
        return;
    }
    

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }
    
    protected void func_82167_n(Entity entity) {
        return;
    }

    @Override
    protected void func_70665_d(DamageSource damageSource, float dmg) {
        // Only damage sources that pass this check reach the base damage logic. Every other hit is
        // dropped.
        if(!damageSource.func_180136_u()) {
            return;
        }
        super.func_70665_d(damageSource, dmg);
    }

    protected void func_85033_bc() {
        return;
    }

    public void func_70071_h_() {
        // Example: a villager spawned at (10.5, 64, -3.5) stores that position on its first tick.
        // Each later tick teleports it back there and zeroes its motion before the base update
        // runs, so knockback or pushing never moves it.
        if(this.firstPosX == 0D && this.firstPosY == 0D && this.firstPosZ == 0D) {
            this.firstPosX = this.field_70165_t;
            this.firstPosY = this.field_70163_u;
            this.firstPosZ = this.field_70161_v;
        }
        this.func_70634_a(this.firstPosX, this.firstPosY, this.firstPosZ);
        this.field_70159_w = 0D;
        this.field_70181_x = 0D;
        this.field_70179_y = 0D;
        super.func_70071_h_();
    }

}
