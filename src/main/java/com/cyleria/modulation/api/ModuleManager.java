/*
 * Keeps one static, shared map of modules by id in registration order, and stores each option as
 * one line moduleId.option=value of a properties file. loadSettings must run before saveSettings,
 * because it records the path that saveSettings writes to.
 */
package com.cyleria.modulation.api;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;

/**
 * Registry of the modules by id, and their settings file ({@code moduleId.option=value}).
 */
public final class ModuleManager {
    private static final Map<String, Module> MODULES = new LinkedHashMap<>();
    private static Path settingsFile;

    private ModuleManager() {
    }

    public static void register(Module module) {
        // A later module with the same id replaces the earlier one but keeps its place in the
        // order.
        MODULES.put(module.getId(), module);
    }

    public static Collection<Module> getModules() {
        return MODULES.values();
    }

    public static Module getModule(String id) {
        return MODULES.get(id);
    }

    public static <T extends Module> T getModule(String id, Class<T> type) {
        Module module = MODULES.get(id);
        // Null for an unknown id as well as for a module of another type.
        return type.isInstance(module) ? type.cast(module) : null;
    }

    public static <T extends Module> boolean isEnabled(String id, Class<T> type, Predicate<T> option) {
        T module = getModule(id, type);
        return module != null && option.test(module);
    }

    /**
     * Reads every registered module's options from the file, which is written with the current
     * values when it does not exist yet.
     */
    public static void loadSettings(Path file) {
        settingsFile = file;
        if (!Files.exists(file)) {
            saveSettings();
            return;
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Only declared options are looked up, so unknown keys are ignored and absent ones keep
        // their value; setOption only replaces existing keys, which does not structurally change
        // the map being walked.
        for (Module module : MODULES.values()) {
            module.getOptions().forEach((name, value) -> {
                String text = properties.getProperty(module.getId() + "." + name);
                if (text != null) {
                    // The current value picks the parser: vanilla.ctrlDragToCraftingGrid=false
                    // gives Boolean false, and passable_foliage.maxDrag=0.3 gives Double 0.3; text
                    // that is no number throws NumberFormatException.
                    module.setOption(name, value instanceof Boolean ? Boolean.parseBoolean(text.trim()) : Double.parseDouble(text.trim()));
                }
            });
        }
    }

    public static void saveSettings() {
        Properties properties = new Properties();
        for (Module module : MODULES.values()) {
            module.getOptions().forEach((name, value) -> properties.setProperty(module.getId() + "." + name, value.toString()));
        }
        try {
            // toAbsolutePath keeps getParent from being null for a bare file name.
            Files.createDirectories(settingsFile.toAbsolutePath().getParent());
            try (Writer writer = Files.newBufferedWriter(settingsFile)) {
                properties.store(writer, "Modulation settings");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
