/*
 * Checks how AdsAppActivity routes links to screens. Internal sslocal links go through open:
 * startAdsAppActivity starts the router, the router is built from that recorded intent, the looper
 * is idled, and whatever the router started is returned once the router has finished. Webview
 * links skip the router and start the browser directly from startAdsAppActivity. Links from
 * outside with the snssdk1631 scheme are given to the router directly. The outside webview case
 * also needs a local server answering the URL-validity check. A host the router does not know
 * leads to the app's launch intent.
 */
package com.ss.android.article.base.feature.app.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.wenda.answer.detail2.NewAnswerDetailActivity;
import com.ss.android.wenda.answer.list.AnswerListActivity;
import com.ss.android.wenda.answer.list.FoldAnswerListActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In-app sslocal:// links are routed by AdsAppActivity to the screen their host names. */
@RunWith(RobolectricTestRunner.class)
public class AdsAppActivityTest {
    /**
     * Starts made with the application context are recorded on its shadow and read back with
     * getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a link as the app's own code does and follows it through AdsAppActivity. */
    private Intent open(String link) {
        // The true result means the link was accepted and something was started. That start must
        // target the router.
        assertTrue(link, AdsAppBaseActivity.startAdsAppActivity(app, link, null));
        Intent toRouter = shadowOf(app).getNextStartedActivity();
        assertEquals(AdsAppActivity.class.getName(), toRouter.getComponent().getClassName());
        // Runs the router with the exact recorded intent, so its data and extras are what real
        // callers produce.
        Activity router = Robolectric.buildActivity(AdsAppActivity.class, toRouter).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The router finishes itself after passing the link on.
        assertTrue(router.isFinishing());
        Intent next = shadowOf(router).getNextStartedActivity();
        assertNotNull(link + " opened nothing", next);
        return next;
    }

    @Test
    public void searchLinkOpensSearchWithItsKeyword() {
        Intent next = open("sslocal://search?keyword=cats&from=push");
        assertTrue(next.getComponent().getClassName(),
                next.getComponent().getClassName().startsWith("com.ss.android.article.base.feature.search.SearchActivity"));
        assertEquals("cats", next.getStringExtra("keyword"));
        assertEquals("push", next.getStringExtra("from"));
    }

    @Test
    public void webviewLinkOpensTheBrowserOnItsUrl() {
        assertTrue(AdsAppBaseActivity.startAdsAppActivity(app,
                "sslocal://webview?url=https%3A%2F%2Fm.example%2Fpage%3Fa%3D1&title=Hi", null));
        // Read from the application's shadow, not a router's, because this host opens the browser
        // without going through the router.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getDataString(), next.getDataString().startsWith("https://m.example/page?a=1"));
        assertEquals("Hi", next.getStringExtra("title"));
    }

    @Test
    public void webviewLinkWithAWordForItsAdIdStillOpensTheBrowser() {
        // ad_id is a word rather than a number, and the link must still reach the browser instead
        // of failing.
        assertTrue(AdsAppBaseActivity.startAdsAppActivity(app,
                "sslocal://webview?url=https%3A%2F%2Fm.example%2Fpage&ad_id=none", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void popupBrowserLinkOpensThePurchaseBrowser() {
        Intent next = open("sslocal://popup_browser?url=https%3A%2F%2Fm.example%2Fbuy");
        assertEquals("com.ss.android.article.base.feature.detail2.purchase.PurchaseBrowserActivity",
                next.getComponent().getClassName());
        assertTrue(next.getDataString(), next.getDataString().startsWith("https://m.example/buy"));
        // The default is 0, so the purchase browser must be given pull_close 1 explicitly.
        assertEquals(1, next.getIntExtra("pull_close", 0));
    }

    @Test
    public void outsideDetailLinkOpensTheArticle() {
        // An outside link is handed straight to the router, the way the system would deliver a
        // VIEW intent.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "snssdk1631://detail?groupid=123&item_id=456&gd_label=click_push"));
        Activity router = Robolectric.buildActivity(AdsAppActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertNotNull("the detail link opened nothing", next);
        // The link's groupid, item_id and gd_label arrive as group_id and item_id long extras and
        // a detail_source string.
        assertEquals(123L, next.getLongExtra("group_id", 0));
        assertEquals(456L, next.getLongExtra("item_id", 0));
        assertEquals("click_push", next.getStringExtra("detail_source"));
    }

    @Test
    public void qaLinksOpenTheQaScreensOnTheirQuestionAndAnswer() {
        // Each open consumes exactly one router start from the shared app shadow, so the three
        // links can run in sequence.
        Intent list = open("sslocal://wenda_list?qid=77&scope=all");
        assertEquals(AnswerListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("77", list.getStringExtra("qid"));
        Intent fold = open("sslocal://wenda_list_more?qid=78");
        assertEquals(FoldAnswerListActivity.class.getName(), fold.getComponent().getClassName());
        assertEquals("78", fold.getStringExtra("qid"));
        Intent detail = open("sslocal://wenda_detail?ansid=88&enter_from=click_push");
        assertEquals(NewAnswerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The answer id 88 from ansid is passed on as the long extra group_id.
        assertEquals(88L, detail.getLongExtra("group_id", 0));
        assertEquals("click_push", detail.getStringExtra("enter_from"));
    }

    /** A web link from outside the app opens the page once the link check answers it valid. */
    @Test
    public void outsideWebviewLinkOpensThePageTheCheckAllows() throws Exception {
        List<String> checked = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records each check's query so the test can assert one check was made on the decoded url.
        // It always answers valid.
        server.createContext("/app_up_refer_check/url_valid/", exchange -> {
            checked.add(exchange.getRequestURI().getQuery());
            byte[] out = "{\"message\":\"success\",\"is_valid\":true}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Activity router = Robolectric.buildActivity(AdsAppActivity.class, new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse("snssdk1631://webview?url=https%3A%2F%2Fm.example%2Fpage"))).setup().get();
            // The app itself is started too, before or after the page depending on when the check answers.
            Intent next = null;
            // Up to 100 rounds of 50 ms, about 5 s. Each round drains every start recorded so far
            // and keeps only the browser one, so the app's own start does not end the wait.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                for (Intent started; (started = shadowOf(router).getNextStartedActivity()) != null; ) {
                    if (BrowserActivity.class.getName().equals(started.getComponent().getClassName())) {
                        next = started;
                    }
                }
            }
            // Exactly one check was made, and its query holds the decoded page URL.
            assertEquals("[url=https://m.example/page]", checked.toString());
            assertNotNull("the checked page was not opened", next);
            assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getDataString(), next.getDataString().startsWith("https://m.example/page"));
            assertTrue(router.isFinishing());
        } finally {
            // Runs in finally so the static host base and the server are reset even when an
            // assertion fails.
            TTNetInit.setHostBase(null);
            server.stop(0);
        }
    }

    @Test
    public void unknownHostFallsBackToTheLauncher() {
        Intent next = open("sslocal://no_such_place?x=1");
        // The fallback is compared by component with the package manager's launch intent for this
        // app.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent(), next.getComponent());
    }
}
