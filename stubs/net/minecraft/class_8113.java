// Stand-in for Minecraft's Display, keeping its interpolation and transformation in fields.
package net.minecraft;

public abstract class class_8113 extends class_1297 {
    public int interpolationDuration;
    public int interpolationDelay;
    public class_4590 transformation;

    /**
     * Nothing is synced here; Minecraft writes these to tracked entity data.
     */
    private void setInterpolationDuration(int duration) {
        interpolationDuration = duration;
    }

    private void setInterpolationDelay(int delay) {
        interpolationDelay = delay;
    }

    private void setTransformation(class_4590 transformation) {
        this.transformation = transformation;
    }

    public static class class_8115 extends class_8113 {
        public class_2680 blockState;

        private void method_48883(class_2680 state) {
            blockState = state;
        }
    }
}
