/*
 * Installs the app's own resource apk, copied into the plugin directory under a plugin jar name,
 * and checks the install in three ways: an install-result listener registered with the plugin
 * framework, the package manager's installed-version query, and the plugin resolver's activity
 * lookup. The apk path comes from the android_resource_apk entry of the test config Robolectric
 * reads, so the plugin's package name is expected to be the application's own. tearDown runs only
 * the install cleanup once packageName is set: it unregisters the listener, drops the package from
 * the resolver and deletes that package's folder under the private plugins directory.
 */
package com.ss.android.saveu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import com.bytedance.frameworks.plugin.Mira;
import com.bytedance.frameworks.plugin.MiraPluginEventListener;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginResolver;

import java.io.File;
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

/** A downloaded plugin archive is installed: the plugin resolver finds its components and the plugin event listeners hear of it. */
@RunWith(RobolectricTestRunner.class)
public class PluginDirectoryTest {
    /**
     * Each install result is stored as "package success", so the assertion can compare the whole
     * list against exactly one entry.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Only install results are recorded; load events are ignored, so they cannot change the list
     * the test checks.
     */
    private final MiraPluginEventListener listener = new MiraPluginEventListener() {
        @Override
        public void onPluginInstallResult(String packageName, boolean isSucceed) {
            heard.add(packageName + " " + isSucceed);
        }

        @Override
        public void onPluginLoaded(String packageName) {
        }
    };
    /**
     * Stays null until the test reaches the install step, which tells tearDown whether there is
     * resolver state and a plugin folder to remove.
     */
    private String packageName;

    @After
    public void tearDown() throws Exception {
        // The framework list holds references whose get() yields the listener, so removal is by
        // identity and leaves any other registered listener in place; locking the list object
        // keeps the removal atomic against other code that synchronizes on it.
        synchronized (Mira.miraPluginEventListeners) {
            Mira.miraPluginEventListeners.removeIf(reference -> reference.get() == listener);
        }
        if (packageName != null) {
            PluginResolver.getInstance().remove(packageName);
            try (Stream<Path> files = Files.walk(RuntimeEnvironment.getApplication().getDir("plugins", Context.MODE_PRIVATE).toPath().resolve(packageName))) {
                // Reverse path order puts every file before the directory that holds it, because
                // File.delete fails on a non-empty directory: for example pkg/a/b is deleted
                // before pkg/a, and pkg/a before pkg.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    @Test
    public void downloadedPluginIsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Properties config = new Properties();
        config.load(getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
        // The apk is placed, under a .jar name, in the directory PluginDirectory reads from, so
        // load sees it as a downloaded plugin archive.
        File jar = new File(PluginDirectory.getPath(), "plug_201801010000.jar");
        Files.copy(Paths.get(config.getProperty("android_resource_apk")), jar.toPath());
        packageName = app.getPackageName();
        Mira.registerMiraPluginEventListener(listener);

        assertTrue(PluginDirectory.load(jar.getPath()));
        // Exactly one successful result for this package must reach the listener; a second event
        // or a false result would change the string.
        assertEquals("[" + packageName + " true]", heard.toString());
        assertEquals(1, PluginPackageManager.getInstalledPluginVersion(packageName));
        // A non-null lookup shows that the resolver indexed the installed package's declared
        // activities.
        assertNotNull(PluginResolver.getInstance().getActivityInfo(new ComponentName(packageName, "com.ss.android.mine.PluginListActivity"), 0));
    }
}
