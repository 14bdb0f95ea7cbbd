/*
 * Tests the passable_foliage options on a falling entity and a particle engine. Leaves lose their
 * collision for entities while passableFoliage is on, and entering them slows the entity, shortens
 * its fall and sends a sound and particles. Cherry particles spawned with a speed fly until they
 * land.
 */
package com.cyleria.modulation.modules.vanillabackport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyleria.modulation.StartTest;
import com.cyleria.modulation.api.Module;
import com.cyleria.modulation.api.ModuleManager;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3726;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class PassableLeavesTest {
    private final class_3218 level = new class_3218();
    private final class_2338 pos = new class_2338(0, 0, 0);
    private final class_1297 entity = new class_1297();
    private Module module;

    @BeforeEach
    void fallIntoLeaves() throws Exception {
        StartTest.start(Dist.CLIENT);
        module = ModuleManager.getModule("passable_foliage");
        // Falls 0.8 in the last tick, so the feet are in leaves and the eyes above them.
        entity.method_5814(0.5, 0.5, 0.5);
        entity.field_6036 = 1.3;
        entity.field_6014 = 0.5;
        entity.field_5969 = 0.5;
        entity.method_18799(new class_243(0, -0.8, 0));
        // A fall distance of 3.0 gives the drag something to scale, down to 2.34 in the next test.
        entity.field_6017 = 3.0F;
    }

    private class_2680 enter(class_2248 leaves) {
        class_2680 state = leaves.method_9564();
        level.method_8652(pos, state, 3);
        // Places the state with flag 3, then lets method_26178 act on the entity; the drag, sound
        // and particles follow from that call here.
        state.method_26178(level, pos, entity);
        return state;
    }

    @Test
    void leavesAreEmptyForEntitiesOnlyWhileTheOptionIsOn() {
        class_2680 leaves = class_2246.field_10503.method_9564();
        // Only the entity context from method_16195 sees an empty shape; the one from method_16194
        // still collides.
        assertTrue(leaves.method_26194(level, pos, class_3726.method_16195(entity)).method_1110());
        assertFalse(leaves.method_26194(level, pos, class_3726.method_16194()).method_1110());
        module.setOption("passableFoliage", false);
        assertFalse(leaves.method_26194(level, pos, class_3726.method_16195(entity)).method_1110());
    }

    @Test
    void movingThroughLeavesSlowsSoftensTheFallAndSendsSoundAndParticles() {
        class_2680 state = enter(class_2246.field_10503);
        // Drag 0.1 + 0.15 * 0.8 keeps 78 percent.
        assertEquals(-0.624, entity.method_18798().field_1351, 1e-9);
        // The fall distance keeps the same 78 percent: 3.0 * 0.78 = 2.34.
        assertEquals(2.34F, entity.field_6017, 1e-5);
        assertEquals(List.of(new class_3414("block.grass.break")), level.playedSounds);
        assertTrue(level.sentParticles.size() == 5 || level.sentParticles.size() == 6);
        // Every particle carries the very leaves state placed, as LeafParticles.resolve builds for
        // leaves other than cherry.
        assertTrue(level.sentParticles.stream().allMatch(particle -> ((class_2388) particle).method_10278() == state));
    }

    @Test
    void sneakingFallKeepsAWeakerDragAndCherryLeavesShedCherryParticles() {
        entity.method_5660(true);
        enter(class_2246.field_42731);
        // Sneaking applies 0.3 of the same 0.22 drag, keeping 93.4 percent, or -0.7472, and the
        // fall distance stays 3.0.
        assertEquals(-0.8 * (1 - 0.22 * 0.3), entity.method_18798().field_1351, 1e-9);
        assertEquals(3.0F, entity.field_6017);
        assertTrue(level.sentParticles.stream().allMatch(particle -> particle == class_2398.field_43379));
    }

    @Test
    void optionOffLeavesTheEntityAlone() {
        module.setOption("passableFoliage", false);
        enter(class_2246.field_10503);
        assertEquals(-0.8, entity.method_18798().field_1351);
        assertTrue(level.playedSounds.isEmpty());
    }

    @Test
    void flungCherryParticleLivesUntilItLands() {
        class_702 engine = new class_702();
        // Spawned at y 1 with upward speed 0.3, which LeafFling keeps, so one tick lifts it above
        // 1.2.
        class_703 flung = engine.method_3056(class_2398.field_43379, 0, 1, 0, 0.0, 0.3, 0.0);
        engine.method_3057();
        assertTrue(flung.method_3064().field_1322 > 1.2);
        // At most 100 ticks, so the loop ends even if the particle never dies; it must die resting
        // at y 0.0.
        for (int tick = 0; tick < 100 && flung.method_3086(); tick++) {
            engine.method_3057();
        }
        assertFalse(flung.method_3086());
        assertEquals(0.0, flung.method_3064().field_1322);
    }

    @Test
    void cherryParticleWithoutSpeedOrWithTheOptionOffIsRemovedAsVanillaSays() {
        class_702 engine = new class_702();
        class_703 ambient = engine.method_3056(class_2398.field_43379, 0, 1, 0, 0.0, 0.0, 0.0);
        // The option is set between the spawns, so the second particle is not flung despite its
        // speed, while the first has no speed to fling with; one tick removes both.
        module.setOption("cherryLeaves", false);
        class_703 unflung = engine.method_3056(class_2398.field_43379, 0, 1, 0, 0.1, 0.3, 0.1);
        engine.method_3057();
        assertFalse(ambient.method_3086());
        assertFalse(unflung.method_3086());
    }
}
