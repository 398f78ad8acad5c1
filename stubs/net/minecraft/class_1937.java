package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Stand-in for Minecraft's World. */
public class class_1937 {
    public final boolean field_9236;
    public class_5819 field_9229 = new Random()::nextFloat;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> played = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // Only each entity's position point is tested, with max edges excluded, while Minecraft
        // intersects whole bounding boxes.
        return entities.stream().filter(e -> e != except && box.contains(e.pos)).toList();
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        keep("sound " + sound + " " + category + " volume " + volume + " pitch " + pitch + " at " + new class_243(x, y, z));
    }

    protected void keep(String line) {
        System.out.println("[world] " + line);
        played.add(line);
    }
}
