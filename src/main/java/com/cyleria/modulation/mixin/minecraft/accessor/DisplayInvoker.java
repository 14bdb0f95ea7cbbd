/*
 * Exposes three methods of class_8113 through Mixin invokers, so other code can call them by
 * casting an instance to this interface; each invoke method passes its argument straight to the
 * named target.
 */
package com.cyleria.modulation.mixin.minecraft.accessor;

import net.minecraft.class_4590;
import net.minecraft.class_8113;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker mixin for Display class to access protected setter methods.
 */
@Mixin(class_8113.class)
public interface DisplayInvoker {

    @Invoker("setInterpolationDuration")
    void invokeSetInterpolationDuration(int duration);

    @Invoker("setInterpolationDelay")
    void invokeSetInterpolationDelay(int delay);

    @Invoker("setTransformation")
    void invokeSetTransformation(class_4590 transformation);
}
