// Stand-in for Minecraft's HoneycombItem's waxing map.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.function.Supplier;

public class class_5953 {
    /**
     * Only full blocks; Minecraft also maps other copper forms.
     */
    public static final Supplier<BiMap<class_2248, class_2248>> field_29560 = () -> ImmutableBiMap.of(
            class_2246.field_27119, class_2246.field_27133, class_2246.field_27118, class_2246.field_27135,
            class_2246.field_27117, class_2246.field_27134, class_2246.field_27116, class_2246.field_33407);
}
