/*
 * Checks that the plugin download task produces the complete file when a partial temp file already
 * exists, using a local JDK HTTP server to serve a 9000-byte archive. The download helper writes
 * the partial bytes where the task's temp file is expected, starts the task, and then runs the
 * main looper until the target file appears. There are three server behaviours: one honours the
 * Range header with 206 and a Content-Range, one ignores it and sends everything with 200, and one
 * streams the body with no declared length. In every case the final file must equal the whole
 * archive byte for byte.
 */
package com.ss.android.saveu.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A partly downloaded plugin is resumed from its temp file; a server that ignores the range gives the file afresh. */
@RunWith(RobolectricTestRunner.class)
public class PluginDownloadTaskTest {
    /**
     * Each test creates its own server; the null check in tearDown covers a test that fails before
     * assigning it.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
            server.stop(0);
        }
    }

    @Test
    public void partialDownloadIsResumedOrWrittenAfresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final byte[] jar = new byte[9000];
        for (int i = 0; i < jar.length; i++) {
            // The pattern repeats only every 256 bytes (i = 0 gives 3, i = 1 gives 14), so a
            // resume that starts at the wrong offset changes the content. For example, 3000 is not
            // a multiple of 256, so restarting from 0 instead of 3000 would put the wrong bytes in
            // place.
            jar[i] = (byte) (i * 11 + 3);
        }
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ranged.jar", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // The handler expects a header such as bytes=3000-, and the regex keeps only its start
            // offset, 3000 in the resumed case.
            int from = Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            // For a start of 3000 this sends "bytes 3000-8999/9000", and the body is the remaining
            // 6000 bytes.
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (jar.length - 1) + "/" + jar.length);
            exchange.sendResponseHeaders(206, jar.length - from);
            exchange.getResponseBody().write(jar, from, jar.length - from);
            exchange.close();
        });
        server.createContext("/whole.jar", exchange -> {
            // This path ignores any Range and returns all 9000 bytes with 200, so the task has to
            // replace the temp file's contents rather than append to them, or the file would not
            // match.
            exchange.sendResponseHeaders(200, jar.length);
            exchange.getResponseBody().write(jar);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File dir = new File(app.getFilesDir(), "plugin_test");
        dir.mkdirs();

        // The temp file holds the real first 3000 bytes, so only the rest has to come from the
        // server.
        File resumed = download(app, base + "/ranged.jar", dir, "ranged.jar", Arrays.copyOf(jar, 3000));
        assertArrayEquals(jar, Files.readAllBytes(resumed.toPath()));
        byte[] stale = new byte[3000];
        // The stale bytes are all 1 while the archive starts with 3, so keeping any of them fails
        // the comparison.
        Arrays.fill(stale, (byte) 1);
        File whole = download(app, base + "/whole.jar", dir, "whole.jar", stale);
        assertArrayEquals(jar, Files.readAllBytes(whole.toPath()));
    }

    @Test
    public void pluginSentWithoutLengthIsDownloadedWhole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final byte[] jar = new byte[9000];
        Arrays.fill(jar, (byte) 7);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/chunked.jar", exchange -> {
            // A length of 0 makes the JDK server send a chunked body with no Content-Length, so
            // the task must read to the end of the stream.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(jar);
            exchange.close();
        });
        server.start();
        File dir = new File(app.getFilesDir(), "plugin_test");
        dir.mkdirs();
        // An empty temp file means there is nothing to resume.
        File file = download(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/chunked.jar", dir, "chunked.jar", new byte[0]);
        assertArrayEquals(jar, Files.readAllBytes(file.toPath()));
    }

    private static File download(Application app, String url, File dir, String name, byte[] partial) throws Exception {
        // The partial bytes go where the test expects the task's temp file: in dir, with a name
        // built from a.a of the url's bytes and the .tmp suffix.
        Files.write(new File(dir, com.bytedance.common.utility.a.a(url.getBytes()) + ".tmp").toPath(), partial);
        PluginDownloadTask.download(app, new PluginDownloadItem(url, dir.getPath(), name));
        File file = new File(dir, name);
        // This polls for up to 200 rounds of 25 ms, about 5 seconds, and idles the main looper
        // each round so any work the task posts to the main thread can run.
        for (int i = 0; i < 200 && !file.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(name + " was not downloaded", file.exists());
        return file;
    }
}
