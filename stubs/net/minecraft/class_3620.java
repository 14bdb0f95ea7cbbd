// Stand-in for Minecraft's MapColor.
package net.minecraft;

public final class class_3620 {
    public final int field_16011;

    public class_3620(int col) {
        this.field_16011 = col;
    }
}
