// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> extends HashMap<Identifier, T> {

    public T getValue(Identifier id) {

        return get(id);
    }

    /**
     * A missing key throws NoSuchElementException, not the game's IllegalStateException.
     */
    public Holder<T> getOrThrow(ResourceKey<T> key) {

        return Optional.ofNullable(get(key.location())).map(Holder::new).orElseThrow();
    }
}
