// Stand-in for Minecraft's Minecraft (the client).
package net.minecraft;

public class class_310 {
    public final class_746 field_1724 = new class_746();
    public final class_636 field_1761 = new class_636();
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Size is fixed here; Minecraft uses the scaled window size.
            screen.method_25423(this, 320, 240);
        }
    }
}
