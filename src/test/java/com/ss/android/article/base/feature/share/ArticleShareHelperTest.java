/*
 * Robolectric tests of ArticleShareHelper on a bare Activity, reading the result from the
 * activity's recorded started intents. A helper built by helperOn handles a share either directly
 * through handleShareClick or through the dialog from showShareDialog. One test checks that the
 * send intent carries the article's title and link, one that the dialog's share-via item opens a
 * chooser, and one that an article with an empty title starts nothing.
 */
package com.ss.android.article.base.feature.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.share.adapter.DetailMoreAdapter;
import com.ss.android.model.ItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** D7: sharing an article to the system share sheet from a list's share helper. */
@RunWith(RobolectricTestRunner.class)
public class ArticleShareHelperTest {
    /**
     * The ActionManager is shared between the DetailHelper and the share helper, and all three are
     * bound to the same activity so started intents land on its shadow.
     */
    private ArticleShareHelper helperOn(Activity activity) {
        ActionManager actions = new ActionManager(activity);
        DetailHelper detail = new DetailHelper(activity, ItemType.ARTICLE, null, actions, "xiangping");
        return new ArticleShareHelper(activity, actions, detail, 201);
    }

    /**
     * Builds an article with fixed ids and a share URL; only the title varies between tests.
     */
    private static Article article(String title) {
        Article article = new Article(9001L, 9002L, 0);
        article.title = title;
        article.mShareUrl = "https://m.app.example/group/9001/";
        return article;
    }

    @Test
    public void systemShareSendsTitleAndLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The 10 passed here is the same action the empty-title test uses, so the two tests differ
        // only in the title.
        helperOn(activity).handleShareClick(10, article("Night trains of Europe"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no share sheet", started);
        // The helper may start the send intent directly or wrapped in a chooser, so a chooser is
        // unwrapped through EXTRA_INTENT before checking.
        Intent send = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Title and link may sit in either the text or the subject extra, so both are joined; a
        // missing extra shows as "null" in the joined string instead of failing.
        String text = String.valueOf(send.getStringExtra(Intent.EXTRA_TEXT)) + " "
                + send.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(text, text.contains("Night trains of Europe"));
        assertTrue(text, text.contains("https://m.app.example/group/9001/"));
    }

    @Test
    public void shareViaInTheMenuOpensTheShareSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helperOn(activity).showShareDialog(article("Night trains of Europe"), 0L, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's item is found by its view holder's label, matched against the share string
        // resource so the check follows the app's own text.
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(com.ss.android.article.share.R.string.action_system_share));
        assertNotNull("no share-via item", item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no share sheet", started);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    }

    /**
     * Depth-first search for the first view tagged with a DetailMoreViewHolder whose label equals
     * the text; null if none matches.
     */
    private static View find(View view, String text) {
        if (view.getTag() instanceof DetailMoreAdapter.DetailMoreViewHolder
                && text.equals(((DetailMoreAdapter.DetailMoreViewHolder) view.getTag()).text.getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void systemShareNeedsATitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helperOn(activity).handleShareClick(10, article(""));
        shadowOf(Looper.getMainLooper()).idle();
        // With an empty title the helper starts no activity, so the next started intent is null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
