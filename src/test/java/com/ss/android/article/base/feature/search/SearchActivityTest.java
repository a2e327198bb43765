package com.ss.android.article.base.feature.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.BrowserFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F6: a word typed in the search box and sent with the keyboard's search key is searched and kept in history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void searchesTheTypedWordAndKeepsItInHistory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("from", "feed");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        EditText input = (EditText) fragment.getView().findViewById(R.id.search_input);
        input.setText("funny cats");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        List<String> history = DBHelper.getInstance(activity).getSearchWordList(fragment.getSearchType(), 10);
        assertTrue(String.valueOf(history), history != null && history.contains("funny cats"));
        Fragment web = fragment.getChildFragmentManager().findFragmentByTag("search_web");
        assertNotNull("no result page", web);
        WebView webView = ((BrowserFragment) web).webView;
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.contains("keyword=funny+cats"));
    }
}
