/*
 * Registers a Fabric initializer that, as a server starts, hands that server's registry access to
 * the shared village-piece injection.
 */
package net.darkhax.hallowvillages.fabric;

import net.darkhax.hallowvillages.common.HallowVillages;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class HallowVillagesFabric implements ModInitializer {

    @Override
    public void onInitialize () {

        // The listener fires on each server start, so injection uses the current server's
        // registries.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> HallowVillages.injectVillagePieces(server.registryAccess()));
    }
}
