package com.cyleria.modulation.items.impl;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_5953;
import net.minecraft.class_5955;

/**
 * Fills each copper item's cache from vanilla's weathering and waxing maps.
 */
public final class ItemOxidizationCache {
    private ItemOxidizationCache() {
    }

    public static void fill() {
        Map<class_2248, class_2248> weathering = class_5955.field_29564.get();
        Map<class_2248, class_2248> waxing = class_5953.field_29560.get();
        // Walk each weathering chain from its unaffected block, which is the base of every stage.
        for (class_2248 start : weathering.keySet()) {
            // A block that is another block's next stage is mid-chain, so each chain is walked
            // once, from its first block.
            if (weathering.containsValue(start)) continue;
            int age = 0;
            // Stages take weather states by position, 0 for the first, so a chain longer than that
            // enum would overrun values(). Every stage's base is the first block's item.
            for (class_2248 block = start; block != null; block = weathering.get(block)) {
                set(block, class_5955.class_5811.values()[age++], false, start.method_8389());
            }
        }
        // Each waxed block takes the weather state and base item just cached on its unwaxed block.
        waxing.forEach((unwaxed, waxed) -> {
            ItemOxidizationCacheInterface from = cache(unwaxed);
            // Without a cached base, the waxed block takes its unwaxed block's own item.
            class_1792 base = from.modulation$baseItem();
            set(waxed, from.modulation$weatherState(), true, base != null ? base : unwaxed.method_8389());
        });
    }

    private static void set(class_2248 block, class_5955.class_5811 state, boolean waxed, class_1792 base) {
        ItemOxidizationCacheInterface cache = cache(block);
        cache.modulation$setWeatherState(state);
        cache.modulation$setWaxed(waxed);
        cache.modulation$setBaseItem(base);
    }

    private static ItemOxidizationCacheInterface cache(class_2248 block) {
        // The cast holds only with the item mixin applied.
        return (ItemOxidizationCacheInterface) block.method_8389();
    }
}
