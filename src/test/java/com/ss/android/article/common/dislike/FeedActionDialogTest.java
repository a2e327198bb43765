/*
 * Builds a FeedActionDialog for a cell with one action item and reads the first row straight from
 * the list's adapter, without showing the dialog or laying out the list. The row's text view must
 * carry the item's desc.
 */
package com.ss.android.article.common.dislike;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ss.android.article.base.feature.feed.model.ActionItem;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.feed.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed's more-actions dialog shows each action's label on its row. */
@RunWith(RobolectricTestRunner.class)
public class FeedActionDialogTest {
    @Test
    public void rowShowsActionLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CellRef cell = new CellRef("__all__", 0L, new Article(31L, 31L, 0));
        ActionItem item = new ActionItem();
        item.action = 1;
        item.desc = "Not interested";
        cell.mActionList = new ArrayList<>();
        cell.mActionList.add(item);

        // The third argument is a callback that returns null; this test never triggers it.
        FeedActionDialog dialog = new FeedActionDialog(activity, cell, args -> null);
        ListView list = (ListView) dialog.findViewById(R.id.feed_action_listview);
        // Asking the adapter for position 0 with no recycled view inflates the row directly, so no
        // layout pass is needed.
        View row = list.getAdapter().getView(0, null, list);

        assertEquals("Not interested", ((TextView) row.findViewById(R.id.feed_action_text)).getText().toString());
    }
}
