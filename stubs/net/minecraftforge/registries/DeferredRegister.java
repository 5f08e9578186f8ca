// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modid) { this.modid = modid; }
    /**
     * The registry argument is ignored here; Forge ties each register to that registry.
     */
    public static <T> DeferredRegister<T> create(String registry, String modid) { return new DeferredRegister<>(modid); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> object = new RegistryObject<>(modid + ":" + name);
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> entries.forEach((object, supplier) -> event.entries.put(object.id, object.value = supplier.get())));
    }
}
