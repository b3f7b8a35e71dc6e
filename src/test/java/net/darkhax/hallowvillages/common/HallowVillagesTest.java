/*
 * Checks that the mod adds its pumpkin idol town center to village pools under each loader.
 * MinecraftServer.start fills the named pools with one base piece, runs the chosen loader, and
 * returns each pool's raw list and template count for comparison. The last test calls
 * HallowVillages directly, without a server.
 */
package net.darkhax.hallowvillages.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

// Each loader starts once, as its listeners stay.
class HallowVillagesTest {

    private static final String PIECE = "town_centers: [Pair[first=SinglePoolElement[location=minecraft:base], second=1]";
    /**
     * The weights 1 and 15 expand into 1 + 15 = 16 entries in the templates list, so a matching
     * count shows the idol reached both lists.
     */
    private static final String IDOL = PIECE + ", Pair[first=SinglePoolElement[location=hallow_villages:village/common/town_centers/pumpkin_idol], second=15]], 16 templates";

    @Test
    void fabricAddsIdolAsServerStarts() {

        // Desert keeps only its base piece, so the mod leaves that pool unchanged.
        assertEquals(List.of("village/plains/" + IDOL, "village/snowy/" + IDOL, "village/desert/" + PIECE + "], 1 templates"), MinecraftServer.start("fabric", "village/plains/town_centers", "village/snowy/town_centers", "village/desert/town_centers"));
    }

    @Test
    void neoforgeAddsIdolBeforeServerStarts() {

        assertEquals(List.of("village/plains/" + IDOL, "village/taiga/" + IDOL), MinecraftServer.start("neoforge", "village/plains/town_centers", "village/taiga/town_centers"));
    }

    // The pools left out above were skipped.
    @Test
    void missingEmptyProcessorListThrowsAndIdIsTheMods() {

        // A fresh RegistryAccess registers no processor lists, so the empty list that the
        // injection needs is missing.
        assertThrows(RuntimeException.class, () -> HallowVillages.injectVillagePieces(new RegistryAccess()));
        assertEquals("Identifier[namespace=hallow_villages, path=idol]", HallowVillages.id("idol").toString());
    }
}
