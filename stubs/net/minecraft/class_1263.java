// Stand-in for Minecraft's Container.
package net.minecraft;

/**
 * Declares no methods here, unlike Minecraft's Container.
 */
public interface class_1263 {
}
