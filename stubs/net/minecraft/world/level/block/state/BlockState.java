// Stand-in: a block and its fluid level (0 for a source); it is its fluid state too.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block, int fluidLevel) {
    public boolean m_60713_(Block block) { return this.block == block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_76170_() { return block == Blocks.f_49991_ && fluidLevel == 0; }
}
