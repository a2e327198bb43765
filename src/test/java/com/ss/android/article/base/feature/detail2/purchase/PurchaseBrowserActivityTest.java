/*
 * Two checks on PurchaseBrowserActivity under Robolectric. The first starts the deep-link router
 * activity with a popup_browser link and takes the intent it starts. It then launches the browser
 * with that intent, checks the loaded URL, and clicks the close button. The second opens the
 * browser on one of the app's own hosts and changes the app's SSL-error setting for the duration
 * of the call. It sends a certificate error to the WebView's client and checks that the load was
 * cancelled and never allowed to proceed.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.newmedia.BaseAppData;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** D10: a popup_browser deep link opens the purchase browser on its page; the close button closes it.
 * A certificate error on one of the own hosts stops the load. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseBrowserActivityTest {
    @Test
    public void popupLinkOpensPageAndCloseButtonFinishes() throws Exception {
        String page = "https://shop.example/item/9";
        // The page URL is encoded so its slashes and colon survive as the url query value;
        // pull_close=0 must come through as an int extra.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("sslocal://popup_browser?url=" + Uri.encode(page) + "&pull_close=0"));
        AdsAppActivity router = Robolectric.buildActivity(AdsAppActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The router does not show the page itself; the intent it starts is checked and then
        // reused to launch the browser.
        Intent intent = shadowOf(router).getNextStartedActivity();
        assertNotNull("the link opened nothing", intent);
        assertEquals(PurchaseBrowserActivity.class.getName(), intent.getComponent().getClassName());
        // startsWith allows the router to add more to the page URL it passes on.
        assertTrue(String.valueOf(intent.getData()), String.valueOf(intent.getData()).startsWith(page));
        // The default of 1 means a missing extra fails the check instead of matching the expected
        // 0.
        assertEquals(0, intent.getIntExtra("pull_close", 1));

        PurchaseBrowserActivity browser = Robolectric.buildActivity(PurchaseBrowserActivity.class, intent)
                .setup().get();
        // One second of main looper time is run so the web view is created and given its URL
        // before it is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        WebView web = browser.getWebView();
        assertNotNull("no page shown", web);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.startsWith(page));

        // Clicking the close button must lead to finish once the looper runs again.
        browser.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void certificateErrorOnAnOwnHostIsNotPassedSilently() {
        String page = "https://i.snssdk.com/item/9";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseBrowserActivity.class)
                .setData(Uri.parse(page));
        PurchaseBrowserActivity browser = Robolectric.buildActivity(PurchaseBrowserActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        WebView web = browser.getWebView();
        assertNotNull("no page shown", web);
        // Index 0 records proceed and index 1 records cancel, so the two outcomes can be checked
        // separately.
        final boolean[] answer = new boolean[2]; // proceeded, cancelled
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = true;
            }

            @Override
            public void cancel() {
                answer[1] = true;
            }
        };
        // The setting is written by reflection and set back to 0 in finally, so it is restored
        // even if the callback throws.
        ReflectionHelpers.setField(BaseAppData.inst(), "mSslErrorIgnoreSetting", 1);
        try {
            // The error is SSL_UNTRUSTED with a certificate issued for the same own host the page
            // was loaded from.
            shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED,
                    new SslCertificate("i.snssdk.com", "someone", "2020-01-01", "2030-01-01"), page));
        } finally {
            ReflectionHelpers.setField(BaseAppData.inst(), "mSslErrorIgnoreSetting", 0);
        }
        // Both outcomes are checked: proceed must never be called, and cancel must be called.
        assertFalse("the page went on past a bad certificate", answer[0]);
        assertTrue("the load was not stopped", answer[1]);
    }
}
