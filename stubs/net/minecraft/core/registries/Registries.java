// Stand-in for the game's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public interface Registries {

    /**
     * The game names these registries worldgen/template_pool and worldgen/processor_list.
     */
    ResourceKey<Registry<StructureTemplatePool>> TEMPLATE_POOL = new ResourceKey<>(Identifier.withDefaultNamespace("template_pool"));
    ResourceKey<Registry<StructureProcessorList>> PROCESSOR_LIST = new ResourceKey<>(Identifier.withDefaultNamespace("processor_list"));
}
