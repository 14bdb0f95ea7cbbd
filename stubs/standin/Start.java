// Stand-in for the game's start with NeoForge: boots the loader, constructs the @Mod class inside it
// as NeoForge does, then opens the mod's config screen as the mods list's Config button does.
package standin;

import com.cyleria.modulation.api.Module;
import com.cyleria.modulation.api.ModuleManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = StandIn.boot();
        Thread.currentThread().setContextClassLoader(loader);
        Class.forName(Start.class.getName(), true, loader).getMethod("run").invoke(null);
    }

    public static void run() throws Exception {
        Path root = Path.of(StandIn.APP.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        // This one ModContainer is shared by every @Mod class found. NeoForge gives each mod its
        // own container.
        ModContainer container = new ModContainer();
        for (Path file : classes) {
            if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/Mod;")) {
                continue;
            }
            String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
            Class<?> modClass = Class.forName(name, true, Start.class.getClassLoader());
            if (modClass.isAnnotationPresent(Mod.class)) {
                // Only a constructor taking exactly (ModContainer, Dist) is accepted, and it is
                // always called with Dist.CLIENT. NeoForge matches constructor parameters more
                // loosely and does not construct mods whose @Mod dist leaves out the running side.
                modClass.getConstructor(ModContainer.class, Dist.class).newInstance(container, Dist.CLIENT);
                System.out.println("Loaded mod " + modClass.getAnnotation(Mod.class).value() + " (" + name + ")");
            }
        }
        for (Module module : ModuleManager.getModules()) {
            System.out.println("  module " + module.getId() + " " + module.getOptions());
        }

        class_310 minecraft = new class_310();
        class_437 modList = new class_437(class_2561.method_43470("Mods")) {
        };
        minecraft.method_1507(modList);
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        minecraft.method_1507(factory.createScreen(container, modList));
        System.out.println("Config screen \"" + minecraft.field_1755.method_25440().getString() + "\":");
        for (Object widget : minecraft.field_1755.method_25396()) {
            System.out.println("  [" + ((class_4185) widget).method_25369().getString() + "]");
        }
    }
}
