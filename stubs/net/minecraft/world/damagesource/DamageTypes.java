// Stand-in.
package net.minecraft.world.damagesource;

public class DamageTypes {
    public static final String f_268631_ = "in_fire", f_268468_ = "on_fire", f_268546_ = "lava", f_268434_ = "hot_floor";
}
