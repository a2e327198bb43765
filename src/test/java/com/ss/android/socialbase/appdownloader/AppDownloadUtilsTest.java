package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A finished apk download is handed to the system installer. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadUtilsTest {

    @Test
    public void aFinishedApkOpensTheInstallerOnAndroid7AndLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider keeps the folders of the first test that asked; each test has its own.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        byte[] bytes = "PK\u0003\u0004 not really an apk".getBytes(StandardCharsets.UTF_8);
        File apk = new File(AppDownloadUtils.getDefaultSavePath(app), "Game.apk");
        Files.write(apk.toPath(), bytes);
        // What Android 7+ sets up for an app that targets SDK 24 or later.
        StrictMode.VmPolicy old = StrictMode.getVmPolicy();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        try {
            assertTrue("the installer was not opened", AppDownloadUtils.installApk(app, apk.getPath()));
        } finally {
            StrictMode.setVmPolicy(old);
        }
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The installer is given the apk through the app's provider.
        try (Cursor c = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Game.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
