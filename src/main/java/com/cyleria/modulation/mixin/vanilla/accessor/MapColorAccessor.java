/*
 * Gives other code read and write access to the int field_16011 of class_3620 instances.
 */
package com.cyleria.modulation.mixin.vanilla.accessor;

import net.minecraft.class_3620;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3620.class)
public interface MapColorAccessor {
    @Mutable
    @Accessor("field_16011")
    void modulation$setCol(int color);

    @Accessor("field_16011")
    int modulation$getCol();
}
