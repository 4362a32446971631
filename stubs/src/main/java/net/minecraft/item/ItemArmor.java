// Stand-in for Minecraft's ItemArmor: the slot it goes in and its material.
package net.minecraft.item;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item
{
    public final EntityEquipmentSlot field_77881_a;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77777_bU = 1;
    }

    /** An armour material; Forge's EnumHelper makes new ones. */
    public static final class ArmorMaterial
    {
        public static final ArmorMaterial LEATHER = new ArmorMaterial("leather", "leather", 5, new int[]{1, 2, 3, 1}, 15, SoundEvents.field_187725_r, 0.0F);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("diamond", "diamond", 33, new int[]{3, 6, 8, 3}, 10, SoundEvents.field_187725_r, 2.0F);

        private final String name;

        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness)
        {
            // Only the name is kept; vanilla also keeps durability, damage reduction,
            // enchantability, equip sound and toughness.
            this.name = name;
        }

        @Override
        public String toString() { return name; }
    }
}
