// Stand-in for Minecraft's BlockState; the game reaches a block's collision and entity-inside through it.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public class_2498 method_26231() {
        return block.field_23155;
    }

    public class_265 method_26194(class_1922 level, class_2338 pos, class_3726 context) {
        return block.method_9549(this, level, pos, context);
    }

    public void method_26178(class_1937 level, class_2338 pos, class_1297 entity) {
        block.method_9548(this, level, pos, entity);
    }
}
