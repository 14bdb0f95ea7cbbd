/*
 * Tests that with vanilla_gui.disableCreativeInventory on, the creative inventory check the
 * Inventorio screen makes in init and tick answers false in creative mode, and that with it off
 * the game mode's true comes through.
 */
package com.cyleria.modulation.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cyleria.modulation.StartTest;
import com.cyleria.modulation.api.ModuleManager;

import de.rubixdev.inventorio.client.ui.InventorioScreen;

import java.util.List;

import net.minecraft.class_310;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.Test;

public class InventorioCreativeInventoryTest {
    @Test
    void optionOnHidesTheCreativeInventoryInTickAndInitAndOffPassesThrough() throws Exception {
        StartTest.start(Dist.CLIENT);
        class_310 minecraft = new class_310();
        minecraft.field_1761.creative = true;
        InventorioScreen screen = new InventorioScreen();

        ModuleManager.getModule("vanilla_gui").setOption("disableCreativeInventory", true);
        // Opening records init's answer and method_37432 records tick's, so each setting adds two
        // entries.
        minecraft.method_1507(screen);
        screen.method_37432();
        ModuleManager.getModule("vanilla_gui").setOption("disableCreativeInventory", false);
        minecraft.method_1507(screen);
        screen.method_37432();
        assertEquals(List.of(false, false, true, true), screen.creativeInventoryChecks);
    }
}
