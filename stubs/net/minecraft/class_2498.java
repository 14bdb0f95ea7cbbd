// Stand-in for Minecraft's SoundType.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = new class_2498(1.0F, 1.0F, new class_3414("block.stone.break"), new class_3414("block.stone.step"));
    public static final class_2498 field_11535 = new class_2498(1.0F, 1.0F, new class_3414("block.grass.break"), new class_3414("block.grass.step"));
    private final float pitch;
    private final class_3414 breakSound;
    private final class_3414 stepSound;

    /**
     * Volume is ignored and there are no place, hit or fall sounds, unlike Minecraft's SoundType.
     */
    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound) {
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
    }

    public float method_10599() {
        return pitch;
    }

    public class_3414 method_10595() {
        return breakSound;
    }

    public class_3414 method_10594() {
        return stepSound;
    }
}
