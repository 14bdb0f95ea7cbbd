/*
 * Sets the mod up when the loader constructs it: registers four modules, reads their settings file
 * or writes it with defaults, fills the copper item caches, and registers the config screen on a
 * client only.
 */
package com.cyleria.modulation;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.client.ClientConfigSetup;
import com.cyleria.modulation.items.impl.ItemOxidizationCache;
import com.cyleria.modulation.modules.VanillaModule;
import com.cyleria.modulation.modules.vanilla.PassableFoliageModule;
import com.cyleria.modulation.modules.vanilla.VanillaGuiModule;
import com.cyleria.modulation.modules.vanilla.VanillaVisualModule;

import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Modulation.MOD_ID)
public class Modulation {
    public static final String MOD_ID = "modulation";

    public Modulation(ModContainer container, Dist dist) {
        // Registration must come before loadSettings, which reads and writes only the options of
        // registered modules, and it fixes the order getModules returns.
        ModuleManager.register(new VanillaModule());
        ModuleManager.register(new VanillaVisualModule());
        ModuleManager.register(new VanillaGuiModule());
        ModuleManager.register(new PassableFoliageModule());
        // The game directory is the working directory; a dedicated server is set up through this file.
        ModuleManager.loadSettings(Path.of("config", MOD_ID + ".properties"));
        ItemOxidizationCache.fill();
        if (dist.isClient()) {
            ClientConfigSetup.register(container);
        }
    }
}
