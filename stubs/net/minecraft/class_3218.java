// Stand-in for Minecraft's ServerLevel: records the particles sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_2394> sentParticles = new ArrayList<>();

    public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        sentParticles.add(type);
        // Always 1; Minecraft counts the players it reached.
        return 1;
    }
}
