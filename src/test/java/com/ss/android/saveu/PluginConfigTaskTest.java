/*
 * Tests PluginConfigTask against a local server that lists one plugin in its config reply and
 * serves the given bytes at that plugin's download URL. fetchConfig starts the task and returns
 * the first request body. One test polls until the plugin file lands with identical bytes. The
 * other supplies an md5 and polls until the plugin's activity resolves with installed version 1.
 * tearDown restores the host base, stops the server, and unregisters and deletes any installed
 * plugin's folder.
 */
package com.ss.android.saveu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginResolver;
import com.bytedance.ttnet.TTNetInit;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plugin server's config is fetched; each plugin it lists that is not installed is downloaded, and installed when its md5 matches. */
@RunWith(RobolectricTestRunner.class)
public class PluginConfigTaskTest {
    private HttpServer server;

    /**
     * Package of a plugin the test installs; tearDown cleans up only when it is set.
     */
    private String installed;

    @After
    public void tearDown() throws Exception {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
        // The plugin's folder sits under the app's private "plugins" directory and is named after
        // the package.
        Path plugin = installed == null ? null
                : RuntimeEnvironment.getApplication().getDir("plugins", Context.MODE_PRIVATE).toPath().resolve(installed);
        if (plugin != null && Files.exists(plugin)) {
            PluginResolver.getInstance().remove(installed);
            try (Stream<Path> files = Files.walk(plugin)) {
                // Reverse order deletes files before the folders that hold them, since a folder
                // must be empty to be deleted.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    /** Serves the given plugin list and plugin file, asks for the config and returns what the app sent. */
    private String fetchConfig(Application app, String pluginFields, byte[] jar) throws Exception {
        // Local to each call, so a body from an earlier server is never read here.
        final BlockingQueue<String> asked = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The port is known once the server is bound, before start, so the reply's download URL
        // can point back at this server.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/plugin/config/v1/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            // Request bodies may be gzip-compressed; decoding them gives the test the JSON text.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            asked.offer(new String(body, "UTF-8"));
            // pluginFields are spliced in as raw JSON members, so they must form valid members
            // with no trailing comma.
            byte[] out = ("{\"message\":\"success\",\"data\":{\"plugin\":[{" + pluginFields
                    + ",\"download_url\":\"" + base + "/plug.jar\"}]}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.createContext("/plug.jar", exchange -> {
            exchange.sendResponseHeaders(200, jar.length);
            exchange.getResponseBody().write(jar);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase(base);

        new PluginConfigTask(PluginSettings.getInstance(app), "getModuleSettings", IRequest.Priority.NORMAL).start();
        // Waits up to 10 seconds for the task's request.
        String request = asked.poll(10, TimeUnit.SECONDS);
        assertNotNull("the plugin config was not asked for", request);
        return request;
    }

    @Test
    public void listedPluginIsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 10000 bytes of i * 7 cut to one byte, e.g. index 40 gives 280, stored as 24, so a cut or
        // reordered download would not match.
        final byte[] jar = new byte[10000];
        for (int i = 0; i < jar.length; i++) {
            jar[i] = (byte) (i * 7);
        }
        String request = fetchConfig(app, "\"packagename\":\"com.example.plug\",\"versioncode\":3", jar);
        assertTrue(request, new JSONObject(request).has("plugin"));

        // The download is expected as "packagename.jar" in the plugin directory.
        File plugin = new File(PluginDirectory.getPath(), "com.example.plug.jar");
        // Polls up to 200 times at 50 ms, about 10 seconds.
        for (int i = 0; i < 200 && !plugin.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the listed plugin was not downloaded", plugin.exists());
        assertArrayEquals(jar, Files.readAllBytes(plugin.toPath()));
        // The listing must also be saved, with this plugin first.
        assertEquals("com.example.plug", PluginSettings.loadPluginArray().getJSONObject(0).getString("packagename"));
    }

    @Test
    public void downloadedPluginWithItsMd5IsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Properties config = new Properties();
        // The build's test config names the app's resource APK, which is served as the plugin
        // file.
        config.load(getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
        byte[] apk = Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
        // Using the app's own package name makes the APK's package match the listed plugin.
        installed = app.getPackageName();
        // The md5 field holds com.bytedance.common.utility.a.a applied to the very bytes that are
        // served.
        fetchConfig(app, "\"packagename\":\"" + installed + "\",\"versioncode\":1,\"md5\":\""
                + com.bytedance.common.utility.a.a(apk) + "\"", apk);

        ComponentName activity = new ComponentName(installed, "com.ss.android.mine.PluginListActivity");
        // the version folder appears while the archive is placed; the plugin is installed once its components resolve
        for (int i = 0; i < 400 && PluginResolver.getInstance().getActivityInfo(activity, 0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Reached after at most 400 rounds of 50 ms, about 20 seconds; fails if the activity never
        // resolved.
        assertNotNull(PluginResolver.getInstance().getActivityInfo(activity, 0));
        assertEquals(1, PluginPackageManager.getInstalledPluginVersion(installed));
    }

    /**
     * Reads to the end of the stream in 8 KB chunks without closing it.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
