/*
 * Defines an armor item whose on/off state is a boolean "activated" entry in each stack's NBT.
 * Using the item flips that entry, and only the server side sends a message and plays a sound.
 * hasActiveBarrier reads the same entry from the helmet slot and the first nine inventory slots.
 * Both mixins call it: one cancels damage and the other pushes nearby living entities away.
 * Durability and protection come from the nested material enum, indexed by armor type.
 */
package evvolia.item;

import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Limitless Barrier - a helmet item that can be toggled
 * Right-click to toggle the barrier on/off
 * When active, creates an impenetrable forcefield around the player
 */
public class LimitlessBarrierItem extends class_1738 {

    // Define custom armor material
    public enum ModArmorMaterials implements class_1741 {
        /**
         * Protection and base durability use the same index order: the three named types take
         * indices 0 to 2, and every other type takes index 3.
         */
        BARRIER(
                "limitless-barrier-4qvnkete:evvolia",
                25, // Durability multiplier
                new int[] { 3, 8, 6, 3 }, // Protection amounts
                18, // Enchantability
                class_3417.field_21866,
                2.0f, // Toughness
                0.0f, // Knockback resistance
                () -> class_1856.method_8091(class_1802.field_22020)
        );

        /**
         * Multiplied by durabilityMultiplier per type. For example, index 3 gives 11 * 25 = 275.
         */
        private static final int[] BASE_DURABILITY = new int[] { 13, 15, 16, 11 };
        private final String name;
        private final int durabilityMultiplier;
        private final int[] protectionAmounts;
        private final int enchantability;
        private final class_3414 equipSound;
        private final float toughness;
        private final float knockbackResistance;
        private final Supplier<class_1856> repairIngredientSupplier;

        ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantability,
                          class_3414 equipSound, float toughness, float knockbackResistance,
                          Supplier<class_1856> repairIngredientSupplier) {
            this.name = name;
            this.durabilityMultiplier = durabilityMultiplier;
            this.protectionAmounts = protectionAmounts;
            this.enchantability = enchantability;
            this.equipSound = equipSound;
            this.toughness = toughness;
            this.knockbackResistance = knockbackResistance;
            this.repairIngredientSupplier = repairIngredientSupplier;
        }

        @Override
        public int method_48402(class_1738.class_8051 type) {
            // Only three types have their own case. Any other type, including the one passed by
            // the item constructor, falls to the default, which gives 11 * 25 = 275 durability.
            switch (type) {
                case field_41937:
                    return BASE_DURABILITY[0] * durabilityMultiplier;
                case field_41936:
                    return BASE_DURABILITY[1] * durabilityMultiplier;
                case field_41935:
                    return BASE_DURABILITY[2] * durabilityMultiplier;
                default:
                    return BASE_DURABILITY[3] * durabilityMultiplier;
            }
        }

        @Override
        public int method_48403(class_1738.class_8051 type) {
            // The lookup mirrors the durability switch, so this item's type gets
            // protectionAmounts[3], which is 3.
            switch (type) {
                case field_41937:
                    return protectionAmounts[0];
                case field_41936:
                    return protectionAmounts[1];
                case field_41935:
                    return protectionAmounts[2];
                default:
                    return protectionAmounts[3];
            }
        }

        @Override
        public int method_7699() {
            return enchantability;
        }

        @Override
        public class_3414 method_7698() {
            return equipSound;
        }

        @Override
        public class_1856 method_7695() {
            // The supplier is called again on each request, so a new ingredient is built each
            // time.
            return repairIngredientSupplier.get();
        }

        @Override
        public String method_7694() {
            return name;
        }

        @Override
        public float method_7700() {
            return toughness;
        }

        @Override
        public float method_24355() {
            return knockbackResistance;
        }
    }

    public LimitlessBarrierItem(class_1792.class_1793 settings) {
        // The armor type is fixed here, which selects the default branch in both material
        // switches. The stack limit is forced to 1 whatever the caller's settings say.
        super(ModArmorMaterials.BARRIER, class_1738.class_8051.field_41934, settings.method_7889(1));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Reports the stored flag, so this query is true only while the barrier is switched on.
        return isActivated(stack);
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 held = user.method_5998(hand);

        // Toggle activation
        boolean currentState = isActivated(held);
        // The flag is written before the side check, so the client and server copies both flip.
        // currentState still holds the old value, so the branch below knows which way the toggle
        // went.
        setActivated(held, !currentState);

        // The message and sound come from the server only, so the player gets them once, not once
        // per side.
        if (!world.field_9236) {
            if (!currentState) {
                // Activate barrier
                user.method_7353(class_2561.method_43470("§6Limitless Barrier activated! You are now protected by an impenetrable forcefield."), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_15119, class_3419.field_15248, 0.5f, 1.2f);
            } else {
                // Deactivate barrier
                user.method_7353(class_2561.method_43470("§cLimitless Barrier deactivated. Protection disabled."), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_19344, class_3419.field_15248, 0.5f, 0.8f);
            }
        }

        // The stack itself is returned, so the flag changed above stays on the item in hand.
        return class_1271.method_29237(held, world.method_8608());
    }

    /**
     * Check if the barrier is currently activated
     */
    public static boolean isActivated(class_1799 stack) {
        // A stack with no "activated" entry reads as false, so new stacks start switched off.
        class_2487 nbt = stack.method_7948();
        return nbt.method_10577("activated");
    }

    /**
     * Set the activation state of the barrier
     */
    public static void setActivated(class_1799 stack, boolean activated) {
        // The value goes into the stack's own tag, so it moves with the item between slots and
        // players.
        class_2487 nbt = stack.method_7948();
        nbt.method_10556("activated", activated);
    }

    /**
     * Check if a player has an active Limitless Barrier item in their helmet slot or hotbar.
     * @param player The player to check
     * @return true if player has an active barrier
     */
    public static boolean hasActiveBarrier(class_1657 player) {
        // Check helmet slot
        class_1799 helmet = player.method_6118(class_1304.field_6169);
        // The helmet slot is checked first; the item type check keeps other items' "activated"
        // tags from counting.
        if (!helmet.method_7960() && helmet.method_7909() instanceof LimitlessBarrierItem && isActivated(helmet)) {
            return true;
        }

        // Also check hotbar slots (in case player has it stored but not equipped)
        for (int i = 0; i < 9; i++) {
            // Indices 0 to 8 are read in turn. Any matching active stack there counts, so the
            // barrier works even when the item is not worn.
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && stack.method_7909() instanceof LimitlessBarrierItem) {
                if (isActivated(stack)) {
                    return true;
                }
            }
        }

        // Reached only when neither the helmet slot nor any of the nine slots holds an activated
        // barrier.
        return false;
    }
}
