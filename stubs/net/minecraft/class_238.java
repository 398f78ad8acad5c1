package net.minecraft;

/** Stand-in for Minecraft's Box. */
public class class_238 {
    private final class_243 min, max;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new class_243(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2));
        max = new class_243(Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
    }

    public boolean contains(class_243 p) {
        return p.field_1352 >= min.field_1352 && p.field_1352 < max.field_1352 && p.field_1351 >= min.field_1351
                && p.field_1351 < max.field_1351 && p.field_1350 >= min.field_1350 && p.field_1350 < max.field_1350;
    }
}
