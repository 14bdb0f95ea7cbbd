/*
 * Registers the mod's configuration screen with NeoForge so the game can open it from its mod
 * list.
 */
package com.cyleria.modulation.client;

import com.cyleria.modulation.client.config.ModulationConfigScreen;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ClientConfigSetup {
    public static void register(ModContainer container) {
        // NeoForge calls this factory on each request, passing the screen that was open at the
        // time as the parent.
        container.registerExtensionPoint(IConfigScreenFactory.class, (modContainer, parent) -> ModulationConfigScreen.createScreen(parent));
    }
}
