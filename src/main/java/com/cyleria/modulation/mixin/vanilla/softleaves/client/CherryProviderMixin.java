/*
 * Hooks the return of class_702.method_3055 so each new particle of type class_2398.field_43379 is
 * passed to LeafFling.apply with the speeds it was created with. This happens only while
 * passable_foliage and its cherry-leaves option are both enabled. Because it runs after the
 * particle is built, LeafFling works on the returned instance.
 */
package com.cyleria.modulation.mixin.vanilla.softleaves.client;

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
    private void modulation$flingCherry(class_2394 options,
                                        double x, double y, double z,
                                        double xSpeed, double ySpeed, double zSpeed,
                                        CallbackInfoReturnable<class_703> cir) {
        // The type check comes first, so other particle types skip the module lookup.
        if (options == null || options.method_10295() != class_2398.field_43379) {
            return;
        }

        PassableFoliageModule module = ModuleManager.getModule("passable_foliage", PassableFoliageModule.class);
        if (module == null || !module.isPassableFoliageEnabled()) {
            return;
        }
        if (!module.isCherryLeavesEnabled()) {
            return;
        }

        // The speeds are the arguments method_3055 received.
        LeafFling.apply(cir.getReturnValue(), xSpeed, ySpeed, zSpeed);
    }
}
