// Stand-in for Minecraft's BlockBehaviour: full collision, nothing happens inside.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2498 field_23155;

    protected class_4970(class_2251 properties) {
        this.field_23155 = properties.soundType;
    }

    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
    }

    /**
     * Only the sound type is kept; settings such as noCollission don't exist here.
     */
    public static class class_2251 {
        private class_2498 soundType = class_2498.field_11544;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9626(class_2498 soundType) {
            this.soundType = soundType;
            return this;
        }
    }
}
