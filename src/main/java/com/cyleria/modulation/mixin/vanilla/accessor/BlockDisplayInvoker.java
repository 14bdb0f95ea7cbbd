/*
 * Exposes method_48883 of class_8113.class_8115 through a Mixin invoker, so other code can pass it
 * a class_2680 block state directly.
 */
package com.cyleria.modulation.mixin.vanilla.accessor;

import net.minecraft.class_2680;
import net.minecraft.class_8113;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8113.class_8115.class)
public interface BlockDisplayInvoker {
    @Invoker("method_48883")
    void invokeSetBlockState(class_2680 state);
}
