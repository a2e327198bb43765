/*
 * Binds a web ad parsed from JSON to a SmallPicAdView and makes the card the content of a plain
 * activity. It checks the shown title, source and label, the hidden creative view and the
 * picture's size. It then clicks the card and reads the intent Robolectric recorded as started.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ss.android.article.base.feature.detail.model.VideoAd;
import com.ss.android.detail.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P4: the detail page's small-picture ad card shows a web ad and opens its page when tapped. */
@RunWith(RobolectricTestRunner.class)
public class SmallPicAdViewTest {
    @Test
    public void webAdCardShowsTheAdAndOpensItsPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoAd ad = new VideoAd();
        ad.extractFields(new JSONObject().put("id", 1234567890123L).put("type", "web")
                .put("display_subtype", 1).put("title", "Spring sale").put("source_name", "Shop")
                .put("label", "Ad").put("image", "http://img.example/a.jpg")
                .put("image_width", 228).put("image_height", 150)
                .put("web_url", "https://www.shop.example/sale").put("web_title", "Sale")
                .put("log_extra", "{\"rit\":1}"));

        SmallPicAdView card = new SmallPicAdView(activity);
        card.bindAd(ad);
        activity.setContentView(card);

        assertEquals("Spring sale", ((TextView) card.findViewById(R.id.ad_tv_title)).getText().toString());
        assertEquals("Shop", ((TextView) card.findViewById(R.id.ad_tv_source)).getText().toString());
        assertEquals("Ad", ((TextView) card.findViewById(R.id.ad_tv_label)).getText().toString());
        // For this web ad the creative view is expected to be GONE, not just invisible.
        assertEquals(View.GONE, card.findViewById(R.id.ad_tv_creative).getVisibility());
        View pic = card.findViewById(R.id.ad_pic);
        // The picture takes a third of the screen width after 72 pixels are removed, using integer
        // division. For a 320-pixel screen: (320 - 72) / 3 = 82.
        int width = (activity.getResources().getDisplayMetrics().widthPixels - 72) / 3;
        assertEquals(width, pic.getLayoutParams().width);
        // The height keeps the 228:150 image ratio and is cut to an int. For a width of 82: 82 *
        // 150 / 228 = 53.9, which becomes 53.
        assertEquals((int) ((double) width * 150 / 228), pic.getLayoutParams().height);

        card.performClick();
        // Returns the intent the click tried to start; the click must therefore start an activity
        // rather than do something else.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(started), started.getComponent().getClassName().endsWith(".BrowserActivity"));
        assertEquals("https://www.shop.example/sale", started.getDataString());
        assertEquals("Sale", started.getStringExtra("title"));
        // The ad id is above the int range, so it must come back through getLongExtra intact; the
        // default 0 makes a missing extra fail.
        assertEquals(1234567890123L, started.getLongExtra("ad_id", 0));
    }
}
