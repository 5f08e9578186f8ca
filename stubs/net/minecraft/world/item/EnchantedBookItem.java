// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem {
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) { book.enchantments.put(instance.enchantment(), instance.level()); }
}
