package evvolia.mixin;

import java.util.List;

import evvolia.item.LimitlessBarrierItem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to handle barrier forcefield behavior for players with active Limitless Barrier items.
 * This mixin targets PlayerEntity.tick() to push entities away from the player when they're near.
 */
@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * Runs at the start of every player tick, so the push is reapplied each tick while an entity
     * stays in range.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void evvolia$repelEntities(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // Check if player has an active Limitless Barrier
        if (!LimitlessBarrierItem.hasActiveBarrier(player)) {
            // The barrier check comes first because it is a cheap inventory scan and returns early
            // for most players.
            return;
        }

        // Only apply on server side to prevent ghost pushing on client
        if (player.method_37908().field_9236) {
            return;
        }

        // Define barrier radius in blocks
        double barrierRadius = 4.0;

        // Get all entities within barrier radius
        class_238 searchBox = new class_238(
                player.method_23317() - barrierRadius,
                player.method_23318() - barrierRadius,
                player.method_23321() - barrierRadius,
                player.method_23317() + barrierRadius,
                player.method_23318() + barrierRadius,
                player.method_23321() + barrierRadius
        );

        // The search box is a cube, but the distance test below trims it to a sphere of the same
        // radius.
        List<class_1297> nearbyEntities = player.method_37908().method_8335(player, searchBox);

        // Push each entity away from the player
        for (class_1297 entity : nearbyEntities) {
            // Only living entities are pushed, so items, arrows and other non-living entities pass
            // through.
            if (!(entity instanceof class_1309)) {
                continue; // Only affect living entities
            }

            double distance = player.method_5739(entity);
            // Distance 0 is skipped because the direction would then be a zero vector and
            // normalizing it gives no usable push.
            if (distance < barrierRadius && distance > 0) {
                // Calculate push direction away from player
                class_243 playerPos = player.method_19538();
                class_243 entityPos = entity.method_19538();
                class_243 pushDirection = entityPos.method_1020(playerPos).method_1029();

                // Calculate push strength based on distance (stronger when closer)
                double pushStrength = (barrierRadius - distance) / barrierRadius * 0.8;

                // If entity is very close, dampen its current momentum
                if (distance < barrierRadius * 0.7) {
                    class_243 currentVel = entity.method_18798();
                    entity.method_18799(currentVel.method_18805(0.3, 0.8, 0.3));
                    entity.field_6037 = true;
                }

                // Apply push force
                class_243 pushForce = pushDirection.method_1021(pushStrength);
                // Vertical push is at least 0.1, so entities always get some lift even when
                // directly level with or above the player.
                entity.method_5762(pushForce.field_1352, Math.max(pushForce.field_1351, 0.1), pushForce.field_1350);
                // Marks velocity as changed so the new motion is sent to clients.
                entity.field_6037 = true;

                // Add visual particle effects to show the barrier is working
                if (player.method_37908().field_9229.method_43057() < 0.3f) { // 30% chance per tick
                    // The world is already known to be server-side from the earlier check; this
                    // pattern match just gives typed access.
                    if (player.method_37908() instanceof class_3218 serverWorld) {
                        serverWorld.method_14199(
                                class_2398.field_11215,
                                entity.method_23317(),
                                entity.method_23318() + entity.method_17682() / 2.0f,
                                entity.method_23321(),
                                1,    // count
                                0.1,  // delta x
                                0.1,  // delta y
                                0.1,  // delta z
                                0.0   // speed
                        );
                    }
                }
            }
        }
    }
}
