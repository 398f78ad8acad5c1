/*
 * Checks the barrier mod end to end by loading it through Loader once, with System.err captured,
 * then building fresh worlds and players in each test. Each test compares item state, chat
 * messages, and the sounds and particles a world records against exact strings. The static log and
 * item fields are written only by load(), and every test reads one of them, directly or through
 * player(), so @BeforeAll must run first. Damage and ticking go through stub methods that plainly
 * subtract health or do nothing, so any other outcome the tests expect has to come from the loaded
 * mod.
 */
package evvolia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import evvolia.item.LimitlessBarrierItem;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs the mod as the stand-in loader loads it, with its mixins applied by Mixin. */
class LimitlessBarrierTest {
    /**
     * Suffix that class_1937.method_43128 writes for a sound played at the helper's player
     * position, with class_243.toString giving three decimals per axis.
     */
    static final String AT_PLAYER = " at (0.000, 64.000, 0.000)";
    /**
     * Everything printed to System.err while the mod loaded, searched for both initializer
     * messages.
     */
    static String log;
    static LimitlessBarrierItem item;

    /**
     * Runs once for the whole class, so every test shares one loaded mod and one registered item.
     */
    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, so out.toString() sees all of it.
        System.setErr(new PrintStream(out, true));
        Loader.load();
        // Restored before the log is read, so later output, including assertion messages, goes to
        // the real stderr again.
        System.setErr(err);
        log = out.toString();
        // The key prints as "limitless-barrier-4qvnkete:evvolia", which is the same string
        // theItemIsABarrierHelmet expects from the material's method_7694.
        item = (LimitlessBarrierItem) class_7923.field_41178.entries().get(new class_2960("limitless-barrier-4qvnkete", "evvolia"));
    }

    /** A player at (0, 64, 0) with a barrier in the given inventory slot, or on its head for slot -1. */
    static class_1657 player(class_1937 world, int slot, boolean on) {
        class_1657 player = new class_1657(world, 0, 64, 0);
        // method_7854 builds a new class_1799 on each call, so every player holds its own stack
        // and an activation never carries over between tests.
        class_1799 barrier = item.method_7854();
        if (on) {
            LimitlessBarrierItem.setActivated(barrier, true);
        }
        // Slot -1 goes to equipment field_6169, which class_1657.method_6118 reads from the
        // equipment map. Any other slot writes main directly, and slot 0 is what method_5998
        // returns.
        if (slot < 0) {
            player.equipment.put(class_1304.field_6169, barrier);
        } else {
            player.method_31548().main[slot] = barrier;
        }
        return player;
    }

    /**
     * combatEntries replays the listeners the mod registered, so the first Combat stack must wrap
     * this exact item instance; the log doubles as the failure message.
     */
    @Test
    void loaderRunsBothEntrypointsAndRegistersTheItem() {
        assertTrue(log.contains("Initializing Limitless Barrier Mod!") && log.contains("Client Initializer loaded."), log);
        assertSame(item, Loader.combatEntries().stacks.get(0).method_7909());
    }

    /**
     * held stays the same object through both clicks: the result's value is identical to it, and
     * method_7886 on it goes false, true, false, so the toggle changes the stack in place. Each
     * click on a server world adds one message and one sound at the player, with volume 0.5, pitch
     * 1.2 when turning on and 0.8 when turning off.
     */
    @Test
    void rightClickTogglesTheBarrierOnAServerWorld() {
        class_3218 world = new class_3218();
        class_1657 player = player(world, 0, false);
        class_1799 held = player.method_5998(class_1268.field_5808);
        assertFalse(item.method_7886(held));
        class_1271<class_1799> result = item.method_7836(world, player, class_1268.field_5808);
        assertSame(held, result.value());
        assertFalse(result.swing());
        assertTrue(item.method_7886(held));
        item.method_7836(world, player, class_1268.field_5808);
        assertFalse(item.method_7886(held));
        assertEquals(List.of("§6Limitless Barrier activated! You are now protected by an impenetrable forcefield.",
                "§cLimitless Barrier deactivated. Protection disabled."), player.messages);
        assertEquals(List.of("sound block.enchantment_table.use field_15248 volume 0.5 pitch 1.2" + AT_PLAYER,
                "sound block.beacon.deactivate field_15248 volume 0.5 pitch 0.8" + AT_PLAYER), world.played);
    }

    /**
     * A client world (field_9236 true) still gets the flag flipped and a swinging result, but adds
     * no message and no sound.
     */
    @Test
    void rightClickOnAClientWorldOnlyFlipsTheFlag() {
        class_1937 world = new class_1937(true);
        class_1657 player = player(world, 0, false);
        class_1271<class_1799> result = item.method_7836(world, player, class_1268.field_5808);
        assertTrue(LimitlessBarrierItem.isActivated(result.value()));
        assertTrue(result.swing());
        assertEquals(List.of(), player.messages);
        assertEquals(List.of(), world.played);
    }

    /**
     * Reads the public material and type fields of class_1738.
     */
    @Test
    void theItemIsABarrierHelmet() {
        class_1741 material = item.material;
        assertSame(LimitlessBarrierItem.ModArmorMaterials.BARRIER, material);
        assertSame(class_1738.class_8051.field_41934, item.type);
        assertEquals(1, item.maxCount);
        assertEquals(18, material.method_7699());
        assertEquals(2.0f, material.method_7700());
        assertEquals(0.0f, material.method_24355());
        assertSame(class_3417.field_21866, material.method_7698());
        assertEquals(List.of(class_1802.field_22020), material.method_7695().items());
        assertEquals("limitless-barrier-4qvnkete:evvolia", material.method_7694());
        // Durability and protection of the helmet, chestplate, leggings and boots
        int[][] expected = { { 11 * 25, 3 }, { 16 * 25, 6 }, { 15 * 25, 8 }, { 13 * 25, 3 } };
        // Rows are picked by ordinal, so field_41934 through field_41937 map to rows 0 to 3; for
        // example, field_41934 expects durability 11 * 25 = 275 and protection 3, and type.name()
        // labels any failure.
        for (class_1738.class_8051 type : class_1738.class_8051.values()) {
            assertEquals(expected[type.ordinal()][0], material.method_48402(type), type.name());
            assertEquals(expected[type.ordinal()][1], material.method_48403(type), type.name());
        }
    }

    /**
     * With slot -1 and the barrier on, a 5-point hit must return false and leave health at 20,
     * since the stub body would subtract. The hit also records one quieter, higher sound (0.3,
     * 2.0) and ten enchant particles at y 65, one above the player's feet.
     */
    @Test
    void anActiveBarrierOnTheHeadBlocksDamage() {
        class_3218 world = new class_3218();
        class_1657 player = player(world, -1, true);
        assertFalse(player.method_5643(new class_1282(), 5));
        assertEquals(20, player.health);
        assertEquals(List.of("sound block.enchantment_table.use field_15248 volume 0.3 pitch 2.0" + AT_PLAYER,
                "particles enchant x10 at (0.000, 65.000, 0.000) delta (1.000, 1.000, 1.000) speed 0.02"), world.played);
    }

    /**
     * Slot 8 is the last hotbar slot and still blocks. An inactive barrier in slot 0, an active
     * one in slot 9, and a class_1309 with nothing equipped each take the hit, going from 20 to
     * 15.
     */
    @Test
    void onlyAnActiveBarrierInTheHotbarBlocksDamage() {
        assertFalse(player(new class_3218(), 8, true).method_5643(new class_1282(), 5));
        for (class_1309 target : List.of(player(new class_3218(), 0, false), player(new class_3218(), 9, true),
                new class_1309(new class_3218(), 0, 64, 0))) {
            assertTrue(target.method_5643(new class_1282(), 5));
            assertEquals(15, target.health);
        }
    }

    @Test
    void anActiveBarrierPushesNearbyLivingEntitiesAway() {
        class_3218 world = new class_3218();
        class_1657 player = player(world, 0, true);
        class_1309 near = new class_1309(world, 1, 64, 0);
        class_1309 middle = new class_1309(world, 3, 64, 0);
        // A fixed random of 0.5 produces pushes but no particles. The entity 1 away ends at x 0.6
        // and the one 3 away at x 0.2, both at y 0.1, and both are flagged through field_6037.
        world.field_9229 = () -> 0.5f;
        player.method_5773();
        assertEquals("(0.600, 0.100, 0.000)", near.velocity.toString());
        assertEquals("(0.200, 0.100, 0.000)", middle.velocity.toString());
        assertTrue(near.field_6037 && middle.field_6037);
        assertEquals(List.of(), world.played);
        // At 0.1 the second tick records lines, and the second of them is one particle at the
        // entity 3 away, 0.9 above its feet.
        world.field_9229 = () -> 0.1f;
        player.method_5773();
        assertEquals("particles enchant x1 at (3.000, 64.900, 0.000) delta (0.100, 0.100, 0.100) speed 0.0", world.played.get(1));
    }

    /**
     * A non-living class_1297 1 away, a living entity 4 away, one on a client world, and one near
     * an inactive barrier must all stay at zero velocity and unflagged. Each world keeps its own
     * entity list, so method_8335 only ever finds that world's entities.
     */
    @Test
    void nothingElseIsPushed() {
        class_3218 world = new class_3218();
        class_1297 thing = new class_1297(world, 1, 64, 0);
        class_1309 far = new class_1309(world, 4, 64, 0);
        player(world, 0, true).method_5773();
        class_1937 client = new class_1937(true);
        class_1309 onClient = new class_1309(client, 1, 64, 0);
        player(client, 0, true).method_5773();
        class_3218 off = new class_3218();
        class_1309 nearOff = new class_1309(off, 1, 64, 0);
        player(off, 0, false).method_5773();
        for (class_1297 entity : List.of(thing, far, onClient, nearOff)) {
            assertEquals("(0.000, 0.000, 0.000)", entity.velocity.toString());
            assertFalse(entity.field_6037);
        }
    }
}
