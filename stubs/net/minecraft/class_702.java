// Stand-in for Minecraft's ParticleEngine: makes cherry leaf particles only.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<class_703> particles = new ArrayList<>();

    public class_703 method_3056(class_2394 options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        class_703 particle = method_3055(options, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            // Added at once here; Minecraft queues it until the next tick, with a size cap.
            particles.add(particle);
        }
        return particle;
    }

    private class_703 method_3055(class_2394 options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return options.method_10295() == class_2398.field_43379 ? new class_8253(x, y, z) : null;
    }

    public void method_3057() {
        particles.forEach(class_703::method_3070);
        particles.removeIf(particle -> !particle.method_3086());
    }
}
