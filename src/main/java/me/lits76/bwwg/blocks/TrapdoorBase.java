/*
 * Trapdoor block configured wholly by its constructor: material, bwwg registry name, hardness and
 * resistance.
 */
package me.lits76.bwwg.blocks;

import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.material.Material;

public class TrapdoorBase extends BlockTrapDoor {

    public TrapdoorBase(Material material, String name, int hardness, int resistance) {

        super(material);
        setRegistryName("bwwg", name);
        // The name "oak" gives "bwwg.oak" here.
        func_149663_c("bwwg."+name);
        field_149782_v = hardness;
        field_149781_w = resistance;
    }

}
