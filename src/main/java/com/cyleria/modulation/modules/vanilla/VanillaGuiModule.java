/*
 * Module vanilla_gui with one Boolean option, disableCreativeInventory, off by default and read
 * through its getter.
 */
package com.cyleria.modulation.modules.vanilla;

import com.cyleria.modulation.api.Module;

public class VanillaGuiModule extends Module {
    public VanillaGuiModule() {
        super("vanilla_gui");
        setOption("disableCreativeInventory", false);
    }

    public boolean isDisableCreativeInventoryEnabled() {
        return isOn("disableCreativeInventory");
    }
}
