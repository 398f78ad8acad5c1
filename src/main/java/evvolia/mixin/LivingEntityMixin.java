package evvolia.mixin;

import evvolia.item.LimitlessBarrierItem;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to cancel damage when player has an active Limitless Barrier.
 * Targets LivingEntity.damage() to prevent all damage sources for players with active barriers.
 */
@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * Runs before any damage logic, so armor, absorption and death checks are all skipped when the
     * call is cancelled.
     */
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void evvolia$cancelDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The mixin is applied to every living entity, so the cast and player check keep the
        // barrier limited to players.
        class_1309 self = (class_1309) (Object) this;

        // Check if this entity is a player
        if (self instanceof class_1657 player) {

            // Check if player has an active Limitless Barrier
            if (LimitlessBarrierItem.hasActiveBarrier(player)) {

                // Cancel the damage
                cir.setReturnValue(false);

                // Create visual effect when damage is blocked
                if (!player.method_37908().field_9236) {
                    // Play a barrier sound
                    player.method_37908().method_43128(
                            null,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            class_3417.field_15119,
                            class_3419.field_15248,
                            0.3f,
                            2.0f
                    );

                    // Add some particle effects
                    ((class_3218) player.method_37908()).method_14199(
                            class_2398.field_11215,
                            player.method_23317(),
                            player.method_23318() + 1.0,
                            player.method_23321(),
                            10,    // count
                            1.0,   // delta x
                            1.0,   // delta y
                            1.0,   // delta z
                            0.02   // speed
                    );
                }
            }
        }
    }
}
