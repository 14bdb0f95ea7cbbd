// Stand-in for the mod loader's boot (FML's part): starts Mixin and MixinExtras with the mixin
// configs that neoforge.mods.toml lists, and gives the class loader that applies them.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class StandIn {
    public static final ClassLoader APP = StandIn.class.getClassLoader();
    private static final String[] SHARED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.",
            "com.llamalad7.mixinextras.", "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "standin.StandIn"};
    private static ClassLoader loader;

    private StandIn() {
    }

    public static synchronized ClassLoader boot() {
        if (loader != null) {
            return loader;
        }
        try {
            MixinBootstrap.init();
            // The side is always client here; the mod loader sets it from the running
            // distribution.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            String toml;
            // Only the first neoforge.mods.toml on the class path is read; FML reads one per mod
            // file.
            try (InputStream in = APP.getResourceAsStream("META-INF/neoforge.mods.toml")) {
                toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Any line setting config to a quoted value counts, in any table; NeoForge takes mixin
            // configs only from the parsed TOML's [[mixins]] entries.
            Matcher config = Pattern.compile("(?m)^\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(toml);
            while (config.find()) {
                Mixins.addConfiguration(config.group(1));
            }
            MixinExtrasBootstrap.init();
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin did not start", e);
        }
        loader = new ClassLoader("standin", null) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                for (String prefix : SHARED) {
                    if (name.startsWith(prefix)) {
                        return APP.loadClass(name);
                    }
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    byte[] bytes;
                    try (InputStream in = APP.getResourceAsStream(name.replace('.', '/') + ".class")) {
                        if (in == null) {
                            throw new ClassNotFoundException(name);
                        }
                        bytes = in.readAllBytes();
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                    bytes = StandInService.transformer.transformClassBytes(name, name, bytes);
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }

            @Override
            protected URL findResource(String name) {
                return APP.getResource(name);
            }

            @Override
            protected Enumeration<URL> findResources(String name) throws IOException {
                return APP.getResources(name);
            }
        };
        return loader;
    }
}
