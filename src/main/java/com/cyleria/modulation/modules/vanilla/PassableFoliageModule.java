/*
 * Module passable_foliage declares three Boolean options, all on by default, and two drag options,
 * 0.1 and 0.5, each read through its own getter. The drag literals must stay doubles, since
 * getNumber casts to Double.
 */
package com.cyleria.modulation.modules.vanilla;

import com.cyleria.modulation.api.Module;

public class PassableFoliageModule extends Module {
    public PassableFoliageModule() {
        super("passable_foliage");
        setOption("passableFoliage", true);
        setOption("cherryLeaves", true);
        setOption("leafSounds", true);
        setOption("baseDrag", 0.1);
        setOption("maxDrag", 0.5);
    }

    public boolean isPassableFoliageEnabled() {
        return isOn("passableFoliage");
    }

    public boolean isCherryLeavesEnabled() {
        return isOn("cherryLeaves");
    }

    public boolean isLeafSoundsEnabled() {
        return isOn("leafSounds");
    }

    public double getBaseDrag() {
        return getNumber("baseDrag");
    }

    public double getMaxDrag() {
        return getNumber("maxDrag");
    }
}
