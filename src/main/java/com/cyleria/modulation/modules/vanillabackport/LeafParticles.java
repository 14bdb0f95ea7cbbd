package com.cyleria.modulation.modules.vanillabackport;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2397;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Picks the particle that leaves shed when an entity moves through them.
 */
public final class LeafParticles {
    private LeafParticles() {
    }

    /**
     * Cherry leaves shed cherry petals, other leaves pieces of their own block; anything that is
     * no leaves block gives null.
     */
    public static class_2394 resolve(class_2680 state, class_3218 level, class_2338 pos) {
        // Must stay ahead of the class_2397 test, so this block gets petals even if it is also
        // one.
        if (state.method_27852(class_2246.field_42731)) {
            return class_2398.field_43379;
        }
        if (state.method_26204() instanceof class_2397) {
            return new class_2388(class_2398.field_11217, state);
        }
        // Callers must handle null.
        return null;
    }
}
