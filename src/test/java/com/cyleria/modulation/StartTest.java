/*
 * Checks that constructing the mod registers the four modules in order, that items carry the
 * copper cache interface, and that only a client gets a config screen factory on its container.
 * The start helper, used by the other tests, constructs the mod from default settings.
 */
package com.cyleria.modulation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyleria.modulation.api.Module;
import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.items.impl.ItemOxidizationCacheInterface;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1792;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

public class StartTest {
    public static final Path SETTINGS = Path.of("config", "modulation.properties");

    /** Starts the mod as the loader does, from default settings. */
    public static ModContainer start(Dist dist) throws Exception {
        // Without the file, loadSettings writes and keeps the constructor defaults, so options
        // saved by an earlier test cannot carry over.
        Files.deleteIfExists(SETTINGS);
        ModContainer container = new ModContainer();
        new Modulation(container, dist);
        return container;
    }

    @Test
    void loadsModulesMixinsAndClientScreen() throws Exception {
        ModContainer container = start(Dist.CLIENT);
        assertEquals(List.of("vanilla", "vanilla_visual", "vanilla_gui", "passable_foliage"),
                ModuleManager.getModules().stream().map(Module::getId).toList());
        // A plain new item that already implements the interface shows the mixin is applied.
        assertInstanceOf(ItemOxidizationCacheInterface.class, new class_1792("Stick"));
        assertTrue(container.getCustomExtension(IConfigScreenFactory.class).isPresent());
        assertTrue(start(Dist.DEDICATED_SERVER).getCustomExtension(IConfigScreenFactory.class).isEmpty());
    }
}
