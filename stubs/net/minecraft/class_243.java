package net.minecraft;

import java.util.Locale;

/** Stand-in for Minecraft's Vec3d. */
public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1020(class_243 o) { return new class_243(field_1352 - o.field_1352, field_1351 - o.field_1351, field_1350 - o.field_1350); }

    public double length() { return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350); }

    /**
     * A zero vector gives NaN components here, while Minecraft returns zero for lengths under
     * 1.0E-4.
     */
    public class_243 method_1029() { return method_1021(1 / length()); }

    public class_243 method_1021(double f) { return method_18805(f, f, f); }

    public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }

    @Override
    public String toString() { return String.format(Locale.ROOT, "(%.3f, %.3f, %.3f)", field_1352, field_1351, field_1350); }
}
