/*
 * After method_3055 on class_702 returns, checks that the options' type equals
 * class_2398.field_43379 and that the passable_foliage module exists with both of its switches on.
 * If every check passes, it hands the returned class_703 and the three requested speeds to
 * LeafFling.apply; any failed check returns early and leaves the result untouched.
 */
package com.cyleria.modulation.mixin.vanilla.passablefoliage.client;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.modules.vanilla.PassableFoliageModule;
import com.cyleria.modulation.modules.vanillabackport.client.LeafFling;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_702.class)
public abstract class CherryProviderMixin {
    @Inject(method = "method_3055", at = @At("RETURN"))
    private void modulation$flingCherry(class_2394 options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, CallbackInfoReturnable<class_703> cir) {
        // The null test comes first, so method_10295 is never called on null options.
        if (options == null || options.method_10295() != class_2398.field_43379) {
            return;
        }

        // The module is fetched and its switches read on every call rather than cached.
        PassableFoliageModule module = ModuleManager.getModule("passable_foliage", PassableFoliageModule.class);
        if (module == null || !module.isPassableFoliageEnabled() || !module.isCherryLeavesEnabled()) {
            return;
        }

        LeafFling.apply(cir.getReturnValue(), xSpeed, ySpeed, zSpeed);
    }
}
