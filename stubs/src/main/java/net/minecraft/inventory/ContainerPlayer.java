// Stand-in for Minecraft's ContainerPlayer: the player's own inventory screen, slots numbered as vanilla's (9-35 main, 36-44 hotbar, 45 off-hand).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container
{
    public ContainerPlayer(InventoryPlayer playerInventory)
    {
        InventoryBasic crafting = new InventoryBasic("Crafting", false, 5);
        // Five plain slots here; vanilla's slot 0 is a crafting result fed by a 2x2 grid.
        for (int i = 0; i < 5; ++i) func_75146_a(new Slot(crafting, i, 98 + (i % 2) * 18, 18 + (i / 2) * 18));
        for (int i = 0; i < 4; ++i) func_75146_a(new Slot(playerInventory, 39 - i, 8, 8 + i * 18));
        for (int i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j) func_75146_a(new Slot(playerInventory, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
        }
        for (int i = 0; i < 9; ++i) func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
        func_75146_a(new Slot(playerInventory, 40, 77, 62));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) { return true; }
}
