/*
 * Module vanilla_visual with one Boolean option, betterCopperTooltips, on by default and read
 * through its getter.
 */
package com.cyleria.modulation.modules.vanilla;

import com.cyleria.modulation.api.Module;

public class VanillaVisualModule extends Module {
    public VanillaVisualModule() {
        super("vanilla_visual");
        setOption("betterCopperTooltips", true);
    }

    public boolean isBetterCopperTooltipsEnabled() {
        return isOn("betterCopperTooltips");
    }
}
