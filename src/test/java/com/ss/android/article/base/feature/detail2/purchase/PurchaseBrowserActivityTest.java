package com.ss.android.article.base.feature.detail2.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.ss.android.article.base.feature.app.schema.AdsAppActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D10: a popup_browser deep link opens the purchase browser on its page; the close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseBrowserActivityTest {
    @Test
    public void popupLinkOpensPageAndCloseButtonFinishes() throws Exception {
        String page = "https://shop.example/item/9";
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("sslocal://popup_browser?url=" + Uri.encode(page) + "&pull_close=0"));
        AdsAppActivity router = Robolectric.buildActivity(AdsAppActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(router).getNextStartedActivity();
        assertNotNull("the link opened nothing", intent);
        assertEquals(PurchaseBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(String.valueOf(intent.getData()), String.valueOf(intent.getData()).startsWith(page));
        assertEquals(0, intent.getIntExtra("pull_close", 1));

        PurchaseBrowserActivity browser = Robolectric.buildActivity(PurchaseBrowserActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        WebView web = browser.getWebView();
        assertNotNull("no page shown", web);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.startsWith(page));

        browser.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(browser.isFinishing());
    }
}
