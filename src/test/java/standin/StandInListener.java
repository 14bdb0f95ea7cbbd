package standin;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the stand-in loader before any test class is loaded, so every test runs with the mod's
 * mixins applied to the game stand-in.
 */
public class StandInListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Set at session open, before test discovery, since the launcher loads test classes
        // through the context class loader.
        Thread.currentThread().setContextClassLoader(StandIn.boot());
    }
}
