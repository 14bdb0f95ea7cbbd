/*
 * Tests the ctrl-click handling behind vanilla.ctrlDragToCraftingGrid on a crafting screen through
 * the clicks the game mode records, each as menu id 3, slot, button and click type. Ctrl is held
 * from setup on; slot 0 is the result, as the clicks show.
 */
package com.cyleria.modulation.client;

import static net.minecraft.class_1713.field_7790;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyleria.modulation.StartTest;
import com.cyleria.modulation.api.ModuleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1714;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_479;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class CraftingGridDragTest {
    private final class_310 minecraft = new class_310();
    private final class_1714 menu = new class_1714(3, new class_1661());
    private final class_479 screen = new class_479(menu, new class_1661(), class_2561.method_43470("Crafting"));
    /**
     * This is the game mode's own list, so clearing it clears the record.
     */
    private final List<List<Object>> clicks = minecraft.field_1761.sentClicks;

    @BeforeEach
    void openCraftingScreen() throws Exception {
        StartTest.start(Dist.CLIENT);
        minecraft.method_1507(screen);
        class_437.controlDown = true;
    }

    @AfterEach
    void releaseKeys() {
        // The key flags are static and would otherwise leak into the next test.
        class_437.controlDown = false;
        class_437.shiftDown = false;
    }

    private void put(int slot, class_1792 item, int count) {
        menu.field_7761.get(slot).method_7673(new class_1799(item, count));
    }

    @Test
    void ctrlDragSpreadsEachInventorySlotOverTheGridOncePerPress() {
        class_1792 copper = new class_1792("Copper Ingot");
        put(10, copper, 10);
        put(11, copper, 5);
        // One ctrl left click on slot 10 yields ten clicks, from slot 10 itself to grid slot 9.
        screen.mouseClicked(8, 84, 0);
        assertEquals(List.of(3, 10, 0, field_7790), clicks.get(0));
        assertEquals(List.of(3, 9, 0, field_7790), clicks.get(9));
        assertEquals(10, clicks.size());

        screen.mouseMoved(26, 84);
        assertTrue(screen.mouseDragged(26, 84, 0, 0, 0));
        assertEquals(List.of(3, 11, 0, field_7790), clicks.get(10));
        // A second drag over slot 11 in the same press adds nothing and returns false.
        assertFalse(screen.mouseDragged(26, 84, 0, 0, 0));
        assertEquals(20, clicks.size());

        // A release ends the press, so dragging spreads again.
        screen.mouseReleased(26, 84, 1);
        assertTrue(screen.mouseDragged(26, 84, 0, 0, 0));
    }

    @Test
    void ctrlClickOnResultCraftsOnceAndShiftCraftsAsManyAsTheGridAllows() {
        class_1792 log = new class_1792("Log");
        put(0, new class_1792("Planks"), 4);
        put(1, log, 3);
        put(2, log, 5);
        put(3, log, 2);
        // With logs of 3, 5 and 2 in slots 1 to 3, ctrl crafts once and ctrl with shift crafts
        // twice, the smallest stack; each run ends with a click on grid slot 4 or 3.
        screen.mouseClicked(124, 35, 0);
        assertEquals(List.of(List.of(3, 0, 0, field_7790), List.of(3, 4, 0, field_7790)), clicks);

        clicks.clear();
        class_437.shiftDown = true;
        screen.mouseClicked(124, 35, 0);
        assertEquals(List.of(List.of(3, 0, 0, field_7790), List.of(3, 0, 0, field_7790), List.of(3, 3, 0, field_7790)), clicks);
    }

    @Test
    void craftAllPlacesTheCarriedStackBeforeTheNextResultWouldOverflowIt() {
        put(0, new class_1792("Planks"), 3);
        put(1, new class_1792("Log"), 22);
        class_437.shiftDown = true;
        screen.mouseClicked(124, 35, 0);
        List<Object> result = List.of(3, 0, 0, field_7790);
        // 21 results of 3 planks carry 63 and the 22nd would overflow, so the stack is put on slot
        // 2 first; the last result then goes onto slot 2 and slot 1, which the 22 logs have
        // emptied.
        List<List<Object>> expected = new ArrayList<>(Collections.nCopies(21, result));
        expected.addAll(List.of(List.of(3, 2, 0, field_7790), result, List.of(3, 2, 0, field_7790), List.of(3, 1, 0, field_7790)));
        assertEquals(expected, clicks);
    }

    @Test
    void ctrlUpOptionOffOrRightClickLeaveTheScreensOwnClick() {
        put(10, new class_1792("Copper Ingot"), 10);
        screen.mouseClicked(8, 84, 1);
        // One condition changes per click: right button, option off without saving, then ctrl up.
        // Each must pass one plain click on slot 10 through.
        ModuleManager.getModule("vanilla").setOption("ctrlDragToCraftingGrid", false);
        screen.mouseClicked(8, 84, 0);
        ModuleManager.getModule("vanilla").setOption("ctrlDragToCraftingGrid", true);
        class_437.controlDown = false;
        screen.mouseClicked(8, 84, 0);
        assertEquals(List.of(List.of(3, 10, 1, field_7790), List.of(3, 10, 0, field_7790), List.of(3, 10, 0, field_7790)), clicks);
    }
}
