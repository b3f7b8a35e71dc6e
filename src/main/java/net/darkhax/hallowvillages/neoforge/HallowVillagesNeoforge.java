/*
 * NeoForge entry point that hooks the server start and injects the village pieces into that
 * server's registries.
 */
package net.darkhax.hallowvillages.neoforge;

import net.darkhax.hallowvillages.common.HallowVillages;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@Mod(HallowVillages.MOD_ID)
public class HallowVillagesNeoforge {
    
    public HallowVillagesNeoforge(IEventBus modBus) {
        
        // Registered on the game event bus rather than the passed mod bus, because
        // ServerAboutToStartEvent is posted there.
        NeoForge.EVENT_BUS.addListener(this::addNewVillageBuilding);
    }
    
    private void addNewVillageBuilding(ServerAboutToStartEvent event) {
        
        HallowVillages.injectVillagePieces(event.getServer().registryAccess());
    }
}
