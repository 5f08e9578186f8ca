// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Level level;
    public BlockPos pos;
    public ItemStack feet = new ItemStack("air");
    private int fireTicks;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public Player(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
        level.m_6907_().add(this);
    }

    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return pos; }
    /**
     * Any slot gives the feet stack here; Minecraft returns the asked slot's item.
     */
    public ItemStack m_6844_(EquipmentSlot slot) { return feet; }
    public void m_7292_(MobEffectInstance effect) { effects.add(effect); }
    public int m_20094_() { return fireTicks; }
    public void m_7311_(int ticks) { fireTicks = ticks; }
    public void m_20095_() { fireTicks = 0; }
}
