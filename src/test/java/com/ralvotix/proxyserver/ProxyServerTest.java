/*
 * Tests serve a video from a loopback JDK HttpServer and fetch it through the caching proxy,
 * comparing the bytes with the source array. startProxy starts the source, gives
 * HttpClientProvider a DiskCache in a new temp directory, starts the proxy's accept loop on its
 * own thread if it is not running, and polls until getProxyUrl returns a URL other than the
 * source's. fetch reads a URL to its end, with an optional Range header. tearDown stops the
 * source, shuts the singleton proxy down and clears its static instance.
 */
package com.ralvotix.proxyserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ralvotix.proxyserver.cache.DiskCache;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The local caching proxy serves a video through its disk cache, whole, from an offset and its
 * last bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProxyServerTest {
    /**
     * Set by startProxy and stopped in tearDown; it stays null in a test that fails before
     * startProxy creates it.
     */
    private HttpServer source;

    @After
    public void tearDown() {
        if (source != null) {
            source.stop(0);
        }
        // The proxy singleton sits in the static field "instance"; it is nulled after shutdown so
        // a stopped server is not left there for the next test.
        ProxyServer server = ReflectionHelpers.getStaticField(ProxyServer.class, "instance");
        if (server != null) {
            server.shutdown();
            ReflectionHelpers.setStaticField(ProxyServer.class, "instance", null);
        }
    }

    @Test
    public void servesTheSourceWholeAndFromAnOffset() throws Exception {
        // Each byte is (byte)(i * 31 + 7), e.g. index 0 is 7, index 1 is 38 and index 9 is 286
        // truncated to 30, so bytes from a wrong offset do not match.
        final byte[] video = new byte[300 * 1024];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 31 + 7);
        }
        String proxyUrl = startProxy(video, "video-key");

        assertArrayEquals(video, fetch(proxyUrl, null));
        // With 300 * 1024 = 307200 bytes, "bytes=1000-" must return exactly the 306200 bytes from
        // index 1000 on.
        assertArrayEquals(Arrays.copyOfRange(video, 1000, video.length), fetch(proxyUrl, "bytes=1000-"));
    }

    @Test
    public void servesTheLastBytesForASuffixRange() throws Exception {
        final byte[] video = new byte[100 * 1024];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 31 + 7);
        }
        String proxyUrl = startProxy(video, "tail-key");

        // "bytes=-1000" on 102400 bytes must return indexes 101400 to 102399.
        assertArrayEquals(Arrays.copyOfRange(video, video.length - 1000, video.length), fetch(proxyUrl, "bytes=-1000"));
    }

    /** Starts a source serving the video, with Range support, and the proxy; gives its url. */
    private String startProxy(final byte[] video, String key) throws Exception {
        // Port 0 lets the OS pick a free port, read back through getAddress().getPort().
        source = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        source.createContext("/video.mp4", exchange -> {
            int from = 0;
            int to = video.length - 1;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                // The -1 limit keeps trailing empty parts, so "1000-" gives ["1000", ""] and
                // "-1000" gives ["", "1000"]; without it "1000-" would yield one element.
                String[] parts = range.substring(6).split("-", -1);
                // An empty start means a suffix: from is the length minus N, clamped at 0, e.g.
                // 102400 - 1000 = 101400, while to stays at the last index.
                from = parts[0].isEmpty() ? Math.max(video.length - Integer.parseInt(parts[1]), 0) : Integer.parseInt(parts[0]);
                // Only an explicit end narrows `to`, and it is kept at most at the last index.
                if (!parts[0].isEmpty() && !parts[1].isEmpty()) {
                    to = Math.min(to, Integer.parseInt(parts[1]));
                }
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + video.length);
            }
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            // Any Range header gives status 206 and none gives 200; the body length is always to -
            // from + 1.
            exchange.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video, from, to - from + 1);
            }
        });
        source.start();
        String sourceUrl = "http://127.0.0.1:" + source.getAddress().getPort() + "/video.mp4";

        // A new temp directory per call means no cached bytes are left from an earlier test.
        File dir = Files.createTempDirectory("proxy-cache").toFile();
        HttpClientProvider.init(new DiskCache(dir), RuntimeEnvironment.getApplication());
        ProxyServer server = ProxyServer.getInstance();
        if (!server.running) {
            server.running = true;
            new Thread(server.acceptLoop).start();
        }
        String proxyUrl = sourceUrl;
        // Up to 100 tries 50 ms apart, about 5 s; an unchanged source URL is taken to mean the
        // proxy is not ready yet.
        for (int i = 0; i < 100 && proxyUrl.equals(sourceUrl); i++) {
            Thread.sleep(50);
            proxyUrl = server.getProxyUrl(key, sourceUrl);
        }
        assertNotEquals("the proxy never started", sourceUrl, proxyUrl);
        assertTrue(proxyUrl, proxyUrl.startsWith("http://127.0.0.1:"));
        return proxyUrl;
    }

    private static byte[] fetch(String url, String range) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // A 10 s read timeout makes a stalled proxy fail the test instead of hanging it.
        conn.setReadTimeout(10000);
        if (range != null) {
            conn.setRequestProperty("Range", range);
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Runs in finally, so the connection is released on a failed read as well.
            conn.disconnect();
        }
    }
}
