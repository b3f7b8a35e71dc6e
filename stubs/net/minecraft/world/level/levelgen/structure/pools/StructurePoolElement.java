// Stand-in for the game's StructurePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;

import net.minecraft.core.Holder;

public interface StructurePoolElement {

    // The empty processor list changes nothing.
    static Function<StructureTemplatePool.Projection, SinglePoolElement> single(String location, Holder<?> processors) {

        return projection -> new SinglePoolElement(location);
    }
}
