// Stand-in for Inventorio's screen: its tick and init ask the game mode whether to switch to the
// creative inventory, and record each answer instead of switching.
package de.rubixdev.inventorio.client.ui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class InventorioScreen extends class_437 {
    public final List<Boolean> creativeInventoryChecks = new ArrayList<>();

    public InventorioScreen() {
        super(class_2561.method_43470("Inventorio"));
    }

    @Override
    public void method_37432() {
        creativeInventoryChecks.add(this.field_22787.field_1761.method_2914());
    }

    @Override
    protected void method_25426() {
        creativeInventoryChecks.add(this.field_22787.field_1761.method_2914());
    }
}
