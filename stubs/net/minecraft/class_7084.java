// Stand-in for Minecraft's ResourceFilterSection.
package net.minecraft;

import java.util.List;

public class class_7084 {
    private final List<class_7085> field_37292;

    public class_7084(List<class_7085> blockList) {
        this.field_37292 = blockList;
    }
}
