/*
 * Builds a button for each Boolean option of every registered module, in registration and
 * declaration order, then a Done button; Double options get none. A click flips the option,
 * rewrites the whole settings file through saveSettings and relabels the button, and closing
 * reopens the parent screen.
 */
package com.cyleria.modulation.client.config;

import com.cyleria.modulation.api.Module;
import com.cyleria.modulation.api.ModuleManager;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * One toggle button per boolean option of each module; a toggle takes effect and is saved at once.
 */
public class ModulationConfigScreen extends class_437 {
    private final class_437 parent;

    private ModulationConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Modulation"));
        this.parent = parent;
    }

    public static class_437 createScreen(class_437 parent) {
        return new ModulationConfigScreen(parent);
    }

    @Override
    protected void method_25426() {
        // Buttons are 200 wide, centred, 20 high and 24 apart from y 30, so with the six Boolean
        // options now registered Done sits at 30 + 6 * 24 + 8 = 182.
        int y = 30;
        for (Module module : ModuleManager.getModules()) {
            for (String option : module.getOptions().keySet()) {
                if (!(module.getOptions().get(option) instanceof Boolean)) continue;
                this.method_37063(class_4185.method_46430(label(module, option), button -> {
                    // The value is read at click time rather than captured, so the flip follows
                    // any change made elsewhere.
                    module.setOption(option, !(Boolean) module.getOptions().get(option));
                    ModuleManager.saveSettings();
                    button.method_25355(label(module, option));
                }).method_46434(this.field_22789 / 2 - 100, y, 200, 20).method_46431());
                y += 24;
            }
        }
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 100, y + 8, 200, 20).method_46431());
    }

    private static class_2561 label(Module module, String option) {
        return class_2561.method_43470(module.getId() + "." + option + ": " + (module.getOptions().get(option).equals(true) ? "ON" : "OFF"));
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}
