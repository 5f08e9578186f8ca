// Stand-in: also the fluid state; fluid level 0 is a source.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block, int fluidLevel) {
    public boolean m_60713_(Block block) { return this.block == block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_76170_() { return block == Blocks.f_49991_ && fluidLevel == 0; }
}
