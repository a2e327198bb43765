/*
 * Copies the test resource APK to the plugin source path for the app's own package name. It then
 * checks that PluginManager.init makes the resolver know an activity from that APK, and that
 * preload succeeds and reports the load to a registered listener. tearDown undoes the shared
 * static state: it removes the listener from Mira's list, removes the package from the resolver,
 * and deletes the copied files.
 */
package com.bytedance.frameworks.plugin.refactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import com.bytedance.frameworks.plugin.Mira;
import com.bytedance.frameworks.plugin.MiraPluginEventListener;
import com.bytedance.frameworks.plugin.helper.PluginDirHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plugins installed by an earlier run are given to the plugin resolver at start, and a preload is told to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {
    /**
     * Package names passed to onPluginLoaded, in call order.
     */
    private final List<String> heard = new ArrayList<>();
    private final MiraPluginEventListener listener = new MiraPluginEventListener() {
        @Override
        public void onPluginInstallResult(String packageName, boolean isSucceed) {
        }

        @Override
        public void onPluginLoaded(String packageName) {
            heard.add(packageName);
        }
    };
    private String packageName;

    @After
    public void tearDown() throws Exception {
        // The static list holds references, so the filter compares what each reference points to
        // with this listener.
        synchronized (Mira.miraPluginEventListeners) {
            Mira.miraPluginEventListeners.removeIf(reference -> reference.get() == listener);
        }
        PluginResolver.getInstance().remove(packageName);
        // Walks the package's folder under the app's "plugins" directory; reverse order lists
        // children before their parents, so each directory is empty by the time it is deleted.
        try (Stream<Path> files = Files.walk(RuntimeEnvironment.getApplication().getDir("plugins", Context.MODE_PRIVATE).toPath().resolve(packageName))) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    @Test
    public void installedPluginIsResolvedAtInitAndLoaded() throws Exception {
        packageName = RuntimeEnvironment.getApplication().getPackageName();
        Properties config = new Properties();
        // The properties file on the test classpath gives the path of the resource APK under the
        // android_resource_apk key.
        config.load(getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
        // Passes 1 as the second argument; the parent directories are created because Files.copy
        // does not create them.
        Path apk = Paths.get(PluginDirHelper.getSourceFile(packageName, 1));
        Files.createDirectories(apk.getParent());
        // Files.copy fails if the target already exists, so the deletion in tearDown is needed for
        // the test to run again.
        Files.copy(Paths.get(config.getProperty("android_resource_apk")), apk);
        ComponentName activity = new ComponentName(packageName, "com.ss.android.mine.PluginListActivity");
        // Before init the resolver must not know the activity, so the later assertion shows that
        // init did the resolving.
        assertNull(PluginResolver.getInstance().getActivityInfo(activity, 0));

        PluginManager.getInstance().init();
        assertNotNull(PluginResolver.getInstance().getActivityInfo(activity, 0));
        // The listener is registered after init, so only the preload's event is recorded and the
        // list holds exactly one name.
        Mira.registerMiraPluginEventListener(listener);
        assertTrue(PluginManager.getInstance().preload(packageName));
        assertEquals("[" + packageName + "]", heard.toString());
    }
}
