/*
 * Mixin accessor interface that exposes the private templates and rawTemplates fields of
 * StructureTemplatePool. It lets code add elements to a pool after it has been loaded.
 */
package net.darkhax.hallowvillages.common.mixin;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(StructureTemplatePool.class)
public interface AccessorStructureTemplatePool {
    
    /**
     * Returns the pool's own list, so adding to it changes the pool directly.
     */
    @Accessor("templates")
    public ObjectArrayList<StructurePoolElement> hallow_villages$getTemplates();
    
    @Accessor("rawTemplates")
    public List<Pair<StructurePoolElement, Integer>> hallow_villages$getRawTemplates();
    
    @Mutable
    @Accessor("rawTemplates")
    public void hallow_villages$setRawTemplates(List<Pair<StructurePoolElement, Integer>> rawTemplates);
}
