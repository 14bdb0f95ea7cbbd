// Stand-in for Minecraft's WeatheringCopper.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.function.Supplier;

public interface class_5955 {
    /**
     * Only full blocks; Minecraft also maps other copper forms.
     */
    Supplier<BiMap<class_2248, class_2248>> field_29564 = () -> ImmutableBiMap.of(
            class_2246.field_27119, class_2246.field_27118, class_2246.field_27118, class_2246.field_27117, class_2246.field_27117, class_2246.field_27116);

    enum class_5811 {
        field_28704, field_28705, field_28706, field_28707
    }
}
