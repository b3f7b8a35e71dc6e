// Stand-in for the game's StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Collections;
import java.util.List;

import net.darkhax.hallowvillages.common.mixin.AccessorStructureTemplatePool;

public class StructureTemplatePool {

    private final ObjectArrayList<StructurePoolElement> templates = new ObjectArrayList<>();
    /**
     * Not final, unlike the game's field.
     */
    private List<Pair<StructurePoolElement, Integer>> rawTemplates;

    @Override
    public String toString() {

        // The game's pool prints no such text; this form feeds the test's expected strings.
        return rawTemplates + ", " + templates.size() + " templates";
    }

    public enum Projection {
        RIGID
    }

    // The pool once the loader has woven the accessor mixin in.
    public static class Woven extends StructureTemplatePool implements AccessorStructureTemplatePool {

        public Woven(List<Pair<StructurePoolElement, Integer>> rawTemplates) {

            super.rawTemplates = rawTemplates;
            rawTemplates.forEach(pair -> super.templates.addAll(Collections.nCopies(pair.second(), pair.first())));
        }

        public ObjectArrayList<StructurePoolElement> hallow_villages$getTemplates() {

            return super.templates;
        }

        public List<Pair<StructurePoolElement, Integer>> hallow_villages$getRawTemplates() {

            return super.rawTemplates;
        }

        public void hallow_villages$setRawTemplates(List<Pair<StructurePoolElement, Integer>> rawTemplates) {

            super.rawTemplates = rawTemplates;
        }
    }
}
