// Stand-in for Minecraft's ICommandSender: who runs a command and gets its answers.
package net.minecraft.command;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public interface ICommandSender
{
    String func_70005_c_();

    default ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }

    default void func_145747_a(ITextComponent component) { }

    boolean func_70003_b(int permLevel, String commandName);

    default BlockPos func_180425_c() { return BlockPos.ORIGIN; }

    World func_130014_f_();
}
