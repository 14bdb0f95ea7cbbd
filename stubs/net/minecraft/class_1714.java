// Stand-in for Minecraft's CraftingMenu: result slot 0, grid 1-9, inventory 10-45.
package net.minecraft;

public class class_1714 extends class_1703 {
    public class_1714(int containerId, class_1661 inventory) {
        super(containerId);
        // Unlike Minecraft's menu, grid changes never compute a crafting result here.
        class_1715 grid = new class_1715();
        method_7621(new class_1734(new class_1731(), 0, 124, 35));
        for (int i = 0; i < 9; i++) {
            method_7621(new class_1735(grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        for (int i = 0; i < 36; i++) {
            method_7621(new class_1735(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
    }
}
