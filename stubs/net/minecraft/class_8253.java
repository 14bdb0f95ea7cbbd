// Stand-in for Minecraft's CherryParticle: it ignores its spawn speed; removed when its life ends (first remove call), or when it has landed or its sideways motion has stopped (second).
package net.minecraft;

public class class_8253 extends class_703 {
    public class_8253(double x, double y, double z) {
        super(x, y, z);
        this.field_3847 = 300;
        this.field_3844 = 0.0075F;
    }

    @Override
    public void method_3070() {
        if (this.field_3847-- <= 0) {
            this.method_3085();
        }
        if (this.field_3843) {
            return;
        }
        this.field_3869 -= this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        if (this.field_3845 || this.field_3852 == 0.0 || this.field_3850 == 0.0) {
            this.method_3085();
        }
        this.field_3852 *= this.field_28786;
        this.field_3869 *= this.field_28786;
        this.field_3850 *= this.field_28786;
    }
}
