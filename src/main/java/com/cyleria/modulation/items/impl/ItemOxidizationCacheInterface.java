/*
 * Accessors the item mixin adds to every item for its copper data, a weather state, a waxed flag
 * and a base item; ItemOxidizationCache.fill sets them.
 */
package com.cyleria.modulation.items.impl;

import net.minecraft.class_1792;
import net.minecraft.class_5955;

/**
 * Copper metadata that the item mixin adds to every item.
 */
public interface ItemOxidizationCacheInterface {
    void modulation$setWeatherState(class_5955.class_5811 weatherState);

    void modulation$setWaxed(boolean waxed);

    void modulation$setBaseItem(class_1792 item);

    class_5955.class_5811 modulation$weatherState();

    boolean modulation$waxed();

    class_1792 modulation$baseItem();

    void modulation$clearOxidizationCache();
}
