// Stand-in.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    ARMOR_FEET;

    /**
     * Here any item name ending in _boots passes; Minecraft checks for feet armour.
     */
    public boolean m_7454_(String item) { return item.endsWith("_boots"); }
}
