/*
 * Registers one enchantment and one creative tab through Forge deferred registers, and wires up
 * the mod's listeners. The static registers are filled when the class loads. The constructor then
 * attaches them to the mod event bus, adds the setup and tab-contents listeners, and puts a
 * LavaWalkerBoots instance on the global Forge bus. The custom tab and addCreative build the same
 * book stack carrying LAVA_WALKER at level 1. Both call LAVA_WALKER.get() only inside lambdas or
 * listeners, never during class initialisation, because a RegistryObject holds no value until its
 * register has fired.
 */
package obrivia.lavaboots;

import com.mojang.logging.LogUtils;

import obrivia.lavaboots.enchantment.LavawalkerEnchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(LavaBoots.MODID)
public class LavaBoots {
    public static final String MODID = "dreamcraft_lava_boots";
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MODID);
    /**
     * The supplier runs only when the enchantment registry fires, creating one instance with
     * rarity RARE and the FEET slot as its only slot.
     */
    public static final RegistryObject<Enchantment> LAVA_WALKER =
            ENCHANTMENTS.register("lavawalker", () ->
                    new LavawalkerEnchantment(Enchantment.Rarity.RARE, new EquipmentSlot[]{EquipmentSlot.FEET}));
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The tab's display lambda builds a fresh book each time it runs, so the stack is never shared
     * between tab builds.
     */
    public static final RegistryObject<CreativeModeTab> LAVA_TAB = CREATIVE_MODE_TABS.register("lava_boots_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.dreamcraft_lava_boots"))
                    .m_257737_(() -> new ItemStack(Items.f_42690_))
                    .m_257501_((parameters, output) -> {
                        ItemStack enchantedBook = new ItemStack(Items.f_42690_);
                        EnchantedBookItem.m_41153_(enchantedBook,
                                new EnchantmentInstance(LAVA_WALKER.get(), 1));
                        output.m_246342_(enchantedBook);
                    })
                    .m_257652_());

    /**
     * The registers must be attached to the mod bus here, during construction, or their entries
     * are never created and every LAVA_WALKER.get() fails.
     */
    public LavaBoots() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENCHANTMENTS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);
        // Registering an instance rather than the class binds the non-static @SubscribeEvent
        // methods of LavaWalkerBoots.
        MinecraftForge.EVENT_BUS.register(new LavaWalkerBoots());
        LOGGER.info("Lava Boots mod initialized");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork runs the lambda on the main thread after parallel setup; the work only logs
        // the registered instance and the result of its f_44672_.m_7454_ check on Items.f_42475_.
        event.enqueueWork(() -> {
            LOGGER.info("Lava Walker enchantment registered: " + LAVA_WALKER.get());
            LOGGER.info("Can enchant boots: " + LAVA_WALKER.get().f_44672_.m_7454_(Items.f_42475_));
        });
    }
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The tab key is compared by reference, so only the CreativeModeTabs.f_256968_ tab
        // receives the book and every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            ItemStack enchantedBook = new ItemStack(Items.f_42690_);
            EnchantedBookItem.m_41153_(enchantedBook,
                    new EnchantmentInstance(LAVA_WALKER.get(), 1));
            event.m_246342_(enchantedBook);
        }
    }
}
