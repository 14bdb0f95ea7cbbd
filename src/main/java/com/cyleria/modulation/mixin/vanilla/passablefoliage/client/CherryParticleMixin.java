/*
 * Adds a flung flag to each class_8253 instance, set and read through LeafFlingAccess. The flag
 * starts false, so unmarked instances tick as usual. While the flag is set and the on-ground
 * accessor reads false, method_3070 stops at its second call to method_3085.
 */
package com.cyleria.modulation.mixin.vanilla.passablefoliage.client;

import com.cyleria.modulation.modules.vanillabackport.client.LeafFlingAccess;

import net.minecraft.class_8253;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8253.class)
public abstract class CherryParticleMixin implements LeafFlingAccess {
    /**
     * Written only by modulation$setFlung.
     */
    @Unique
    private boolean modulation$flung;

    @Override
    public boolean modulation$isFlung() {
        return this.modulation$flung;
    }

    @Override
    public void modulation$setFlung(boolean flung) {
        this.modulation$flung = flung;
    }

    // Skips the rest of the tick at the second removal call while a flung particle is still airborne
    @Inject(method = "method_3070", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_8253;method_3085()V", ordinal = 1), cancellable = true)
    private void modulation$keepFlungAlive(CallbackInfo ci) {
        // Both conditions must hold; once the on-ground value reads true, method_3070 runs to its
        // end.
        if (this.modulation$flung && !((ParticleAccessor) this).modulation$isOnGround()) {
            ci.cancel();
        }
    }
}
