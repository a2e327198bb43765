/*
 * Binds an app download ad with three pictures to a DetailAdGroupPicLayout and reads the
 * DownloadDispatcher's handlersByKey map, keyed by the download URL. This shows whether the card
 * is registered for download updates after binding, after pausing and after resuming. tearDown
 * unbinds the URL from the AdDownloadManager after each run.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.downloadlib.DownloadDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three-picture ad card stops its download updates when paused and takes them up again when resumed. */
@RunWith(RobolectricTestRunner.class)
public class DetailAdGroupPicLayoutTest {
    /**
     * The same string is the ad's download_url and the key looked up in the dispatcher's map, so
     * the two must stay equal.
     */
    private static final String APK = "http://127.0.0.1:1/group.apk";

    @After
    public void tearDown() {
        AdDownloadManager.getInstance().unbind(APK);
    }

    @Test
    public void pauseStopsAndResumeRestartsTheDownloadUpdates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONArray pictures = new JSONArray();
        // Builds three picture entries of 228 by 150 pixels, one for each slot of the card.
        for (int i = 0; i < 3; i++) {
            pictures.put(new JSONObject().put("url", "http://img.example/" + i + ".jpg").put("width", 228).put("height", 150));
        }
        VideoDownloadAd ad = new VideoDownloadAd();
        ad.extractFields(new JSONObject().put("id", 4343L).put("type", "app").put("display_subtype", 4)
                .put("title", "Play the game").put("app_name", "Game").put("package", "com.example.group")
                .put("download_url", APK).put("web_url", "https://www.game.example/").put("image_list", pictures));
        DetailAdGroupPicLayout card = new DetailAdGroupPicLayout(activity, (byte) 0);
        card.bindAd(ad);
        // Binding alone must register the URL; pausing and resuming are then checked against the
        // same map.
        assertTrue(DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));

        card.pauseDownload();
        assertFalse("the paused card still gets download updates", DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));
        card.resumeDownload();
        assertTrue("the resumed card gets no download updates", DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));
    }
}
