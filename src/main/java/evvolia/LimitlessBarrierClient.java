/*
 * Logs one line when the loader runs client-side initialization; it registers nothing and keeps no
 * state.
 */
package evvolia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side initialization for Limitless Barrier
 */
@Environment(EnvType.CLIENT)
public class LimitlessBarrierClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        LimitlessBarrier.LOGGER.info("Limitless Barrier Mod Client Initializer loaded.");
    }
}
