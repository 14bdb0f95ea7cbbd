// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 carried = class_1799.field_8037;

    protected class_1703(int containerId) {
        this.field_7763 = containerId;
    }

    /**
     * Minecraft's addSlot also records empty last and remote stacks; this does not.
     */
    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1799 method_34255() {
        return carried;
    }
}
