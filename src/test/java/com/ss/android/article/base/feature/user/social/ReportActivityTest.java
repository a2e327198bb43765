/*
 * Checks the report screen against a local server that accepts posts only on the report_json path.
 * Each post is decompressed if gzip-encoded and queued as its path and body, and a success message
 * is sent back. openReport starts the server, launches ReportActivity through startReport from a
 * plain caller activity and builds it from the recorded intent. The tests pick a reason row by its
 * tag and press the submit button. They then take the posted request from the queue with a
 * timeout.
 */
package com.ss.android.article.base.feature.user.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * D8: reporting a video from the report screen posts the chosen reason and closes with success; a submit
 * refused for a missing reason does not block the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private HttpServer server;
    /**
     * A blocking queue lets tests wait for a post with a timeout, or show that none arrives within
     * a window.
     */
    private final BlockingQueue<String> posted = new LinkedBlockingQueue<>();

    @After
    public void tearDown() {
        TTNetInit.setHostBase(null);
        if (server != null) {
            server.stop(0);
        }
    }

    private ReportActivity openReport() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feedback/1/report_json/", exchange -> {
            InputStream in = exchange.getRequestBody();
            // The client may compress the body, so it is unwrapped only when the Content-Encoding
            // header says gzip.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            // Path, one space, then the body; the test splits on that first space to parse the
            // JSON.
            posted.add(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            byte[] answer = "{\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());

        // startReport needs an activity to start from, and its shadow records the intent that is
        // popped below.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ReportActivity.startReport(caller, 6001L, 6002L, 0L);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    /**
     * Returns the first option row whose Integer tag is 0 when other is true, or non-zero when
     * other is false.
     */
    private static android.view.View option(ReportActivity report, boolean other) {
        ViewGroup options = report.findViewById(R.id.report_options);
        assertTrue(options.getChildCount() > 0);
        for (int i = 0; ; i++) {
            if (((Integer) options.getChildAt(i).getTag() == 0) == other) {
                return options.getChildAt(i); // "other" needs typed text
            }
        }
    }

    @Test
    public void videoReportPostsChosenReasonAndSucceeds() throws Exception {
        ReportActivity report = openReport();
        android.view.View option = option(report, false);
        option.performClick();
        // The clicked row's tag is the report_type the posted JSON must carry.
        int chosen = (Integer) option.getTag();
        assertTrue(report.mRightBtn.isEnabled());
        report.mRightBtn.performClick();

        // Waits up to 10 s for the handler thread to queue the post.
        String request = posted.poll(10, TimeUnit.SECONDS);
        assertNotNull("nothing was posted", request);
        assertTrue(request, request.startsWith("/feedback/1/report_json/ "));
        // The JSON starts after the first space, which separates it from the path.
        JSONObject json = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertEquals(6001L, json.getLong("group_id"));
        assertEquals(6002L, json.getLong("item_id"));
        assertEquals(chosen, json.getInt("report_type"));

        // The result is set after the reply is handled, so this idles the main looper for up to
        // 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && shadowOf(report).getResultCode() != Activity.RESULT_OK; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
    }

    @Test
    public void otherWithoutTextSendsOnceTextIsTyped() throws Exception {
        ReportActivity report = openReport();
        option(report, true).performClick();
        report.mRightBtn.performClick();
        // Nothing may be posted within 300 ms when "other" is chosen with no text typed.
        assertNull("sent without a reason", posted.poll(300, TimeUnit.MILLISECONDS));
        report.contentEditText.setText("Wrong title");
        // The second submit must go through; the test passes only if the refused first submit did
        // not block it.
        report.mRightBtn.performClick();
        String request = posted.poll(10, TimeUnit.SECONDS);
        assertNotNull("the report was never sent", request);
        assertTrue(request, request.contains("Wrong title"));
    }
}
