/*
 * Tests the config screen reached through the factory on the mod container, and the settings file:
 * it is written with defaults when absent, then read back by a new construction of the mod.
 */
package com.cyleria.modulation.client.config;

import static com.cyleria.modulation.StartTest.SETTINGS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyleria.modulation.Modulation;
import com.cyleria.modulation.StartTest;
import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.modules.VanillaModule;
import com.cyleria.modulation.modules.vanilla.PassableFoliageModule;
import com.cyleria.modulation.modules.vanilla.VanillaVisualModule;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

public class ModulationConfigScreenTest {
    @Test
    void toggleTakesEffectAndSavesThenDoneReturnsToParent() throws Exception {
        ModContainer container = StartTest.start(Dist.CLIENT);
        class_310 minecraft = new class_310();
        class_437 parent = new class_437(class_2561.method_43470("Mods")) {
        };
        minecraft.method_1507(parent);
        minecraft.method_1507(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, parent));

        List<class_4185> buttons = minecraft.field_1755.method_25396().stream().map(class_4185.class::cast).toList();
        // One button for each of the six Boolean options plus Done; the two Double drag options
        // get none.
        assertEquals(7, buttons.size());
        // Index 1 is used because vanilla's single option comes first in registration order.
        class_4185 copper = buttons.get(1);
        assertEquals("vanilla_visual.betterCopperTooltips: ON", copper.method_25369().getString());
        copper.method_25306();
        assertEquals("vanilla_visual.betterCopperTooltips: OFF", copper.method_25369().getString());
        // The toggle must change the live module and rewrite the file at once.
        assertFalse(ModuleManager.isEnabled("vanilla_visual", VanillaVisualModule.class, VanillaVisualModule::isBetterCopperTooltipsEnabled));
        assertTrue(Files.readString(SETTINGS).contains("vanilla_visual.betterCopperTooltips=false"));

        // Index 6, the last, is Done, which reopens the parent.
        buttons.get(6).method_25306();
        assertSame(parent, minecraft.field_1755);
    }

    @Test
    void settingsAreReadAtStartAndWrittenWithDefaultsWhenMissing() throws Exception {
        StartTest.start(Dist.DEDICATED_SERVER);
        // The file is written at start because StartTest deletes it, with doubles as
        // Double.toString gives them.
        assertTrue(Files.readString(SETTINGS).contains("passable_foliage.baseDrag=0.1"));

        // Only two keys; every option the file leaves out keeps its default.
        Files.writeString(SETTINGS, "passable_foliage.maxDrag=0.3\nvanilla.ctrlDragToCraftingGrid=false\n");
        // The new modules replace the old ones under the same ids before the file is read.
        new Modulation(new ModContainer(), Dist.DEDICATED_SERVER);
        assertEquals(0.3, ModuleManager.getModule("passable_foliage", PassableFoliageModule.class).getMaxDrag());
        assertFalse(((VanillaModule) ModuleManager.getModule("vanilla")).isCtrlDragToCraftingGridEnabled());
    }
}
