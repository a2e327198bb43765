/*
 * Robolectric test that builds the discover activity and finds its search-entry fragment by tag.
 * It then checks two things in order: the fragment's embedded browser loaded a discover-page URL,
 * and clicking the input view starts SearchActivity.
 */
package com.ss.android.article.base.feature.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ss.android.feed.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F7: the discover page shows the discover web page, and its search box opens the search screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseDiscoverActivityTest {
    @Test
    public void showsTheDiscoverPageAndOpensSearch() throws Exception {
        BaseDiscoverActivity activity = Robolectric.buildActivity(BaseDiscoverActivity.class).setup().get();
        // Advances the main looper one second of virtual time so posted fragment transactions and
        // the web view's load run before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        SearchEntryFragment fragment = (SearchEntryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("find_fragment");
        String loaded = shadowOf(fragment.browserFragment.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.contains("/discover/wap/discover_page/"));

        fragment.getView().findViewById(R.id.input).performClick();
        // Robolectric records started intents instead of launching them, so the click is checked
        // through the next recorded intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
