// Stand-in for the game's SinglePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

public record SinglePoolElement(String location) implements StructurePoolElement {
}
