// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
    public final Map<String, Object> entries = new LinkedHashMap<>();
}
