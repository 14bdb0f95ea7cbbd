// Stand-in for Minecraft's Slot; the stand-in keeps the stack in the slot itself.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    public final int field_7873;
    public final int field_7872;
    public int field_7874;
    private class_1799 item = class_1799.field_8037;

    /**
     * The slot argument is ignored; Minecraft keeps it as the container index.
     */
    public class_1735(class_1263 container, int slot, int x, int y) {
        this.field_7871 = container;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() {
        return item;
    }

    public void method_7673(class_1799 stack) {
        item = stack;
    }

    public boolean method_7681() {
        return !item.method_7960();
    }

    public int method_7675() {
        return 99;
    }
}
