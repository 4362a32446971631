// Stand-in for Minecraft's EntityEquipmentSlot: the hands and the armour slots, with the player-inventory slot each stands for.
package net.minecraft.inventory;

public enum EntityEquipmentSlot
{
    MAINHAND(-1),
    OFFHAND(40),
    FEET(36),
    LEGS(37),
    CHEST(38),
    HEAD(39);

    private final int inventorySlot;

    EntityEquipmentSlot(int inventorySlot)
    {
        this.inventorySlot = inventorySlot;
    }

    /** The slot of the player's inventory (0-35 main, 36-39 armour, 40 off-hand); -1 for the main hand, which is the selected one. */
    public int getInventorySlot() { return inventorySlot; }
}
