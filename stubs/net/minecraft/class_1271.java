package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult. */
public record class_1271<T>(T value, boolean swing) {
    public static <T> class_1271<T> method_29237(T value, boolean swing) { return new class_1271<>(value, swing); }
}
