package com.cyleria.modulation.client;

import net.minecraft.class_1713;

/**
 * One recorded slot click (slot id, button, click type), replayed later.
 */
public record ClickAction(int slotId, int buttonNum, class_1713 clickType) {
}
