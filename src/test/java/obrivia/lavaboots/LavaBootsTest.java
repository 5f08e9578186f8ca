/*
 * Loads the mod once into a scripted server while capturing all it prints, then checks
 * registration, tab contents, enchantment values and the lava, fire and magma behaviour. Most
 * tests only search the log that load() captured from play(). The fire-tick and nether tests build
 * their own scenes and post events or tick the shared server themselves.
 */
package obrivia.lavaboots;

import static net.minecraft.server.MinecraftServer.*;
import static obrivia.lavaboots.LavaBoots.*;
import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import org.junit.*;

public class LavaBootsTest {
    /**
     * Static, so the log captured once in load() is shared by every test.
     */
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static MinecraftServer server;

    @BeforeClass
    public static void load() throws Exception {
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(OUT, true));
        // Standard error goes to the same buffer, so anything written there also counts as
        // printed.
        System.setErr(System.out);
        (server = new MinecraftServer(LavaBoots.class)).play();
        System.setOut(out);
        System.setErr(err);
    }

    /**
     * The expected text doubles as the failure message; the check is a plain substring search over
     * the whole log.
     */
    private static void printed(String text) { assertTrue(text, OUT.toString().contains(text)); }

    @Test
    public void loadRegistersTheEnchantmentAndTab() {
        printed("Lava Boots mod initialized");
        printed("Registered: [dreamcraft_lava_boots:lavawalker, dreamcraft_lava_boots:lava_boots_tab]");
    }

    @Test
    public void commonSetupLogsTheEnchantmentOnBoots() {
        printed("Lava Walker enchantment registered: " + LAVA_WALKER.get());
        printed("Can enchant boots: true");
    }

    @Test
    public void modTabHoldsTheBook() { printed("Tab Lava Boots, icon enchanted_book{}: [enchanted_book{" + LAVA_WALKER.get() + "=1}]"); }

    @Test
    public void bookJoinsTheIngredientsTabOnly() { printed("minecraft:ingredients: [enchanted_book{" + LAVA_WALKER.get() + "=1}]\nTab minecraft:combat: []"); }

    @Test
    public void enchantmentRules() {
        Enchantment it = LAVA_WALKER.get(), frostWalker = Enchantments.f_44974_;
        // m_44695_ already asks m_5975_ on both sides, so the last two entries must agree; false
        // means this enchantment and frostWalker exclude each other.
        assertEquals("[1, 10, 25, false, true, true, ARMOR_FEET, false, false]", List.of(it.m_6586_(), it.m_6183_(1), it.m_6175_(1), it.m_6591_(),
                it.m_6594_(), it.m_6592_(), it.f_44672_, it.m_44695_(frostWalker), frostWalker.m_44695_(it)).toString());
    }

    @Test
    public void walkingTurnsLavaToMagma() {
        // Each space-led group is one x column of the 5 by 5 pool, z varying inside it, so all 25
        // blocks are magma after one tick.
        printed(" MMMMM MMMMM MMMMM MMMMM MMMMM; fire 0, [MobEffectInstance[effect=fire_resistance, duration=2, amplifier=0, ambient=false, visible=false, showIcon=false]]");
    }

    @Test
    public void livingTickPutsOutFireInBootsWithIt() {
        Player booted = scene(new Level(false), LAVA_WALKER.get()), plain = scene(new Level(false), null);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(booted));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(plain));
        // scene set 100 fire ticks on both, so the plain player keeps 100 while the booted one
        // drops to 0.
        assertEquals("0 100", booted.m_20094_() + " " + plain.m_20094_());
    }

    @Test
    public void fireDamageIsCanceledInBootsWithIt() { printed("lava hurts: false, a fall: true"); }

    @Test
    public void magmaTurnsBackAfter100Ticks() {
        printed("Away, 100 ticks:" + " LLLLL".repeat(5));
        // Another level's magma there stays.
        server.nether.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50450_.m_49966_());
        scene(server.level, LAVA_WALKER.get());
        server.tick(101);
        // pool prints L for any block that is not magma, air included, so here only the M at x 0,
        // z 0, the third letter of the third group, shows anything.
        assertEquals(" LLLLL LLLLL LLMLL LLLLL LLLLL", pool(server.nether));
    }
}
