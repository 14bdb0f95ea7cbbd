// Stand-in for Minecraft's Inventory.
package net.minecraft;

public class class_1661 implements class_1263 {
}
