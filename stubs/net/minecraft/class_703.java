// Stand-in for Minecraft's Particle; the stand-in's ground is y = 0.
package net.minecraft;

public abstract class class_703 {
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean field_3845;
    protected float field_3844;
    protected float field_28786 = 0.98F;
    protected int field_3847;
    protected boolean field_3843;

    protected class_703(double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    public abstract void method_3070();

    public void method_34753(double xd, double yd, double zd) {
        this.field_3852 = xd;
        this.field_3869 = yd;
        this.field_3850 = zd;
    }

    /**
     * Only the floor at 0 stops motion here; Minecraft collides with blocks and zeroes sideways
     * speed on a side hit.
     */
    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3871 += dz;
        field_3854 = Math.max(0.0, field_3854 + dy);
        field_3845 = dy < 0 && field_3854 == 0.0;
    }

    public void method_3085() {
        field_3843 = true;
    }

    public boolean method_3086() {
        return !field_3843;
    }

    public class_238 method_3064() {
        return new class_238(field_3874 - 0.1, field_3854, field_3871 - 0.1, field_3874 + 0.1, field_3854 + 0.2, field_3871 + 0.1);
    }
}
