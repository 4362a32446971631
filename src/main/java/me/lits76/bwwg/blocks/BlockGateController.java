/*
 * Builds a gate controller block with a boolean TRIGGERED state that reacts to neighbour changes.
 * When the check at this block or the block above turns true while untriggered, it schedules a
 * block tick, marks itself triggered and turns every gate or air_gate block in the surrounding
 * 11-block cube into air_gate. When the check turns false while triggered, it clears the flag and
 * turns them back into gate. Metadata stores the flag as 1 or 0.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockGateController extends Block {
	
    public BlockGateController(Material material, String name, float hardness, float resistance, CreativeTabs tab) {
    	super(material);
		setRegistryName("bwwg", name);
		func_149663_c("bwwg."+name);
		// Default state is untriggered.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TRIGGERED, Boolean.valueOf(false)));
		func_149647_a(tab);
		field_149782_v = hardness;
		field_149781_w = resistance;
    }

    @Override
    public void func_189540_a(IBlockState blockState, World world, BlockPos thisPosition, Block neighborBlock, BlockPos neighborPos) {
        boolean isPowered = world.func_175640_z(thisPosition) || world.func_175640_z(thisPosition.func_177984_a());
        boolean isTriggered = blockState.func_177229_b(TRIGGERED).booleanValue();
        
        // Acts only on a change between the check and the stored flag, so repeated neighbour
        // updates in the same state never rescan the cube.
        if (isPowered && !isTriggered) {
        	world.func_175684_a(thisPosition, this, func_149738_a(world));
        	world.func_180501_a(thisPosition, blockState.func_177226_a(TRIGGERED, Boolean.valueOf(true)), 4);
        	updateGateBlocks(Block.func_149684_b("bwwg:air_gate").func_176223_P(), world, thisPosition);
        	
        } else if (!isPowered && isTriggered) {
        	world.func_180501_a(thisPosition, blockState.func_177226_a(TRIGGERED, Boolean.valueOf(false)), 4);
        	updateGateBlocks(Block.func_149684_b("bwwg:gate").func_176223_P(), world, thisPosition);
        }
    }
	
	/**
	 * Scans offsets -5 to 5 on each axis, 1331 positions, and includes the controller's own
	 * position.
	 */
	private void updateGateBlocks(IBlockState state, World world, BlockPos thisPos) {
		
		for(int x = -5;x<=5;x++) {
			for (int y = -5;y<=5;y++) {
				for (int z = -5;z<=5;z++) {
					BlockPos scannedPos = new BlockPos(thisPos.func_177958_n()+x, thisPos.func_177956_o()+y, thisPos.func_177952_p()+z);
					// Matches by unlocalised name, so it only finds blocks registered with the
					// same "bwwg." name prefix this constructor uses. It matches both gate kinds,
					// so the swap works in either direction.
					if(world.func_180495_p(scannedPos).func_177230_c().func_149739_a().equals("tile.bwwg.gate") ||
							world.func_180495_p(scannedPos).func_177230_c().func_149739_a().equals("tile.bwwg.air_gate")) {
						world.func_175656_a(scannedPos, state);
					}
				}
			}
		}
	}

    public IBlockState func_176203_a(int meta) {
        // Any metadata above 0 reads as triggered.
        return this.func_176223_P().func_177226_a(TRIGGERED, Boolean.valueOf((meta > 0)));
    }

    /**
     * Inverse of func_176203_a: 1 when triggered, else 0.
     */
    public int func_176201_c(IBlockState state) {
        if (state.func_177229_b(TRIGGERED).booleanValue())
            return 1; 
        return 0;
    }
    
    protected BlockStateContainer func_180661_e() {
        // TRIGGERED is the only state property.
        return new BlockStateContainer(this, new IProperty[] { TRIGGERED });
    }

    public static final PropertyBool TRIGGERED = PropertyBool.func_177716_a("triggered");
}
