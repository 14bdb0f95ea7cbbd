/*
 * Tests the copper data ItemOxidizationCache.fill leaves on items and the names built from it:
 * with vanilla_visual.betterCopperTooltips on, each weathered or waxed block checked is named
 * Block of Copper, and with it off each keeps its own name.
 */
package com.cyleria.modulation.items.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cyleria.modulation.StartTest;
import com.cyleria.modulation.api.ModuleManager;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_5955;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.Test;

public class ItemOxidizationCacheTest {
    private static String name(class_2248 block) {
        // Names a one-item stack through the block's own item, the item whose cache fill set.
        return block.method_8389().method_7864(new class_1799(block, 1)).getString();
    }

    @Test
    void weatheredAndWaxedCopperAreNamedAsTheBaseItem() throws Exception {
        StartTest.start(Dist.CLIENT);
        ItemOxidizationCacheInterface waxedWeathered = (ItemOxidizationCacheInterface) class_2246.field_27134.method_8389();
        // A waxed block gets its weather state and waxed flag from the waxing pass.
        assertEquals(class_5955.class_5811.field_28706, waxedWeathered.modulation$weatherState());
        assertEquals(true, waxedWeathered.modulation$waxed());
        assertEquals("Block of Copper", name(class_2246.field_27134));
        assertEquals("Block of Copper", name(class_2246.field_27116));
        assertEquals("Block of Copper", name(class_2246.field_27119));
    }

    @Test
    void optionOffKeepsEachItemsOwnName() throws Exception {
        StartTest.start(Dist.CLIENT);
        ModuleManager.getModule("vanilla_visual").setOption("betterCopperTooltips", false);
        assertEquals("Waxed Exposed Copper", name(class_2246.field_27135));
        assertEquals("Oxidized Copper", name(class_2246.field_27116));
    }
}
