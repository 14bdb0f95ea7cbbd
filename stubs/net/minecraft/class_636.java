// Stand-in for Minecraft's MultiPlayerGameMode: records the clicks it would send.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public final List<List<Object>> sentClicks = new ArrayList<>();
    public boolean creative;

    /**
     * Only records here; Minecraft also applies the click to the menu.
     */
    public void method_2906(int containerId, int slotId, int button, class_1713 type, class_1657 player) {
        sentClicks.add(List.of(containerId, slotId, button, type));
    }

    public boolean method_2914() {
        return creative;
    }
}
