// Stand-in for Minecraft's CraftingContainer.
package net.minecraft;

public interface class_8566 extends class_1263 {
}
