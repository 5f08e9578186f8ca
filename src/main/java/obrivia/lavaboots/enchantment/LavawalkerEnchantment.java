/*
 * Defines an enchantment for the feet armour category, with its numeric settings fixed by
 * overrides. m_6183_ and m_6175_ form a pair: at level 1 they give 10 + 0×10 = 10 and 10 + 15 =
 * 25, and at level 2 they give 20 and 35.
 */
package obrivia.lavaboots.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class LavawalkerEnchantment extends Enchantment {
    public LavawalkerEnchantment(Rarity rarity, EquipmentSlot[] slots) {
        super(rarity, EnchantmentCategory.ARMOR_FEET, slots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        return 10 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + 15;
    }

    @Override
    public boolean m_6591_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        // Compatibility requires the parent check to pass and the other enchantment to be anything
        // except Enchantments.f_44974_.
        return super.m_5975_(ench) && ench != Enchantments.f_44974_;
    }
}
