/*
 * Robolectric tests of the search screen, each driving a real SearchActivity or its database
 * helper and checking effects through shadows: the web view's last loaded URL, recorded started
 * intents, and rows read back from DBHelper. One test stands up a JDK HttpServer on a free local
 * port and points TTNetInit at it. That test and the settings test put back the state they change
 * in finally blocks. Several steps run asynchronously, so tests either idle the main looper for
 * virtual time or poll in bounded loops with real sleeps.
 */
package com.ss.android.article.base.feature.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AbSettings;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.BrowserFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * F6: a word typed in the search box and sent with the keyboard's search key is searched and kept in history; the
 * hot words show; text selected elsewhere is searched.
 */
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
        // Sending IME_ACTION_SEARCH straight to the EditText runs its editor-action listener as
        // the keyboard's search key would; the second idle lets the history write and the result
        // page's fragment transaction finish.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // History is read for the fragment's own search type, at most 10 words, so the check
        // follows whichever tab the fragment searches.
        List<String> history = DBHelper.getInstance(activity).getSearchWordList(fragment.getSearchType(), 10);
        assertTrue(String.valueOf(history), history != null && history.contains("funny cats"));
        Fragment web = fragment.getChildFragmentManager().findFragmentByTag("search_web");
        assertNotNull("no result page", web);
        WebView webView = ((BrowserFragment) web).webView;
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The space in the typed word appears as '+' in the loaded URL's query.
        assertTrue(loaded, loaded != null && loaded.contains("keyword=funny+cats"));
    }

    /** Trimming one tab's search history to its limit leaves the other tabs' history alone. */
    @Test
    public void trimmingOneTabsHistoryKeepsTheOtherTabs() throws Exception {
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // Types 901 to 903 are cleared below before the asserts run, so a failing assert still
        // leaves none of these rows behind.
        db.insertSearchWord(901, "moon", 1000L);
        db.insertSearchWord(902, "a", 2000L);
        db.insertSearchWord(902, "b", 3000L);
        db.insertSearchWord(902, "c", 4000L);
        // Keeping 2 of type 902's words drops the oldest, "a" (time 2000), leaving "c" and "b",
        // newest first; type 901's "moon" must be untouched.
        db.shrinkSearchRecords(902, 2);
        db.insertSearchWord(903, "done", 5000L);
        // The last insert goes to its own type, and waiting up to 5 seconds (100 × 50 ms) for it
        // to be readable treats the earlier inserts and the trim as done, which holds if the
        // writes are applied in the order they were made.
        for (int i = 0; i < 100 && db.getSearchWordList(903, 1).isEmpty(); i++) {
            Thread.sleep(50);
        }
        List<String> other = db.getSearchWordList(901, 10);
        List<String> trimmed = db.getSearchWordList(902, 10);
        for (int type = 901; type <= 903; type++) {
            db.clearSearchWordList(type);
        }
        assertEquals("[moon]", other.toString());
        assertEquals("[c, b]", trimmed.toString());
    }

    /** With recommended words switched on but none given, the page opens and searching the empty box does nothing. */
    @Test
    public void anEmptyBoxWithoutARecommendedWordSearchesNothing() throws Exception {
        AbSettings ab = ArticleAppData.obtainInstance().getAbSettings();
        // The original values are read first so the finally block can put them back on the
        // settings object even when an assertion fails.
        int recommendNum = ReflectionHelpers.getField(ab, "mSearchRecommendNum");
        int webSearch = ReflectionHelpers.getField(ab, "mWebSearchEnable");
        // One recommended word and web search switched on, with no recommended word supplied, is
        // the case under test.
        ReflectionHelpers.setField(ab, "mSearchRecommendNum", 1);
        ReflectionHelpers.setField(ab, "mWebSearchEnable", 1);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("from", "feed");
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);

            EditText input = (EditText) fragment.getView().findViewById(R.id.search_input);
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            // The box stays empty and the activity stays open, so the empty search neither filled
            // in a word nor ended the screen.
            assertEquals("", input.getText().toString());
            assertFalse(activity.isFinishing());
        } finally {
            ReflectionHelpers.setField(ab, "mSearchRecommendNum", recommendNum);
            ReflectionHelpers.setField(ab, "mWebSearchEnable", webSearch);
        }
    }

    /** Opened from a hot-search entrance, the search page's hot-word grid shows the words the server lists. */
    @Test
    public void showsTheServersHotWords() throws Exception {
        // Port 0 lets the OS pick a free port; the handler answers success JSON with one hot word
        // only for the hot-search path and an error message for any other path.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/2/wap/search/extra/hot_search/")
                    ? "{\"message\":\"success\",\"data\":{\"search_words\":[{\"q\":\"solar eclipse\",\"gid\":\"1\"}]}}"
                    : "{\"message\":\"error\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        TTNetInit.setHostBase("http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                    .putExtra("from", "feed").putExtra("bundle_hot_search_entrance", true);
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            GridView words = null;
            // Each round sleeps 20 ms of real time for the network thread and idles 100 ms of
            // looper time to deliver its result, for at most 100 rounds, until the grid exists and
            // has an adapter.
            for (int i = 0; i < 100 && (words == null || words.getAdapter() == null); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                words = (GridView) activity.findViewById(R.id.hotsearch_word_gridview);
            }
            assertTrue("the hot words never came", words != null && words.getAdapter() != null);
            // getView(0, null, words) inflates the first cell fresh, and findText searches it for
            // the exact word.
            assertNotNull(findText(words.getAdapter().getView(0, null, words), "solar eclipse"));
        } finally {
            TTNetInit.setHostBase(null);
            server.stop(0);
        }
    }

    /** Text selected in another app is offered this app's search, which searches it. */
    @Test
    public void selectedTextIsSearched() {
        Application app = RuntimeEnvironment.getApplication();
        Intent selected = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "lunar rover");
        // resolveActivity reads the manifest's intent filters, so this checks that
        // SearchSelectedActivity is registered for PROCESS_TEXT with plain text.
        ResolveInfo offered = app.getPackageManager().resolveActivity(selected, 0);
        assertNotNull("no activity takes selected text", offered);
        assertEquals(SearchSelectedActivity.class.getName(), offered.activityInfo.name);
        // Setting the activity up is enough for it to start the search; the intent is taken from
        // the application's shadow, and toUri(0) flattens it so the encoded keyword can be matched
        // anywhere in it.
        Robolectric.buildActivity(SearchSelectedActivity.class, selected).setup();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(search), search != null && search.toUri(0).contains("keyword=lunar+rover"));
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given string
     * exactly; returns null when none matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
