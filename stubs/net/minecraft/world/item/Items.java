// Stand-in.
package net.minecraft.world.item;

public class Items {
    public static final String f_42690_ = "enchanted_book", f_42475_ = "diamond_boots";
}
