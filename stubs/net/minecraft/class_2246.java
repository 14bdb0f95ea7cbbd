// Stand-in for Minecraft's Blocks: air, two leaves and one copper family.
package net.minecraft;

public final class class_2246 {
    /**
     * Air here has full collision, unlike Minecraft's air, which has none.
     */
    public static final class_2248 field_10124 = register("Air", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10503 = register("Oak Leaves", new class_2397(class_4970.class_2251.method_9637().method_9626(class_2498.field_11535)));
    public static final class_2248 field_42731 = register("Cherry Leaves", new class_2397(class_4970.class_2251.method_9637().method_9626(class_2498.field_11535)));
    /**
     * Copper here is a plain block with the stone sound; Minecraft gives it the copper sound and
     * weathering.
     */
    public static final class_2248 field_27119 = register("Block of Copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27118 = register("Exposed Copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27117 = register("Weathered Copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27116 = register("Oxidized Copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27133 = register("Waxed Block of Copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27135 = register("Waxed Exposed Copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27134 = register("Waxed Weathered Copper", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_33407 = register("Waxed Oxidized Copper", new class_2248(class_4970.class_2251.method_9637()));

    private static class_2248 register(String name, class_2248 block) {
        block.item = new class_1792(name);
        return block;
    }
}
