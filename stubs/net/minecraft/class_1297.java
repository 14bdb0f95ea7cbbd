// Stand-in for Minecraft's Entity: a 0.6 by 1.8 box with its eyes at 1.62.
package net.minecraft;

public class class_1297 {
    public int field_6012;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public float field_6017;
    public boolean field_5952;
    protected final class_5819 field_5974 = class_5819.method_43047();
    private double x;
    private double y;
    private double z;
    private class_243 deltaMovement = new class_243(0, 0, 0);
    private boolean shiftKeyDown;

    /**
     * Only the coordinates are stored, unlike Minecraft's setPos, which also moves the stored
     * bounding box; here method_5829 builds the box fresh on each call.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_18798() {
        return deltaMovement;
    }

    public void method_18799(class_243 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public boolean method_5715() {
        return shiftKeyDown;
    }

    public void method_5660(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean method_24828() {
        return field_5952;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(new class_243(x, y, z));
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public class_5819 method_59922() {
        return field_5974;
    }
}
