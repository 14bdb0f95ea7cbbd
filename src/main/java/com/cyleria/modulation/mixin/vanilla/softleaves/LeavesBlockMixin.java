/*
 * While passable_foliage is enabled, class_2397 blocks return class_259.method_1073() from
 * method_9549 for most contexts. Each entity passed to method_9548 that implements EntityLeafDrag
 * gets modulation$applyLeafDrag. EntityLeafDragMixin adds that interface to class_1297. The module
 * is looked up on every call, so toggling it takes effect at once.
 */
package com.cyleria.modulation.mixin.vanilla.softleaves;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.modules.vanilla.PassableFoliageModule;
import com.cyleria.modulation.modules.vanillabackport.EntityLeafDrag;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2397.class)
public abstract class LeavesBlockMixin extends class_2248 {

    protected LeavesBlockMixin(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        PassableFoliageModule module = ModuleManager.getModule("passable_foliage", PassableFoliageModule.class);
        // Only a class_3727 context with a null entity falls back to super; any other context,
        // whether a class_3727 or not, gets the method_1073 shape.
        if (module != null && module.isPassableFoliageEnabled()) {
            // Contexts without an entity keep the normal shape
            if (context instanceof class_3727 entityContext) {
                class_1297 entity = entityContext.method_32480();
                if (entity == null) {
                    return super.method_9549(state, level, pos, context);
                }
            }
            return class_259.method_1073();
        }
        return super.method_9549(state, level, pos, context);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        PassableFoliageModule module = ModuleManager.getModule("passable_foliage", PassableFoliageModule.class);
        if (module != null && module.isPassableFoliageEnabled()) {
            // Entities that do not implement EntityLeafDrag touch the block with no drag applied.
            if (entity instanceof EntityLeafDrag leafDrag) {
                leafDrag.modulation$applyLeafDrag(state, level, pos);
            }
        }
    }
}
