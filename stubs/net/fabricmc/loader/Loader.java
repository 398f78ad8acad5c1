package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/** Stand-in for Fabric Loader, part 2: load() calls the mod's entrypoints; main plays a short session. */
public final class Loader {
    /** Creates the "main" entrypoints and calls onInitialize, then the "client" ones and onInitializeClient. */
    public static void load() throws Exception {
        JsonObject mod = MixinService.modJson();
        System.out.println("[loader] loading mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Fabric Loader runs "client" entrypoints only in a client environment; here both lists
        // run every time, main first.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement name) throws Exception {
        // Each entry must be a plain class-name string with a no-argument constructor, whereas
        // Fabric also accepts adapter objects and method references.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** The Combat tab's entries, built by calling the listeners registered with ItemGroupEvents. */
    public static FabricItemGroupEntries combatEntries() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    /** The barrier from the Combat tab turned on, a tick, a hit; turned off, a hit. */
    public static void main(String[] args) throws Exception {
        load();
        class_7923.field_41178.entries().forEach((id, item) -> System.out.println("[registry] " + id + ": " + item.getClass().getName()));
        FabricItemGroupEntries combat = combatEntries();
        combat.stacks.forEach(stack -> System.out.println("[creative] Combat tab: " + stack.method_7909().getClass().getName()));
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world, 0, 64, 0);
        player.method_31548().main[0] = combat.stacks.get(0);
        rightClick(world, player);
        class_1309 near = new class_1309(world, 2, 64, 0);
        class_1297 thing = new class_1297(world, 0, 64, 1);
        class_1309 far = new class_1309(world, 6, 64, 0);
        player.method_5773();
        System.out.println("[game] tick; velocities: living 2 away " + near.velocity + ", non-living 1 away " + thing.velocity + ", living 6 away " + far.velocity);
        hit(player);
        rightClick(world, player);
        hit(player);
    }

    private static void rightClick(class_3218 world, class_1657 player) {
        System.out.println("[game] right-click");
        player.method_5998(class_1268.field_5808).method_7909().method_7836(world, player, class_1268.field_5808);
    }

    private static void hit(class_1657 player) {
        System.out.println("[game] hit for 5: damage returned " + player.method_5643(new class_1282(), 5) + ", health " + player.health);
    }
}
