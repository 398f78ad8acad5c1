package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory. */
public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() { Arrays.fill(main, class_1799.field_8037); }

    /**
     * Indices past 35 throw here, while Minecraft also maps armor and offhand slots.
     */
    public class_1799 method_5438(int slot) { return main[slot]; }
}
