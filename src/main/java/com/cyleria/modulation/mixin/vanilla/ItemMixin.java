/*
 * Attaches a per-instance cache of weather state, waxed flag and base item to class_1792 through
 * ItemOxidizationCacheInterface, and intercepts method_7864 at its head. Setters fill the three
 * fields, getters read them back, and the clear method resets them. The name hook reads only the
 * base item. When a different base item is cached, that item's name is returned instead of this
 * item's own.
 */
package com.cyleria.modulation.mixin.vanilla;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.items.impl.ItemOxidizationCacheInterface;
import com.cyleria.modulation.modules.vanilla.VanillaVisualModule;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5955;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin implements ItemOxidizationCacheInterface {
    @Unique
    @Nullable
    private class_5955.class_5811 modulation$weatherState = null;
    @Unique
    private boolean modulation$waxed = false;
    @Unique
    @Nullable
    private class_1792 modulation$baseItem = null;

    @Inject(method = "method_7864", at = @At("HEAD"), cancellable = true)
    public void modulation$getNonWeatheringNonWaxedName(class_1799 stack, CallbackInfoReturnable<class_2561> cir) {
        // Returning without touching cir lets the original method_7864 body run unchanged.
        if (!ModuleManager.isEnabled("vanilla_visual", VanillaVisualModule.class, VanillaVisualModule::isBetterCopperTooltipsEnabled)) return;

        // Weathered/waxed variants show the name of their base item
        class_1792 baseItem = this.modulation$baseItem();
        // A base item equal to this item would re-enter this same hook and recurse without end.
        // The Object cast is needed because ItemMixin and class_1792 are unrelated types at
        // compile time.
        if (baseItem != null && baseItem != (Object) this) {
            // The stack is first converted with method_60503 so the base item names a stack of its
            // own kind. Setting the return value on this cancellable callback skips the original
            // body.
            cir.setReturnValue(baseItem.method_7864(stack.method_60503(baseItem)));
        }
    }

    @Override
    @Unique
    public void modulation$setWeatherState(class_5955.class_5811 weatherState) {
        this.modulation$weatherState = weatherState;
    }

    @Override
    @Unique
    public void modulation$setWaxed(boolean waxed) {
        this.modulation$waxed = waxed;
    }

    @Override
    @Unique
    public void modulation$setBaseItem(class_1792 item) {
        this.modulation$baseItem = item;
    }

    @Override
    @Unique
    public class_5955.class_5811 modulation$weatherState() {
        return this.modulation$weatherState;
    }

    @Override
    @Unique
    public boolean modulation$waxed() {
        return this.modulation$waxed;
    }

    @Override
    @Unique
    public class_1792 modulation$baseItem() {
        return this.modulation$baseItem;
    }

    @Override
    @Unique
    public void modulation$clearOxidizationCache() {
        // These values match the field initializers, so a cleared item keeps its own name.
        this.modulation$weatherState = null;
        this.modulation$waxed = false;
        this.modulation$baseItem = null;
    }
}
