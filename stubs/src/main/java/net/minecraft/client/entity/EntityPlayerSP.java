// Stand-in for Minecraft's EntityPlayerSP: the player of this client, in the client world.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
    public final Minecraft field_71159_c;

    public EntityPlayerSP(Minecraft mc, World world, String name)
    {
        super(world, name);
        this.field_71159_c = mc;
    }

    @Override
    public void func_145747_a(ITextComponent component)
    {
        super.func_145747_a(component);
        // Prints to standard output; Minecraft shows the message in the chat window instead.
        System.out.println("[client " + func_70005_c_() + "] " + component.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return false; }

    @Override
    public void func_71053_j()
    {
        super.func_71053_j();
        field_71159_c.func_147108_a(null);
    }
}
