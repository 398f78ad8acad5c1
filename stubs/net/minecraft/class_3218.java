package net.minecraft;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        keep("particles " + particle + " x" + count + " at " + new class_243(x, y, z) + " delta " + new class_243(deltaX, deltaY, deltaZ) + " speed " + speed);
        // Returns the requested count, while Minecraft returns how many players received the
        // particles.
        return count;
    }
}
