// Stand-in for Minecraft's ResourceLocationPattern.
package net.minecraft;

public class class_7085 {
}
