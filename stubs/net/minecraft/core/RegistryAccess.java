// Stand-in for the game's RegistryAccess.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess extends HashMap<ResourceKey<?>, Registry<?>> {

    // The game has all that the mod asks for.
    public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {

        // Creates an empty registry where the game would throw.
        return (Registry<E>) computeIfAbsent(key, k -> new Registry<>());
    }
}
