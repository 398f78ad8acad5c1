package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this.item = (class_1792) item; }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    /**
     * Stacks here carry no count, so only a null item counts as empty.
     */
    public boolean method_7960() { return item == null; }

    public class_1792 method_7909() { return item; }
}
