// Stand-in for Minecraft's ResultSlot.
package net.minecraft;

/**
 * Unlike Minecraft's result slot, taking from it uses up no ingredients.
 */
public class class_1734 extends class_1735 {
    public class_1734(class_1263 container, int slot, int x, int y) {
        super(container, slot, x, y);
    }
}
