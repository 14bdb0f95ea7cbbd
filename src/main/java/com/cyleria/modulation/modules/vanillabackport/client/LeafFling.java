package com.cyleria.modulation.modules.vanillabackport.client;

import com.cyleria.modulation.mixin.vanilla.softleaves.client.ParticleAccessor;

import net.minecraft.class_703;

/**
 * Throws a cherry leaf particle along the speed it was spawned with, so leaves kicked up by a
 * moving entity fly out and drift down instead of falling straight away.
 */
public final class LeafFling {
    /**
     * Applied only to flung particles; ambient ones keep their own gravity and friction.
     */
    private static final float FLING_GRAVITY = 0.03F;
    private static final float FLING_FRICTION = 0.92F;

    private LeafFling() {
    }

    public static void apply(class_703 particle, double xSpeed, double ySpeed, double zSpeed) {
        // Null or non-cherry particles, and ambient leaves spawned without a speed, stay as they are.
        if (!(particle instanceof LeafFlingAccess fling) || (xSpeed == 0.0 && ySpeed == 0.0 && zSpeed == 0.0)) {
            return;
        }
        particle.method_34753(xSpeed, ySpeed, zSpeed);
        // Assumes that every particle passing the check also implements ParticleAccessor.
        ParticleAccessor accessor = (ParticleAccessor) particle;
        accessor.modulation$setGravity(FLING_GRAVITY);
        accessor.modulation$setFriction(FLING_FRICTION);
        // Set after speed and physics, marking the particle for the cherry particle mixin.
        fling.modulation$setFlung(true);
    }
}
