package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
    public boolean field_6037;
    private final float height = 1.8f;
    class_243 pos;
    public class_243 velocity = new class_243(0, 0, 0);
    private final class_1937 world;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.pos = new class_243(x, y, z);
        // Constructing an entity adds it to the world's list here, while Minecraft adds entities
        // only when they are spawned.
        world.entities.add(this);
    }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_243 method_19538() { return pos; }

    public float method_5739(class_1297 other) { return (float) other.pos.method_1020(pos).length(); }

    public void method_5762(double x, double y, double z) { velocity = new class_243(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z); }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public float method_17682() { return height; }

    public void method_5773() {
    }
}
