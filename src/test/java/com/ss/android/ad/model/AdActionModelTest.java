/*
 * Calls AdActionModel.openAd with a deep link and a web URL that both hold the __CID__ macro. The
 * click options carry an ad id and a log extra whose macro map gives __CID__ the value 42. When
 * Robolectric's package manager knows an activity for the filled link, the started intent must be
 * a VIEW on that link with the ad id and log extra. With no such activity, the started intent must
 * be the browser screen on the filled web URL with the title, and nothing else may be started.
 */
package com.ss.android.ad.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P2: opening an ad tries its deep link, with the log extra's macros filled in, else its web page. */
@RunWith(RobolectricTestRunner.class)
public class AdActionModelTest {
    /**
     * The macro map turns "cid=__CID__" into "cid=42" in both the deep link and the web URL.
     */
    private static final String LOG_EXTRA = "{\"macro\":{\"__CID__\":\"42\"}}";

    private static AdActionModel.AdClickOptions options(Activity activity) {
        return new AdActionModel.AdClickOptions.AdClickOptionsBuilder().setContext(activity)
                .setTag("embeded_ad").setAdId(1234567890123L).setLogExtra(LOG_EXTRA).build();
    }

    @Test
    public void deepLinkOpensTheOtherAppWithMacrosFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String link = "otherapp://item?cid=42&from=ad";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.other.app";
        info.activityInfo.name = "com.other.app.Main";
        // The entry is keyed on the already-filled link, so the deep link only resolves if it is
        // checked after the macro is replaced.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);

        AdActionModel.openAd(activity, "otherapp://item?cid=__CID__&from=ad",
                "https://www.shop.example/p?cid=__CID__", "Shop", 1, options(activity));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
        // 1234567890123 is beyond int range, so this checks that the id travels as a long extra.
        assertEquals(1234567890123L, started.getLongExtra("ad_id", 0));
        assertEquals(LOG_EXTRA, started.getStringExtra("bundle_download_app_log_extra"));
    }

    @Test
    public void unhandledDeepLinkFallsBackToTheWebPageInTheBrowser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No resolve info is registered in this test, so nothing can handle the deep link.
        AdActionModel.openAd(activity, "otherapp://item?cid=__CID__",
                "https://www.shop.example/p?cid=__CID__", "Shop", 1, options(activity));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(started.getComponent()),
                started.getComponent().getClassName().endsWith(".BrowserActivity"));
        assertEquals("https://www.shop.example/p?cid=42", started.getDataString());
        assertEquals("Shop", started.getStringExtra("title"));
        assertEquals(1234567890123L, started.getLongExtra("ad_id", 0));
        // A second empty poll shows the browser was the only start, with no deep-link attempt
        // launched as well.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
