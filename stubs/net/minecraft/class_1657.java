package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's PlayerEntity; inventory slot 0 is the selected hotbar slot. */
public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1661 method_31548() { return inventory; }

    /**
     * Armor slots read the equipment map here, while Minecraft reads player armor from the
     * inventory.
     */
    @Override
    public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6173 ? inventory.method_5438(0) : super.method_6118(slot); }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
        messages.add(message.toString());
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
