/*
 * Adds a per-instance cache to the mixin target class, holding a weather state, a waxed flag and a
 * base item, and hooks its name method. When the vanilla module's better copper tooltips option is
 * on, an instance whose cached base item is a different instance returns that base item's name
 * instead. External callers fill the cache through the setters, and the hook reads only the base
 * item. Until modulation$setBaseItem gives a non-null value, the hook leaves the normal name in
 * place.
 */
package com.cyleria.modulation.mixin.minecraft;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.items.impl.ItemOxidizationCacheInterface;
import com.cyleria.modulation.modules.VanillaModule;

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

    /**
     * Only stored and returned here; the name hook never reads the weather state or the waxed
     * flag.
     */
    @Unique
    @Nullable
    private class_5955.class_5811 modulation$weatherState = null;

    @Unique
    private boolean modulation$waxed = false;

    @Unique
    @Nullable
    private class_1792 modulation$baseItem = null;

    /**
     * A HEAD injection that is cancellable lets setReturnValue skip the original method, while a
     * plain return keeps the normal name.
     */
    @Inject(method = "method_7864", at = @At("HEAD"), cancellable = true)
    public void modulation$getNonWeatheringNonWaxedName(class_1799 stack, CallbackInfoReturnable<class_2561> cir) {
        VanillaModule module = (VanillaModule) ModuleManager.getModule("vanilla");
        // If the module is missing or the option is off, the original name logic runs.
        if (module == null || !module.isBetterCopperTooltipsEnabled()) return;

        class_1792 baseItem = modulation$baseItem();
        if (baseItem == null)
            return;

        // A base item that is this same instance would re-enter this hook on every call and
        // recurse without end, so a self-reference keeps the normal name.
        if (baseItem == (Object) this)
            return;

        // Show the base item's name for weathered or waxed variants
        cir.setReturnValue(baseItem.method_7864(stack.method_60503(baseItem)));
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
        // These are the same defaults as the field initialisers, so a cleared instance acts as if
        // it had never been cached.
        this.modulation$weatherState = null;
        this.modulation$waxed = false;
        this.modulation$baseItem = null;
    }

}
