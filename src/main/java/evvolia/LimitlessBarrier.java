/*
 * Creates and registers the item in static field initializers, so registration happens when the
 * class loads, before onInitialize runs. onInitialize only logs and subscribes a listener that
 * adds one stack of that item each time the creative tab's entries are built. LOGGER is also used
 * by the client initializer.
 */
package evvolia;

import evvolia.item.LimitlessBarrierItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for Limitless Barrier
 * Initializes the mod and registers all components
 */
public class LimitlessBarrier implements ModInitializer {
    public static final String MOD_ID = "limitless-barrier-4qvnkete";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Register the Limitless Barrier item
    public static final class_2960 LimitlessBarrier_ITEM_ID = new class_2960(MOD_ID, "evvolia");
    /**
     * The id "evvolia" under MOD_ID matches the material name in the item class; the item
     * constructor sets the stack limit of 1 again.
     */
    public static final class_1792 LimitlessBarrier_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            LimitlessBarrier_ITEM_ID,
            new LimitlessBarrierItem(new class_1792.class_1793().method_7889(1))
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Limitless Barrier Mod!");

        // Add to the creative inventory tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45420(new class_1799(LimitlessBarrier_ITEM)));

        LOGGER.info("Limitless Barrier item registered successfully!");
    }
}
