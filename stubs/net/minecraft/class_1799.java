// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return item.method_7882();
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    /**
     * Empty stacks are not special-cased here; Minecraft's transmuteCopy returns EMPTY for them
     * and also carries the components over.
     */
    public class_1799 method_60503(class_1935 item) {
        return new class_1799(item, count);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item;
    }
}
