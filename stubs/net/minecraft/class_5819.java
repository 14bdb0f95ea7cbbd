// Stand-in for Minecraft's RandomSource.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    /**
     * Backed by java.util.Random, not Minecraft's own generators.
     */
    private final Random random = new Random();

    public static class_5819 method_43047() {
        return new class_5819();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
