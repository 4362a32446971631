/*
 * Block whose hardness is set to -1, which the game treats as unbreakable, with blast resistance
 * 2000.
 */
package me.lits76.bedwarswithgunsmod.generators;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class IndestructibleBlock extends Block {

    public IndestructibleBlock(Material materialIn) {
        super(materialIn);

        this.field_149782_v = -1.0F;
        this.field_149781_w = 2000.0F;
    }
}
