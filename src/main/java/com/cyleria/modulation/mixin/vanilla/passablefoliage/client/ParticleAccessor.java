/*
 * Gives mixin code a getter for field_3845 and setters for field_3844 and field_28786 on class_703
 * instances; CherryParticleMixin casts to it for its on-ground check.
 */
package com.cyleria.modulation.mixin.vanilla.passablefoliage.client;

import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_703.class)
public interface ParticleAccessor {
    @Accessor("field_3845")
    boolean modulation$isOnGround();

    @Accessor("field_3844")
    void modulation$setGravity(float gravity);

    @Accessor("field_28786")
    void modulation$setFriction(float friction);
}
