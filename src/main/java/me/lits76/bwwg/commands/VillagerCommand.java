/*
 * Spawns an EntityVillagerCustom at the sender's spot, with its profession and team colour given
 * as two arguments.
 */
package me.lits76.bwwg.commands;

import me.lits76.bwwg.entity.EntityVillagerCustom;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class VillagerCommand extends CommandBase {
    public String func_71517_b() {return  "villager";}

    public String func_71518_a(ICommandSender sender) {return "/villager <0-6 profession> <0-8 team color>";}

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Runs only for a player sender with exactly two arguments; anything else does nothing.
        if (!(sender instanceof EntityPlayer) || args.length != 2) return;
        World world = sender.func_130014_f_();
        // Both arguments go through func_175755_a before the constructor; the usage text lists
        // ranges, but this code checks none.
        EntityVillagerCustom villager = new EntityVillagerCustom(world, func_175755_a(args[0]), func_175755_a(args[1]));
        // Sets the position before func_72838_d adds the villager, so it joins the world where the
        // player stands.
        villager.func_70107_b(((EntityPlayer) sender).field_70165_t, ((EntityPlayer) sender).field_70163_u, ((EntityPlayer) sender).field_70161_v);
        world.func_72838_d(villager);
    }
}
