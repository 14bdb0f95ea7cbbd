/*
 * Exposes the field_37292 list of class_7085 entries on class_7084 instances through a Mixin
 * accessor, so other code can read it.
 */
package com.cyleria.modulation.mixin.vanilla.accessor;

import java.util.List;

import net.minecraft.class_7084;
import net.minecraft.class_7085;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7084.class)
public interface ResourceFilterSectionAccessor {
    @Accessor("field_37292")
    List<class_7085> getBlockList();
}
