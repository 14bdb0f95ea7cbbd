// Stand-in for Minecraft's Item: named, stacking to 64.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final String name;

    public class_1792(String name) {
        this.name = name;
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470(name);
    }

    /**
     * Fixed at 64, unlike Minecraft, where items differ.
     */
    public int method_7882() {
        return 64;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }
}
