package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NbtCompound. */
public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10577(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public void method_10556(String key, boolean value) { values.put(key, value); }
}
