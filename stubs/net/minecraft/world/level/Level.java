// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final boolean f_46443_;
    /**
     * Public and never advanced here; Minecraft's Level advances game time each tick.
     */
    public long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Player> players = new ArrayList<>();

    public Level(boolean client) { f_46443_ = client; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockState m_6425_(BlockPos pos) { return m_8055_(pos); }
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public long m_46467_() { return gameTime; }
    public List<Player> m_6907_() { return players; }
}
