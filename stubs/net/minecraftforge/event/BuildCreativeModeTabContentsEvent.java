// Stand-in.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final String tabKey;
    public final List<ItemStack> items = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; }
    /**
     * Key is a String here; Forge returns a ResourceKey.
     */
    public String getTabKey() { return tabKey; }
    public void m_246342_(ItemStack stack) { items.add(stack); }
}
