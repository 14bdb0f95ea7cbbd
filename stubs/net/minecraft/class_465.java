// Stand-in for Minecraft's AbstractContainerScreen; slots are found at the mouse position, the screen at 0, 0.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected class_1735 field_2787;

    protected class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = menu;
    }

    /**
     * A click on no slot sends -999 here; Minecraft sends that only outside the screen and sends
     * nothing for a gap inside it.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        mouseMoved(mouseX, mouseY);
        class_1735 slot = field_2787;
        slotClicked(slot, slot == null ? -999 : slot.field_7874, button, method_25442() ? class_1713.field_7794 : class_1713.field_7790);
        return true;
    }

    public void mouseMoved(double mouseX, double mouseY) {
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            if (mouseX >= slot.field_7873 && mouseX < slot.field_7873 + 16 && mouseY >= slot.field_7872 && mouseY < slot.field_7872 + 16) {
                field_2787 = slot;
            }
        }
    }

    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        return false;
    }

    protected void slotClicked(class_1735 slot, int slotId, int mouseButton, class_1713 type) {
        field_22787.field_1761.method_2906(field_2797.field_7763, slot == null ? slotId : slot.field_7874, mouseButton, type, field_22787.field_1724);
    }
}
