/*
 * Adds a flung flag to class_8253 particles, read and written through LeafFlingAccess, and cuts
 * method_3070 short while a flung particle is off the ground. The flag starts false, so particles
 * that are never marked behave normally.
 */
package com.cyleria.modulation.mixin.vanilla.softleaves.client;

import com.cyleria.modulation.modules.vanillabackport.client.LeafFlingAccess;

import net.minecraft.class_8253;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8253.class)
public abstract class CherryParticleMixin implements LeafFlingAccess {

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

    /**
     * Runs before the second method_3085 call in method_3070; cancelling returns from method_3070
     * before that call and the rest. The ground state is read through ParticleAccessor.
     */
    @Inject(
            method = "method_3070",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_8253;method_3085()V",
                    ordinal = 1
            ),
            cancellable = true
    )
    private void modulation$keepFlungAlive(CallbackInfo ci) {
        if (this.modulation$flung && !((ParticleAccessor) this).modulation$isOnGround()) {
            ci.cancel();
        }
    }
}
