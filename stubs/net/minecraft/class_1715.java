// Stand-in for Minecraft's TransientCraftingContainer.
package net.minecraft;

public class class_1715 implements class_8566 {
}
