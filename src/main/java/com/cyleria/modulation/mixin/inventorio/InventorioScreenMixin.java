/*
 * Changes InventorioScreen so that, while the vanilla_gui module's disable-creative-inventory
 * check passes, each class_636.method_2914() call inside method_37432 and method_25426 yields
 * false. When the check fails, each call runs unchanged. The two wrappers repeat the same check
 * and share no state.
 */
package com.cyleria.modulation.mixin.inventorio;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.modules.vanilla.VanillaGuiModule;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import de.rubixdev.inventorio.client.ui.InventorioScreen;

import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(InventorioScreen.class)
public class InventorioScreenMixin {

    /**
     * Replaces the method_2914 call in method_37432. When the check passes, the original call is
     * skipped entirely, not run and then overridden.
     */
    @WrapOperation(
            method = "method_37432",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_636;method_2914()Z")
    )
    private boolean modulation$wrapTick(class_636 instance, Operation<Boolean> original) {
        // The check runs on every call, so a change to the setting applies from the next call
        // onward.
        if (ModuleManager.isEnabled("vanilla_gui", VanillaGuiModule.class, VanillaGuiModule::isDisableCreativeInventoryEnabled)) {
            return false;
        }
        return original.call(instance);
    }

    /**
     * Wraps the same call in method_25426. It mirrors the wrapper above so that both call sites
     * agree.
     */
    @WrapOperation(
            method = "method_25426",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_636;method_2914()Z")
    )
    private boolean modulation$wrapInit(class_636 instance, Operation<Boolean> original) {
        if (ModuleManager.isEnabled("vanilla_gui", VanillaGuiModule.class, VanillaGuiModule::isDisableCreativeInventoryEnabled)) {
            return false;
        }
        return original.call(instance);
    }
}
