package com.cyleria.modulation.modules.vanillabackport;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * Implemented on every entity by the leaf drag mixin.
 */
public interface EntityLeafDrag {
    void modulation$applyLeafDrag(class_2680 state, class_1937 level, class_2338 pos);
}
