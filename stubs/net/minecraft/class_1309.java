package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.field_6173); }

    public boolean method_5643(class_1282 source, float amount) {
        // This always subtracts the full amount and returns true, unlike Minecraft's damage, which
        // accounts for armor and invulnerability.
        health -= amount;
        return true;
    }
}
