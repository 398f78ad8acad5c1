package net.minecraft;

/** Stand-in for Minecraft's ItemGroup. */
public class class_1761 {
    /** Stand-in for Minecraft's ItemGroup.Entries. */
    public interface class_7704 {
        void accept(class_1799 stack);

        default void method_45420(class_1799 stack) { accept(stack); }
    }
}
