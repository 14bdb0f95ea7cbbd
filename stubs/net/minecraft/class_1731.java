// Stand-in for Minecraft's ResultContainer.
package net.minecraft;

public class class_1731 implements class_1263 {
}
