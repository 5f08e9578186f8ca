// Stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class MinecraftServer {
    private static final BlockPos NORTH_WEST = new BlockPos(-2, 63, -2), SOUTH_EAST = new BlockPos(2, 63, 2);
    public final ServerLevel level = new ServerLevel(), nether = new ServerLevel();
    public final RegisterEvent registry = new RegisterEvent();
    private final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus(), bus = MinecraftForge.EVENT_BUS;
    private final String lang;

    /**
     * Unlike Minecraft's abstract server, this stub takes a mod class, checks it against
     * mods.toml, builds it, then posts the registry and common setup events on one mod bus.
     */
    public MinecraftServer(Class<?> modClass) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null || !new String(modClass.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + mod.value() + '"'))
            throw new IllegalStateException(modClass + " is no mod of mods.toml");
        modClass.getConstructor().newInstance();
        modBus.post(registry);
        modBus.post(new FMLCommonSetupEvent());
        lang = new String(modClass.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json").readAllBytes());
    }

    String buildTab(String key) {
        var event = new BuildCreativeModeTabContentsEvent(key);
        modBus.post(event);
        if (!(registry.entries.get(key) instanceof CreativeModeTab tab)) return key + ": " + event.items;
        tab.displayItems.accept(null, event);
        return lang.replaceAll("(?s).*\"" + tab.title.key() + "\": \"(.*?)\".*", "$1") + ", icon " + tab.icon.get() + ": " + event.items;
    }

    public Iterable<ServerLevel> m_129785_() { return List.of(level, nether); }

    public void tick(int times) {
        for (int i = 0; i < times; i++) {
            bus.post(new ServerTickEvent(Phase.START, this));
            for (ServerLevel each : m_129785_()) each.gameTime++;
            // Only players of the first level get tick events here; Minecraft ticks players in
            // every level.
            for (Player player : level.m_6907_()) {
                bus.post(new PlayerTickEvent(Phase.START, player));
                bus.post(new LivingEvent.LivingTickEvent(player));
                bus.post(new PlayerTickEvent(Phase.END, player));
            }
            bus.post(new ServerTickEvent(Phase.END, this));
        }
    }

    boolean hurts(Player player, String damageType) { return !bus.post(new LivingAttackEvent(player, new DamageSource(damageType))); }

    public static void main(String[] args) throws Exception { new MinecraftServer(Class.forName(args[0])).play(); }

    public void play() {
        System.out.println("Registered: " + registry.entries.keySet());
        for (String key : List.of(CreativeModeTabs.f_256968_, "minecraft:combat", "dreamcraft_lava_boots:lava_boots_tab")) System.out.println("Tab " + buildTab(key));
        Player player = scene(level, (Enchantment) registry.entries.get("dreamcraft_lava_boots:lavawalker"));
        tick(1);
        System.out.println("On lava, 1 tick:" + pool(level) + "; fire " + player.m_20094_() + ", " + player.effects
                + "; lava hurts: " + hurts(player, "lava") + ", a fall: " + hurts(player, "fall"));
        player.pos = new BlockPos(50, 64, 0);
        tick(100);
        System.out.println("Away, 100 ticks:" + pool(level));
    }

    // A lava pool, a burning player on it in boots.
    public static Player scene(Level level, Enchantment enchantment) {
        for (BlockPos pos : BlockPos.m_121940_(NORTH_WEST, SOUTH_EAST)) level.m_46597_(pos, Blocks.f_49991_.m_49966_());
        Player player = new Player(level, new BlockPos(0, 64, 0));
        player.feet = new ItemStack(Items.f_42475_);
        if (enchantment != null) player.feet.enchantments.put(enchantment, 1);
        player.m_7311_(100);
        return player;
    }

    public static String pool(Level level) {
        String blocks = "";
        for (BlockPos pos : BlockPos.m_121940_(NORTH_WEST, SOUTH_EAST)) blocks += (pos.z() == -2 ? " " : "") + (level.m_8055_(pos).m_60713_(Blocks.f_50450_) ? "M" : "L");
        return blocks;
    }
}
