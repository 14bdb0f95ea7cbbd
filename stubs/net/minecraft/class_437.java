// Stand-in for Minecraft's Screen; key state is set on the stand-in.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public static boolean controlDown;
    public static boolean shiftDown;
    private final class_2561 title;
    private final List<Object> children = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public static boolean method_25441() {
        return controlDown;
    }

    public static boolean method_25442() {
        return shiftDown;
    }

    public class_2561 method_25440() {
        return title;
    }

    public final void method_25423(class_310 minecraft, int width, int height) {
        field_22787 = minecraft;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_37432() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /**
     * One list holds every widget; Minecraft also keeps them in renderable and narratable lists.
     */
    protected <T> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<Object> method_25396() {
        return children;
    }
}
