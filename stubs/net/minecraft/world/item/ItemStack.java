// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.item.enchantment.*;

public class ItemStack {
    /**
     * Keeps no count, unlike Minecraft's ItemStack.
     */
    public final String item;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(String item) { this.item = item; }
    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
    public String toString() { return item + enchantments; }
}
