// Stand-in.
package net.minecraft.world.entity;

public abstract class LivingEntity {}
