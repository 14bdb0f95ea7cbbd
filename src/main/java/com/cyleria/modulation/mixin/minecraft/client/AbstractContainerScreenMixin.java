/*
 * Adds a click-and-drag transfer to class_465 screens, active only when the vanilla module's
 * setting is on, the static class_437.method_25441 check passes and the mouse button is 0.
 * Clicking or dragging over class_1661 slots moves their stacks into the slots whose container is
 * a class_8566. Clicking a class_1734 slot plans one or repeated collections on copied stacks and
 * records where the output goes. Every effect is sent as ordinary clicks through method_2906, and
 * a shared set of handled slots stops a drag from repeating a slot.
 */
package com.cyleria.modulation.mixin.minecraft.client;

import com.cyleria.modulation.api.ModuleManager;
import com.cyleria.modulation.client.ClickAction;
import com.cyleria.modulation.modules.VanillaModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin<T extends class_1703> extends class_437 {

    /**
     * Slots already handled in the current gesture; the click and drag handlers add to it and a
     * release empties it, so a held drag moves each slot at most once.
     */
    @Unique
    private final Set<class_1735> modulation$processedDragSlots = new HashSet<>();

    @Shadow @Final protected T field_2797;
    /**
     * The slot the drag handler reads instead of working out a slot from the mouse coordinates.
     */
    @Shadow protected class_1735 field_2787;

    protected AbstractContainerScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Runs before the original handler and cancels it only when a transfer starts, so every other
     * click keeps its default behaviour.
     */
    @Inject(method = "slotClicked", at = @At("HEAD"), cancellable = true)
    private void modulation$onSlotClicked(class_1735 slot, int slotId, int mouseButton, class_1713 type, CallbackInfo ci) {
        VanillaModule module = (VanillaModule) ModuleManager.getModule("vanilla");
        if (module != null && module.isCtrlDragToCraftingGridEnabled() && class_437.method_25441() && mouseButton == 0) {
            // A class_1661 slot counts only on a field_7790 click, while a class_1734 slot accepts
            // field_7790 or field_7794; field_7794 asks for repeated collection.
            if ((type == class_1713.field_7790 || type == class_1713.field_7794) && slot != null && slot.method_7681()) {
                // From the player inventory
                if (slot.field_7871 instanceof class_1661 && type == class_1713.field_7790) {
                    // Clearing first starts a new gesture, and recording the clicked slot stops
                    // the drag handler from moving it again.
                    modulation$processedDragSlots.clear();
                    modulation$processedDragSlots.add(slot);
                    modulation$transferSlotToCraftingGrid(slot);
                    ci.cancel();
                }
                // From the crafting result slot
                else if (slot instanceof class_1734) {
                    modulation$processedDragSlots.clear();
                    modulation$processedDragSlots.add(slot);
                    modulation$transferResultToCraftingGrid(slot, type == class_1713.field_7794);
                    ci.cancel();
                }
            }
        }
    }

    /**
     * Setting the return value cancels the original drag logic, but only on steps that actually
     * move a slot.
     */
    @Inject(method = "mouseDragged", at = @At("HEAD"), cancellable = true)
    private void modulation$onMouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY, CallbackInfoReturnable<Boolean> cir) {
        VanillaModule module = (VanillaModule) ModuleManager.getModule("vanilla");
        if (module != null && module.isCtrlDragToCraftingGridEnabled() && class_437.method_25441() && button == 0) {
            class_1735 slot = this.field_2787;
            if (slot == null) return;

            if (slot.field_7871 instanceof class_1661 && slot.method_7681()) {
                if (!modulation$processedDragSlots.contains(slot)) {
                    modulation$processedDragSlots.add(slot);
                    modulation$transferSlotToCraftingGrid(slot);
                    cir.setReturnValue(true);
                }
            }
        }
    }

    /**
     * Not cancellable and not gated on the module, so the set is cleared on every release whatever
     * the original handler does.
     */
    @Inject(method = "mouseReleased", at = @At("HEAD"))
    private void modulation$onMouseReleased(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        modulation$processedDragSlots.clear();
    }

    /**
     * Picks the source stack up, clicks through the grid slots that can take it, then puts any
     * remainder back; a failed guard or a grid with no room means no click is sent.
     */
    @Unique
    private void modulation$transferSlotToCraftingGrid(class_1735 sourceSlot) {
        if (sourceSlot == null || !sourceSlot.method_7681() || this.field_22787 == null) return;

        class_746 player = this.field_22787.field_1724;
        if (player == null || this.field_22787.field_1761 == null) return;

        int containerId = this.field_2797.field_7763;
        class_1799 sourceStack = sourceSlot.method_7677();

        List<class_1735> targetSlots = new ArrayList<>();
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot.field_7871 instanceof class_8566) {
                targetSlots.add(slot);
            }
        }
        if (targetSlots.isEmpty()) return;

        // Find valid slots
        List<class_1735> slotsToFill = new ArrayList<>();
        for (class_1735 targetSlot : targetSlots) {
            class_1799 targetStack = targetSlot.method_7677();
            if (targetStack.method_7960()) {
                slotsToFill.add(targetSlot);
            } else if (class_1799.method_31577(sourceStack, targetStack)) {
                int maxStack = Math.min(targetSlot.method_7675(), targetStack.method_7914());
                if (targetStack.method_7947() < maxStack) {
                    slotsToFill.add(targetSlot);
                }
            }
        }
        if (slotsToFill.isEmpty()) return;

        // Pick up the source stack, then click each grid slot to place items there
        this.field_22787.field_1761.method_2906(containerId, sourceSlot.field_7874, 0, class_1713.field_7790, player);
        for (class_1735 targetSlot : slotsToFill) {
            this.field_22787.field_1761.method_2906(containerId, targetSlot.field_7874, 0, class_1713.field_7790, player);
        }

        // Put back leftovers
        if (!this.field_2797.method_34255().method_7960()) {
            this.field_22787.field_1761.method_2906(containerId, sourceSlot.field_7874, 0, class_1713.field_7790, player);
        }
    }

    /**
     * Plans every click on copied stacks first and touches the live menu only when the recorded
     * clicks are sent at the end.
     */
    @Unique
    private void modulation$transferResultToCraftingGrid(class_1735 resultSlot, boolean craftAll) {
        if (resultSlot == null || !resultSlot.method_7681() || this.field_22787 == null) return;

        class_746 player = this.field_22787.field_1724;
        if (player == null || this.field_22787.field_1761 == null) return;

        int containerId = this.field_2797.field_7763;
        // Copied once, before any click, and reused for every planned collection.
        class_1799 resultTemplate = resultSlot.method_7677().method_7972();

        List<class_1735> targetSlots = new ArrayList<>();
        List<class_1735> inventorySlots = new ArrayList<>();
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot.field_7871 instanceof class_8566) {
                targetSlots.add(slot);
            } else if (slot.field_7871 instanceof class_1661) {
                inventorySlots.add(slot);
            }
        }
        if (targetSlots.isEmpty()) return;

        // Capture the current state
        class_1799[] virtualSlots = new class_1799[this.field_2797.field_7761.size()];
        for (int i = 0; i < virtualSlots.length; i++) {
            virtualSlots[i] = this.field_2797.field_7761.get(i).method_7677().method_7972();
        }

        // Possible crafts are based on the current slots, capped by the smallest non-empty
        // ingredient count, e.g. counts 3, 5 and 2 allow 2 crafts.
        int maxCrafts = craftAll ? modulation$getMaxCrafts(virtualSlots) : 1;
        // Covers a grid with no items, where modulation$getMaxCrafts returns 0 and no click is
        // sent.
        if (maxCrafts <= 0) return;

        // Simulate the crafts and build the clicks
        List<ClickAction> actions = new ArrayList<>();
        // Tracks what the cursor would carry after the clicks recorded so far.
        class_1799 virtualCarried = class_1799.field_8037;

        for (int c = 0; c < maxCrafts; c++) {
            // Collect the result
            actions.add(new ClickAction(resultSlot.field_7874, 0, class_1713.field_7790));
            class_1799 produced = resultTemplate.method_7972();

            // Mock the collection of result
            if (virtualCarried.method_7960()) {
                virtualCarried = produced;
            } else {
                virtualCarried.method_7933(produced.method_7947());
            }

            // Consume ingredients (mock server logic: stack reduces by 1)
            for (class_1735 slot : this.field_2797.field_7761) {
                if (slot.field_7871 instanceof class_8566) {
                    if (!virtualSlots[slot.field_7874].method_7960()) {
                        virtualSlots[slot.field_7874].method_7934(1);
                    }
                }
            }

            // Once the next result would not fit on the carried stack, place it into the
            // grid, then the inventory
            if (virtualCarried.method_7947() + resultTemplate.method_7947() > virtualCarried.method_7914()) {
                modulation$distributeVirtualCarried(virtualCarried, targetSlots, virtualSlots, actions);
                // If still stuck (e.g. full output), move to inventory
                if (!virtualCarried.method_7960()) {
                    modulation$distributeVirtualCarried(virtualCarried, inventorySlots, virtualSlots, actions);
                }
                // If still holding, we are full.
                if (!virtualCarried.method_7960()) break;
            }
        }

        // Flush remaining
        if (!virtualCarried.method_7960()) {
            modulation$distributeVirtualCarried(virtualCarried, targetSlots, virtualSlots, actions);
            if (!virtualCarried.method_7960()) {
                modulation$distributeVirtualCarried(virtualCarried, inventorySlots, virtualSlots, actions);
            }
        }

        // Send the clicks
        for (ClickAction action : actions) {
            this.field_22787.field_1761.method_2906(containerId, action.slotId(), action.buttonNum(), action.clickType(), player);
        }
    }

    /**
     * Returns the smallest method_7947 among the non-empty grid copies, capped at 999, or 0 when
     * every grid copy is empty.
     */
    @Unique
    private int modulation$getMaxCrafts(class_1799[] virtualSlots) {
        int possibleCrafts = 999;
        boolean hasIngredients = false;
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot.field_7871 instanceof class_8566) {
                if (!virtualSlots[slot.field_7874].method_7960()) {
                    possibleCrafts = Math.min(possibleCrafts, virtualSlots[slot.field_7874].method_7947());
                    hasIngredients = true;
                }
            }
        }
        return hasIngredients ? possibleCrafts : 0;
    }

    /**
     * Changes both the carried object and the copies in place, so the caller's method_7960 checks
     * see what is left.
     */
    @Unique
    private void modulation$distributeVirtualCarried(class_1799 carried, List<class_1735> targetSlots, class_1799[] virtualSlots, List<ClickAction> actions) {
        if (carried.method_7960()) return;

        // Fill existing stacks first
        for (class_1735 slot : targetSlots) {
            class_1799 stack = virtualSlots[slot.field_7874];
            if (!stack.method_7960() && class_1799.method_31577(carried, stack)) {
                int maxStack = Math.min(slot.method_7675(), stack.method_7914());
                int room = maxStack - stack.method_7947();
                if (room > 0) {
                    int toPlace = Math.min(carried.method_7947(), room);
                    stack.method_7933(toPlace);
                    carried.method_7934(toPlace);
                    actions.add(new ClickAction(slot.field_7874, 0, class_1713.field_7790));
                    if (carried.method_7960()) return;
                }
            }
        }

        // Then fill empty slots
        for (class_1735 slot : targetSlots) {
            class_1799 stack = virtualSlots[slot.field_7874];
            if (stack.method_7960()) {
                int maxStack = Math.min(slot.method_7675(), carried.method_7914());
                int toPlace = Math.min(carried.method_7947(), maxStack);

                virtualSlots[slot.field_7874] = carried.method_7972();
                virtualSlots[slot.field_7874].method_7939(toPlace);

                carried.method_7934(toPlace);
                actions.add(new ClickAction(slot.field_7874, 0, class_1713.field_7790));
                if (carried.method_7960()) return;
            }
        }
    }
}
