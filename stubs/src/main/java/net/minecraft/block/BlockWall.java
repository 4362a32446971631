// Stand-in for Minecraft's BlockWall: a wall of another block's material.
package net.minecraft.block;

public class BlockWall extends Block
{
    public BlockWall(Block modelBlock)
    {
        super(modelBlock.func_176223_P().func_185904_a());
    }
}
