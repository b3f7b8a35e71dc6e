// Stand-in for the game's server; main plays the game and the loader named first. Each pool
// holds one piece of weight 1, as the mixin leaves it.
package net.minecraft.server;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.darkhax.hallowvillages.fabric.HallowVillagesFabric;
import net.darkhax.hallowvillages.neoforge.HallowVillagesNeoforge;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

public record MinecraftServer(RegistryAccess registryAccess) {

    public static void main(String[] args) {

        start(args).forEach(System.out::println);
    }

    /**
     * Not a game method. It builds one registry set, puts one base piece of weight 1 into each
     * named pool, runs the chosen loader's entry point and start event, and returns each pool's
     * text.
     */
    public static List<String> start(String... args) {

        final MinecraftServer server = new MinecraftServer(new RegistryAccess());
        server.registryAccess.lookupOrThrow(Registries.PROCESSOR_LIST).put(Identifier.withDefaultNamespace("empty"), new StructureProcessorList());
        final Registry<StructureTemplatePool> pools = server.registryAccess.lookupOrThrow(Registries.TEMPLATE_POOL);
        final List<String> paths = List.of(args).subList(1, args.length);
        paths.forEach(path -> pools.put(Identifier.withDefaultNamespace(path), new StructureTemplatePool.Woven(List.of(new Pair<>(new SinglePoolElement("minecraft:base"), 1)))));
        // Any first argument other than fabric runs NeoForge.
        if (args[0].equals("fabric")) {

            new HallowVillagesFabric().onInitialize();
            ServerLifecycleEvents.SERVER_STARTING.forEach(listener -> listener.accept(server));
        }

        else {

            new HallowVillagesNeoforge(BusBuilder.builder().build());
            NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        }
        return paths.stream().map(path -> path + ": " + pools.getValue(Identifier.withDefaultNamespace(path))).toList();
    }
}
