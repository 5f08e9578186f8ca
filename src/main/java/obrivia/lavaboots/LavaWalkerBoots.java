/*
 * Handles game events for players whose feet-slot item carries LAVA_WALKER. At the end of each
 * server-side player tick, qualifying Blocks.f_49991_ blocks near the player become
 * Blocks.f_50450_, and each one is recorded in the shared static map with a due time. At the end
 * of each server tick, the map is walked and each due position is put back to f_49991_ once
 * isPlayerNear is false. The other two handlers call m_20095_ and m_7311_(0) on enchanted players,
 * and onLivingAttack also cancels four damage types.
 */
package obrivia.lavaboots;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LavaWalkerBoots {
    // Converted lava positions mapped to the game time at which they may turn back into lava
    private static final Map<Map.Entry<Level, BlockPos>, Long> convertedBlocks = new HashMap<>();
    /**
     * Ticks added to m_46467_() at conversion time; for example, a block converted at 5000 becomes
     * due at 5100.
     */
    private static final long REVERT_TIME = 100;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires for both START and END, so returning on START makes the conversion
        // run once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        Level level = player.m_9236_();

        if (level.f_46443_) return;

        if (player.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(LavaBoots.LAVA_WALKER.get()) > 0) {
            BlockPos playerPos = player.m_20183_();
            int radius = 2;

            // The box spans offsets (-2,-1,-2) to (2,0,2) from the player's position: the row at
            // the player's height and the row under it.
            for (BlockPos pos : BlockPos.m_121940_(
                    playerPos.m_7918_(-radius, -1, -radius),
                    playerPos.m_7918_(radius, 0, radius))) {
                BlockState state = level.m_8055_(pos);
                if (state.m_60713_(Blocks.f_49991_) && level.m_6425_(pos).m_76170_()) {
                    BlockPos immutablePos = pos.m_7949_();

                    // A matching block converts only when the block at pos.m_7494_() passes
                    // m_60795_, or when pos equals playerPos.m_7495_(); any other block in the box
                    // is left as it is.
                    if (level.m_8055_(pos.m_7494_()).m_60795_() ||
                            pos.equals(playerPos.m_7495_())) {
                        level.m_46597_(immutablePos, Blocks.f_50450_.m_49966_());
                        convertedBlocks.put(Map.entry(level, immutablePos), level.m_46467_() + REVERT_TIME);
                    }
                }
            }

            // The effect lasts 2 ticks with amplifier 0 and all flags false, so it is renewed each
            // tick and lapses soon after the boots come off.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2, 0, false, false, false));

            if (player.m_20094_() > 0) {
                player.m_20095_();
                player.m_7311_(0);
            }
        }
    }

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(LavaBoots.LAVA_WALKER.get()) > 0) {
                if (player.m_20094_() > 0) {
                    player.m_20095_();
                    player.m_7311_(0);
                }
            }
        }
    }

    /**
     * HIGHEST priority lets the cancel happen before lower-priority listeners run; damage sources
     * other than the four listed pass through unchanged.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(LavaBoots.LAVA_WALKER.get()) > 0) {
                if (event.getSource().m_276093_(DamageTypes.f_268434_) ||
                        event.getSource().m_276093_(DamageTypes.f_268546_) ||
                        event.getSource().m_276093_(DamageTypes.f_268631_) ||
                        event.getSource().m_276093_(DamageTypes.f_268468_)) {
                    event.setCanceled(true);
                    player.m_20095_();
                    player.m_7311_(0);
                }
            }
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        // An explicit Iterator is needed so that reverted entries can be removed while the map is
        // being walked.
        Iterator<Map.Entry<Map.Entry<Level, BlockPos>, Long>> iterator = convertedBlocks.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            BlockPos pos = entry.getKey().getValue();
            long revertTime = entry.getValue();

            // Only the level the block was converted in is tried, and an entry stays to be retried
            // each tick until its revert succeeds.
            for (ServerLevel level : event.getServer().m_129785_()) {
                if (level == entry.getKey().getKey() && level.m_46467_() >= revertTime) {
                    BlockState currentState = level.m_8055_(pos);
                    // An entry is reverted and dropped only if its block is still f_50450_ and no
                    // enchanted player is near it; otherwise it stays in the map.
                    if (currentState.m_60713_(Blocks.f_50450_)) {
                        if (!isPlayerNear(level, pos)) {
                            level.m_46597_(pos, Blocks.f_49991_.m_49966_());
                            iterator.remove();
                            // After a removal the entry is finished, so the scan of the remaining
                            // levels stops.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true if any player in the level has m_123331_ to pos of at most 9 and also wears the
     * enchantment, which keeps the block from reverting under them.
     */
    private boolean isPlayerNear(Level level, BlockPos pos) {
        return level.m_6907_().stream().anyMatch(player ->
            player.m_20183_().m_123331_(pos) <= 9 &&
            player.m_6844_(EquipmentSlot.FEET).getEnchantmentLevel(LavaBoots.LAVA_WALKER.get()) > 0
        );
    }
}
