package com.cyleria.modulation.modules.vanillabackport.client;

/**
 * Implemented on cherry leaf particles by the cherry particle mixin.
 */
public interface LeafFlingAccess {
    /**
     * Set true by LeafFling.apply once it has changed the particle's speed.
     */
    boolean modulation$isFlung();

    void modulation$setFlung(boolean flung);
}
