/*
 * Slows an entity moving through leaves and, on a class_3218 level, plays leaf sounds and spawns
 * leaf particles scaled to how fast it moved. LeavesBlockMixin calls modulation$applyLeafDrag
 * through the EntityLeafDrag interface for each leaf block the entity touches.
 * modulation$lastLeafDragTick carries state between calls: it blocks a second drag in the same
 * tick and tells a fresh entry apart from continued movement. Drag removes a fraction of velocity,
 * rising with speed, raised when both checked blocks are leaves, and lowered while diving.
 */
package com.cyleria.modulation.mixin.vanilla.softleaves;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.modules.vanilla.PassableFoliageModule;
import com.cyleria.modulation.modules.vanillabackport.EntityLeafDrag;
import com.cyleria.modulation.modules.vanillabackport.LeafParticles;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2397;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1297.class)
public abstract class EntityLeafDragMixin implements EntityLeafDrag {

    /**
     * Drag is the fraction of velocity removed per tick: the module's base drag plus 0.15 per unit
     * of movement, times 1.8 when buried and then capped at 0.9, and finally times 0.3 while
     * diving.
     */
    @Unique private static final double DRAG_PER_SPEED = 0.15;
    @Unique private static final double BURIED_MULTIPLIER = 1.8;
    @Unique private static final double MAX_DRAG_BURIED = 0.9;
    @Unique private static final double DIVE_DRAG_MULTIPLIER = 0.3;

    /**
     * MIN_EFFECT_SPEED gates sounds and particles, CRASH_SPEED picks the entry sound, and the
     * COUNT and FLING values shape particle count and launch speed.
     */
    @Unique private static final double MIN_EFFECT_SPEED = 0.02;
    @Unique private static final double CRASH_SPEED = 0.5;
    @Unique private static final double COUNT_LINEAR = 2.0;
    @Unique private static final double COUNT_QUADRATIC = 6.0;
    @Unique private static final int MAX_PARTICLES = 16;
    @Unique private static final double FLING_LOW_SLOPE = 1.4;
    @Unique private static final double FLING_HIGH_BASE = 0.15;
    @Unique private static final double FLING_HIGH_SLOPE = 0.18;
    @Unique private static final double FLING_CAP = 0.7;

    /**
     * MIN_VALUE means no drag applied yet; MIN_VALUE + 1 never matches a real tick, so the first
     * contact always counts as a new entry.
     */
    @Unique private int modulation$lastLeafDragTick = Integer.MIN_VALUE;

    @Override
    public void modulation$applyLeafDrag(class_2680 state, class_1937 level, class_2338 pos) {
        PassableFoliageModule module = ModuleManager.getModule("passable_foliage", PassableFoliageModule.class);
        if (module == null || !module.isPassableFoliageEnabled()) return;

        class_1297 self = (class_1297) (Object) this;
        // Only apply once per tick, even when touching several leaf blocks
        if (self.field_6012 == modulation$lastLeafDragTick) return;

        class_243 velocity = self.method_18798();
        // Movement is the position change since the previous tick, not the velocity, so it
        // reflects where the entity actually went, the vertical part included.
        class_243 movement = new class_243(self.method_23317() - self.field_6014, self.method_23318() - self.field_6036, self.method_23321() - self.field_5969);
        double speed = movement.method_1033();

        // Returning here leaves the stored tick unchanged, so after a still tick in leaves the
        // next movement counts as a new entry again.
        if (speed < 0.0001) return;

        // Not in leaves on the previous tick means the entity just entered them
        boolean newEntry = self.field_6012 != modulation$lastLeafDragTick + 1;
        modulation$lastLeafDragTick = self.field_6012;

        // Diving needs method_5715, downward movement and method_24828 false; it softens drag and
        // leaves field_6017 untouched.
        boolean isDiving = self.method_5715() && movement.field_1351 < 0 && !self.method_24828();

        boolean isBuriedInLeaves = (level.method_8320(self.method_24515()).method_26204() instanceof class_2397) &&
                (level.method_8320(class_2338.method_49638(self.method_33571())).method_26204() instanceof class_2397);

        // Example with a base drag of 0.1 and speed 0.4: 0.1 + 0.06 = 0.16; buried this becomes
        // 0.288, under the 0.9 cap, so velocity is scaled by 0.712.
        double drag = module.getBaseDrag() + DRAG_PER_SPEED * speed;
        if (isBuriedInLeaves) {
            drag *= BURIED_MULTIPLIER;
        }

        // The cap comes before the dive factor, so a diving entity always gets less drag than the
        // cap.
        drag = Math.min(isBuriedInLeaves ? MAX_DRAG_BURIED : module.getMaxDrag(), drag);

        if (isDiving) {
            drag *= DIVE_DRAG_MULTIPLIER;
        }

        self.method_18799(velocity.method_1021(1.0 - drag));

        // Falling through leaves shrinks field_6017 by the same factor as velocity.
        if (!isDiving && movement.field_1351 < 0 && self.field_6017 > 0) {
            self.field_6017 = (float) (self.field_6017 * (1.0 - drag));
        }

        if (level instanceof class_3218 serverLevel && speed > MIN_EFFECT_SPEED) {
            class_2498 soundType = state.method_26231();

            if (module.isLeafSoundsEnabled()) {
                // A new entry at speed 0.5 or more plays method_10595, e.g. volume 0.5 at speed
                // 0.5; otherwise each tick has a min(1, speed) chance of method_10594, e.g. 30% at
                // speed 0.3 with volume 0.205.
                if (newEntry && speed >= CRASH_SPEED) {
                    float volume = (float) Math.min(1.0, 0.4 + speed * 0.2);
                    float pitch = soundType.method_10599() * (0.9F + self.method_59922().method_43057() * 0.2F);
                    level.method_8396(null, pos, soundType.method_10595(), class_3419.field_15245, volume, pitch);
                } else if (self.method_59922().method_43057() < (float) Math.min(1.0, speed)) {
                    float volume = (float) Math.min(0.55, 0.1 + speed * 0.35);
                    float pitch = soundType.method_10599() * (0.9F + self.method_59922().method_43057() * 0.2F);
                    level.method_8396(null, pos, soundType.method_10594(), class_3419.field_15245, volume, pitch);
                }
            }

            // Fractional part of the expected count becomes the chance of one extra particle
            double expectedCount = speed * (COUNT_LINEAR + COUNT_QUADRATIC * speed);
            int particleCount = (int) expectedCount;
            if (self.method_59922().method_43057() < expectedCount - particleCount) {
                particleCount++;
            }

            if (particleCount > 0) {
                class_2394 leafParticle = LeafParticles.resolve(state, serverLevel, pos);
                if (leafParticle != null) {
                    double spread = Math.min(speed * 2.0, 1.6);
                    // Lift grows at 1.4 per unit of speed up to about speed 0.123, then as 0.15 +
                    // 0.18 × speed; speed 0.5 gives 0.24.
                    double verticalLift = Math.min(speed * FLING_LOW_SLOPE, FLING_HIGH_BASE + speed * FLING_HIGH_SLOPE);
                    class_238 entityBox = self.method_5829();

                    for (int i = 0; i < Math.min(particleCount, MAX_PARTICLES); ++i) {
                        // Each spawn point is random within the entity box, clamped per axis to
                        // the unit cube of the leaf block at pos.
                        double px = Math.max(pos.method_10263(), Math.min(pos.method_10263() + 1.0, entityBox.field_1323 + self.method_59922().method_43058() * (entityBox.field_1320 - entityBox.field_1323)));
                        double py = Math.max(pos.method_10264(), Math.min(pos.method_10264() + 1.0, entityBox.field_1322 + self.method_59922().method_43058() * (entityBox.field_1325 - entityBox.field_1322)));
                        double pz = Math.max(pos.method_10260(), Math.min(pos.method_10260() + 1.0, entityBox.field_1321 + self.method_59922().method_43058() * (entityBox.field_1324 - entityBox.field_1321)));

                        // vy is the lift times 0.8 to 1.3, capped at 0.7. The sideways parts are
                        // 40% of the movement plus random spread, clamped to ±0.7 × vy so leaves
                        // rise more than they scatter.
                        double vy = Math.min(FLING_CAP, verticalLift * (0.8 + self.method_59922().method_43058() * 0.5));
                        double vx = Math.max(-vy * 0.7, Math.min(vy * 0.7, movement.field_1352 * 0.4 + (self.method_59922().method_43058() - 0.5) * spread));
                        double vz = Math.max(-vy * 0.7, Math.min(vy * 0.7, movement.field_1350 * 0.4 + (self.method_59922().method_43058() - 0.5) * spread));

                        // With a count of 0 the three offset arguments are sent as the particle's
                        // motion, scaled by 1.0, rather than as a spawn spread.
                        serverLevel.method_14199(leafParticle, px, py, pz, 0, vx, vy, vz, 1.0);
                    }
                }
            }
        }
    }
}
