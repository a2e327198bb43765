/*
 * Computes the source-file path for a plugin whose archive was never placed (passing 3 as the
 * second argument), then checks that neither the package manager's installed check nor a preload
 * succeeds for that package.
 */
package com.bytedance.frameworks.plugin.helper;

import static org.junit.Assert.assertFalse;

import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asking where a plugin's archive goes does not make the plugin installed. */
@RunWith(RobolectricTestRunner.class)
public class PluginDirHelperTest {
    @Test
    public void aPluginWhoseArchiveWasNeverPlacedIsNotInstalled() {
        String packageName = "com.example.plugin.notplaced";
        PluginDirHelper.getSourceFile(packageName, 3);

        assertFalse(PluginPackageManager.checkPluginInstalled(packageName));
        assertFalse(PluginManager.getInstance().preload(packageName));
    }
}
