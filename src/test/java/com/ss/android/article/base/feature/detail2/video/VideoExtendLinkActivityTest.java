/*
 * Parses a video extend link out of ArticleInfo JSON, passes it to VideoExtendLinkActivity as an
 * extra, and checks that the page shows its title, loads its URL and finishes when the close
 * button is clicked. A second test opens the activity without the extra and expects it to finish
 * during create.
 */
package com.ss.android.article.base.feature.detail2.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * D3: a video's extend link from its detail info opens in its own page (as the video detail's link button
 * starts it), shows the page title, loads the link, and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoExtendLinkActivityTest {
    @Test
    public void extendLinkPageLoadsLinkAndCloses() throws Exception {
        ArticleInfo info = new ArticleInfo(3001L, 3002L, 0L);
        // open_new_page is 1 and open_direct is 2; the assertions below show that 1 gives true and
        // 2 gives false.
        info.extractFields(new JSONObject("{\"video_extend_link\":{\"id\":77,\"url\":\"https://brand.example/landing\","
                + "\"button_text\":\"Learn more\",\"wap_title\":\"Brand page\",\"open_new_page\":1,\"open_direct\":2}}"),
                false);
        ArticleInfo.VideoExtendLink link = info.videoExtendLink;
        assertNotNull(link);
        assertTrue(link.openNewPage);
        assertTrue("only 1 turns a flag on", !link.openDirect);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoExtendLinkActivity.class)
                .putExtra("arg_video_extend_link", link);
        VideoExtendLinkActivity page = Robolectric.buildActivity(VideoExtendLinkActivity.class, intent).setup().get();
        assertEquals("Brand page",
                ((TextView) page.findViewById(R.id.video_detail_web_extend_title)).getText().toString());
        WebView web = page.findViewById(R.id.video_detail_web_extend_webview);
        // The shadow WebView reports the URL last passed to loadUrl.
        assertEquals("https://brand.example/landing", shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.video_detail_web_extend_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutALinkThePageCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoExtendLinkActivity.class);
        // Only create() is run, because the activity is expected to finish in onCreate when the
        // extra is absent.
        VideoExtendLinkActivity page = Robolectric.buildActivity(VideoExtendLinkActivity.class, intent).create().get();
        assertTrue(page.isFinishing());
    }
}
