/*
 * Lets a player steer the artillery they command. The execute method walks the artilleries that
 * VirtualArtillery.GetArtilleries returns for the sender (with argument 20). For each one whose
 * commander equals the sender, it dispatches the first argument to Fire, Leave or SelfDestruct, or
 * to a rotation. Rotations go through RotateArty with axis 0 for left/right and axis 1 for
 * up/down. A matching word acts on every matching artillery in the list, so one order can reach
 * several guns.
 */
package me.lits76.bedwarswithgunsmod.commands;

import java.util.ArrayList;
import java.util.List;

import me.lits76.bedwarswithgunsmod.artillery.VirtualArtillery;
import me.lits76.bedwarswithgunsmod.entity.EntityArtilleryBase;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class ArtilleryCommand extends CommandBase
{
    @Override
    public String func_71517_b() { return "artillery"; }
    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/artillery <fire|left|right|up|down> <degrees (can be decimal)>";
    }

    @Override
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<>();
        aliases.add("arty");
        aliases.add("a");
        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
    {
        return true;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // Non-player senders and calls with no arguments are dropped silently, without a usage
        // error.
        if (!(sender instanceof EntityPlayer))
            return;
        if (args.length < 1)
            return;

        EntityPlayer commander = (EntityPlayer) sender;

        for (EntityArtilleryBase artyBase : VirtualArtillery.GetArtilleries(commander, 20))
        {
            VirtualArtillery arty = artyBase.parentArty;
            // Only artilleries with a non-null commander equal to the sender react; those without
            // a commander are skipped.
            if (arty.commander != null && arty.commander.equals(commander))
            {
                switch (args[0])
                {
                    case "fire":
                    case "f":
                        arty.Fire();
                        break;

                    case "leave":
                        arty.Leave();
                        break;

                    case "selfdestruct":
                    case "selfd":
                        arty.SelfDestruct();
                        break;
                }

                // Fire, leave and self-destruct need no angle. With a single argument, this return
                // ends the whole method, so artilleries later in the list get nothing once the
                // first match has been handled.
                if (args.length < 2)
                    return;

                switch (args[0])
                {
                    case "l":
                    case "left":
                        // Left and right both use axis 0 and differ only in sign, so "l 15"
                        // reaches Rotate as -15.
                        RotateArty(arty, 0, args[1], -1);
                        break;

                    case "r":
                    case "right":
                        RotateArty(arty, 0, args[1], 1);
                        break;

                    case "u":
                    case "up":
                        RotateArty(arty, 1, args[1], 1);
                        break;

                    case "d":
                    case "down":
                        RotateArty(arty, 1, args[1], -1);
                        break;
                }
            }
        }
    }

    /**
     * Converts rotAngle with CommandBase.func_175765_c, multiplies by direction (+1 or -1 from the
     * caller) and passes it to arty.Rotate as a float; for example, "up 2.5" gives axis 1 and 2.5
     * * 1 = 2.5f. A NumberInvalidException is caught here, and its message and arguments go to the
     * commander's func_145747_a as a TextComponentTranslation instead of propagating.
     */
    public void RotateArty(VirtualArtillery arty, int rotAxis, String rotAngle, double direction)
    {
        double trueRotAngle = 0;
        try
        {
            trueRotAngle = CommandBase.func_175765_c(rotAngle);
            trueRotAngle *= direction;
            arty.Rotate(rotAxis, (float) trueRotAngle);
        }
        catch (NumberInvalidException e) { arty.commander.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a())); }
    }
}
