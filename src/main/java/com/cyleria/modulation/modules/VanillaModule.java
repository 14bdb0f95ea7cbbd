/*
 * Module vanilla with one Boolean option, ctrlDragToCraftingGrid, on by default and read through
 * its getter.
 */
package com.cyleria.modulation.modules;

import com.cyleria.modulation.api.Module;

public class VanillaModule extends Module {
    public VanillaModule() {
        super("vanilla");
        setOption("ctrlDragToCraftingGrid", true);
    }

    public boolean isCtrlDragToCraftingGridEnabled() {
        return isOn("ctrlDragToCraftingGrid");
    }
}
