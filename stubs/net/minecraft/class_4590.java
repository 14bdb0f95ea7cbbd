// Stand-in for Minecraft's Transformation.
package net.minecraft;

public final class class_4590 {
}
