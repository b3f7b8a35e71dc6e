/*
 * Adds a pumpkin idol town-center piece to the vanilla plains, snowy and taiga village town-center
 * pools once the server's registries exist. injectVillagePieces looks up the template pool and
 * processor list registries and calls addBuildingToPool for each pool with a weight of 15. That
 * helper builds one rigid single-piece element that uses the empty processor list. Through the
 * mixin accessor, it then appends the element to both the expanded templates list and the raw
 * weighted list of the pool. A pool that cannot be found is logged and skipped.
 */
package net.darkhax.hallowvillages.common;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.darkhax.hallowvillages.common.mixin.AccessorStructureTemplatePool;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HallowVillages {
    
    public static final String MOD_ID = "hallow_villages";
    public static final String MOD_NAME = "Hallow Villages";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
    
    /**
     * Key of the vanilla "empty" processor list, so the added piece is placed with no processors
     * applied.
     */
    private static final ResourceKey<StructureProcessorList> EMPTY_PROCESSOR_LIST = ResourceKey.create(Registries.PROCESSOR_LIST, Identifier.withDefaultNamespace("empty"));
    
    /**
     * Builds an identifier in this mod's namespace; for example, id("foo") gives
     * hallow_villages:foo.
     */
    public static Identifier id(String path) {
        
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
    
    /**
     * Each call appends again, so calling this twice for the same registries would give the piece
     * double weight.
     */
    public static void injectVillagePieces(RegistryAccess access) {
        final Registry<StructureTemplatePool> templatePools = access.lookupOrThrow(Registries.TEMPLATE_POOL);
        final Registry<StructureProcessorList> processorLists = access.lookupOrThrow(Registries.PROCESSOR_LIST);
        
        final String pumpkinIdolId = "hallow_villages:village/common/town_centers/pumpkin_idol";
        
        addBuildingToPool(templatePools, processorLists, "village/plains/town_centers", pumpkinIdolId, 15);
        addBuildingToPool(templatePools, processorLists, "village/snowy/town_centers", pumpkinIdolId, 15);
        addBuildingToPool(templatePools, processorLists, "village/taiga/town_centers", pumpkinIdolId, 15);
    }
    
    private static void addBuildingToPool(Registry<StructureTemplatePool> templatePools, Registry<StructureProcessorList> processorLists, String poolId, String pieceId, int weight) {
        
        // Throws before any pool is touched if the empty processor list is not registered.
        final Holder<StructureProcessorList> emptyProcessorList = processorLists.getOrThrow(EMPTY_PROCESSOR_LIST);
        
        // poolId is resolved in the minecraft namespace; a missing pool yields null, which fails
        // the instanceof check and falls to the warning.
        if (templatePools.getValue(Identifier.withDefaultNamespace(poolId)) instanceof AccessorStructureTemplatePool pool) {
            
            final SinglePoolElement newPiece = StructurePoolElement.single(pieceId, emptyProcessorList).apply(StructureTemplatePool.Projection.RIGID);
            
            // The expanded templates list holds an element once per unit of weight, so a weight of
            // 15 adds the same piece 15 times.
            for (int i = 0; i < weight; i++) {
                
                pool.hallow_villages$getTemplates().add(newPiece);
            }
            
            // Copy the raw weighted list, add the new piece and set the copy back on the pool.
            final List<Pair<StructurePoolElement, Integer>> modifiedRawTemplates = new ArrayList<>(pool.hallow_villages$getRawTemplates());
            modifiedRawTemplates.add(new Pair<>(newPiece, weight));
            pool.hallow_villages$setRawTemplates(modifiedRawTemplates);
        }
        
        else {
            
            // Only this log line reports that a pool was not changed; generation goes on without
            // the piece.
            LOG.warn("Failed to add building to pool! Pool='{}', Piece='{}', Weight='{}' ", poolId, pieceId, weight);
        }
    }
}
