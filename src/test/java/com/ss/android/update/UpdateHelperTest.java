package com.ss.android.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import com.bytedance.ttnet.TTNetInit;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update check asks the version server, and a newer version is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateHelperTest {
    private static final byte[] APK = "PK\u0003\u0004 not really an apk".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = answers.getOrDefault(exchange.getRequestURI().getPath(), new byte[0]);
            exchange.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        answers.put("/app/update.apk", APK);
        // The provider keeps the folders of the first test that asked; each test has its own.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        server.stop(0);
    }

    private boolean check(String versionData) throws Exception {
        answers.put("/check_version/v6/",
                ("{\"message\":\"success\",\"data\":" + versionData + "}").getBytes(StandardCharsets.UTF_8));
        UpdateChecker checker = new SSUpdateChecker();
        // A check a screen of an earlier test started must end first: only one runs at a time.
        for (int i = 0; i < 800 && UpdateHelper.getInstance().isChecking; i++) {
            Thread.sleep(25);
        }
        // The check is made off the main thread, as the settings screen's check task does.
        boolean answered = Executors.newSingleThreadExecutor().submit(checker::checkUpdate).get();
        assertTrue("the version server did not answer", answered);
        return checker.hasUpdate();
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        assertTrue(check("{\"update_version_code\":99999999,\"version_name\":\"9.9\","
                + "\"download_url\":\"http://app.download.example/app/update.apk\"}"));
        UpdateHelper helper = UpdateHelper.getInstance();
        assertEquals(99999999, helper.getLatestVersionCode());

        helper.installOrDownload();
        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(25);
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no installer started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = helper.getDownloadedFile();
        assertEquals(contentUri(apk), install.getData());
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aVersionNewerThanTheDownloadedOneIsDownloadedAgain() throws Exception {
        byte[] newer = "PK\u0003\u0004 the newer package".getBytes(StandardCharsets.UTF_8);
        answers.put("/app/newer.apk", newer);
        UpdateHelper helper = UpdateHelper.getInstance();
        assertTrue(check("{\"update_version_code\":99999997,\"download_url\":\"http://app.download.example/app/update.apk\"}"));
        helper.installOrDownload();
        assertNotNull("no installer started", nextInstall());

        assertTrue(check("{\"update_version_code\":99999998,\"download_url\":\"http://app.download.example/app/newer.apk\"}"));
        helper.installOrDownload();
        Intent install = nextInstall();
        assertNotNull("no installer started", install);
        assertEquals(contentUri(helper.getDownloadedFile()), install.getData());
        assertArrayEquals(newer, Files.readAllBytes(helper.getDownloadedFile().toPath()));
    }

    /** The URI the app's provider gives the installer for the file. */
    private static Uri contentUri(File apk) {
        Context app = RuntimeEnvironment.getApplication();
        return FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk);
    }

    @Test
    public void aDownloadedUpdateOpensTheInstallerOnAndroid7AndLater() throws Exception {
        assertTrue(check("{\"update_version_code\":99999996,\"download_url\":\"http://app.download.example/app/update.apk\"}"));
        UpdateHelper.getInstance().installOrDownload();
        Intent install = nextInstall();
        assertNotNull("no installer started", install);
        // Android 7+ refuses to hand a file:// URI to another app: the installer reads the apk through the provider.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(APK.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    private static Intent nextInstall() throws InterruptedException {
        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(25);
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return install;
    }

    @Test
    public void theRunningVersionOrAnOlderOneIsNoUpdate() throws Exception {
        assertFalse(check("{\"update_version_code\":0,\"download_url\":\"http://app.download.example/app/update.apk\"}"));
    }
}
