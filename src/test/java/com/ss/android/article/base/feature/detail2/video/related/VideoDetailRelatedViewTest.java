/*
 * Checks that the ad card in VideoDetailRelatedView registers for download updates on bind, drops
 * them on onPause and registers again on onResume. Each test builds the view by hand inside a
 * plain Activity, using an inflated info header. It binds an ArticleInfo whose ad is an app
 * download, then checks the DownloadDispatcher singleton's handlersByKey, which is keyed by
 * download URL. The two tests differ only in display_subtype: 1 for the card, and 0 for the
 * banner, whose app name is also checked. tearDown unbinds the URL from the AdDownloadManager
 * singleton so a registration does not leak into the next test.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.downloadlib.DownloadDispatcher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad card under a video stops its download updates while the page is paused and takes them up again on resume. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailRelatedViewTest {
    /**
     * Used as the ad's download_url and as the key looked up in handlersByKey.
     */
    private static final String APK = "http://127.0.0.1:1/related.apk";

    @After
    public void tearDown() {
        // Both the dispatcher and the manager are process-wide singletons, so this unbind is what
        // keeps the tests independent.
        AdDownloadManager.getInstance().unbind(APK);
    }

    @Test
    public void pausedPageStopsAndResumedPageRestartsTheCardsDownloadUpdates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent; the same header is passed in both of the constructor's view
        // slots.
        LinearLayout header = (LinearLayout) inflater.inflate(R.layout.new_article_detail_info_second_header, null, false);
        VideoDetailRelatedView related = new VideoDetailRelatedView(activity, new NetworkMonitor(activity), inflater,
                header, header, null, null, null, 0, 0, 0, 0, 720, null);
        ArticleInfo info = new ArticleInfo(5001L, 5002L, 0L);
        // The ad is nested as ad.app with type "app"; display_subtype 1 selects the card layout.
        info.extractFields(new JSONObject().put("ad", new JSONObject().put("app", new JSONObject().put("id", 4444L)
                .put("type", "app").put("display_subtype", 1).put("title", "Play the game").put("app_name", "Game")
                .put("package", "com.example.related").put("download_url", APK))), false);
        related.bindArticle(info);
        // Binding the app ad registers a handler under its download URL.
        assertTrue(DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));

        // Pause and resume are called on the view directly, without driving the activity's
        // lifecycle.
        related.onPause();
        assertFalse("the paused page's card still gets download updates", DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));
        related.onResume();
        assertTrue("the resumed page's card gets no download updates", DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));
    }

    @Test
    public void bannerAppAdShowsItsNameAndStopsItsDownloadUpdatesWhilePaused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout header = (LinearLayout) inflater.inflate(R.layout.new_article_detail_info_second_header, null, false);
        VideoDetailRelatedView related = new VideoDetailRelatedView(activity, new NetworkMonitor(activity), inflater,
                header, header, null, null, null, 0, 0, 0, 0, 720, null);
        ArticleInfo info = new ArticleInfo(5001L, 5002L, 0L);
        // display_subtype 0 puts the same app ad in bannerAdView instead.
        info.extractFields(new JSONObject().put("ad", new JSONObject().put("app", new JSONObject().put("id", 4444L)
                .put("type", "app").put("display_subtype", 0).put("title", "Play the game").put("app_name", "Game")
                .put("package", "com.example.related").put("download_url", APK))), false);
        related.bindArticle(info);
        // The banner shows app_name ("Game"), not the ad title.
        assertEquals("Game", ((TextView) related.bannerAdView.findViewById(R.id.appname)).getText().toString());
        assertTrue(DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));

        related.onPause();
        assertFalse("the paused page's banner still gets download updates", DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));
        related.onResume();
        assertTrue("the resumed page's banner gets no download updates", DownloadDispatcher.getInstance().handlersByKey.containsKey(APK));
    }
}
