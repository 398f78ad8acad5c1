package net.minecraft;

/** Stand-in for Minecraft's SoundEvents. */
public class class_3417 {
    public static final class_3414 field_15119 = new class_3414("block.enchantment_table.use");
    public static final class_3414 field_19344 = new class_3414("block.beacon.deactivate");
    public static final class_3414 field_21866 = new class_3414("item.armor.equip_netherite");
}
