/*
 * Drives the dislike dialog through DislikeDialogManager on a real Robolectric activity. The
 * dialog's state is read from its views, from the cell's filter words and from the static
 * selectedTags map. A helper builds each cell with the same two filter words, and views are found
 * by their visible text through a recursive search of the window's decor view. The first test
 * toggles reasons and confirms, then shows the dialog for another cell to check that the old picks
 * are gone. The second merges two cells for one article through ArticleAppData and opens the
 * dialog on the merged cell.
 */
package com.ss.android.article.common.dislike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feed's dislike dialog: picking reasons counts them, confirming tells the feed; a new item starts with none picked;
 * a cell merged into an article the app holds keeps its reasons.
 */
@RunWith(RobolectricTestRunner.class)
public class DislikeDialogTest {
    @Test
    public void pickReasonsThenConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        final List<String> confirmed = new ArrayList<>();
        CellRef cell = cell("k1", 11L);
        DislikeDialogManager manager = DislikeDialogManager.getInstance();
        // The first callback ignores its controller; the second records "ok" so the test can see
        // that confirming reached the caller. The last argument is the category key, matching the
        // cell's category.
        manager.showDialog(activity, anchor, cell, false, controller -> { }, () -> confirmed.add("ok"), "__all__");
        DislikeDialog dialog = manager.getDialog();
        // Idling the main looper lets the dialog finish showing before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // With nothing picked, the button shows the delete label.
        assertEquals(activity.getString(R.string.dislike_dlg_btn_delete), dialog.okButton.getText().toString());

        // "Seen it" is clicked once and stays picked, while "Low quality" is clicked twice and
        // ends unpicked, so exactly one reason counts.
        findText(dialog.getWindow().getDecorView(), "Seen it").performClick();
        findText(dialog.getWindow().getDecorView(), "Low quality").performClick();
        findText(dialog.getWindow().getDecorView(), "Low quality").performClick();
        // Once a reason is picked, the button switches to the ok label and the title is formatted
        // with the count, here 1.
        assertEquals(activity.getString(R.string.dislike_dlg_btn_ok), dialog.okButton.getText().toString());
        assertEquals(String.format(activity.getString(R.string.dislike_dlg_title_with_selected_items), 1),
                ((TextView) dialog.findViewById(R.id.dislike_dialog_title)).getText().toString());
        assertTrue(cell.filterWords.get(0).isSelected);
        assertFalse(cell.filterWords.get(1).isSelected);
        // selectedTags is static and keyed by the filter word's id, so only "1:seen" remains after
        // the double toggle.
        assertEquals("[1:seen]", DislikeDialog.selectedTags.keySet().toString());

        dialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm callback ran exactly once.
        assertEquals("[ok]", confirmed.toString());

        // Another item: the dialog replaces the old one and nothing is picked.
        manager.showDialog(activity, anchor, cell("k2", 12L), false, controller -> { }, () -> { }, "__all__");
        // A reference comparison: the manager now holds a different dialog object for the new
        // cell, and it is showing.
        assertTrue(manager.getDialog() != dialog && manager.getDialog().isShowing());
        // Because selectedTags is static, this checks that the new dialog emptied it; otherwise
        // the pick made for k1 would carry over.
        assertTrue(DislikeDialog.selectedTags.isEmpty());
        // Dismissed at the end so no dialog is left showing.
        manager.getDialog().dismiss();
    }

    /** A fetched cell whose article the app already holds from another channel keeps its reasons when merged. */
    @Test
    public void mergedCellKeepsItsReasons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both cells use group id 21 but have different keys, so they stand for the same article
        // in two categories.
        CellRef shown = cell("21-__all__", 21L);
        ArticleAppData appData = ArticleAppData.obtainInstance();
        // The first merge makes the app data hold the shown cell's article.
        appData.mergeCellRefs(new ArrayList<>(Arrays.asList(shown)));
        CellRef fetched = cell("21-k_video_new", 21L);
        fetched.showDislike = true;
        // The merge of the fetched cell returns a different cell object that shares the shown
        // cell's article but keeps showDislike from the fetched cell.
        CellRef merged = appData.mergeCellRefs(new ArrayList<>(Arrays.asList(fetched))).get(0);
        assertTrue(merged != fetched && merged.article == shown.article && merged.showDislike);

        DislikeDialogManager manager = DislikeDialogManager.getInstance();
        manager.showDialog(activity, new View(activity), merged, false, controller -> { }, () -> { }, "k_video_new");
        shadowOf(Looper.getMainLooper()).idle();
        // Finding "Seen it" in the dialog shows that the reasons survived the merge onto the
        // merged cell.
        assertNotNull(findText(manager.getDialog().getWindow().getDecorView(), "Seen it"));
        manager.getDialog().dismiss();
    }

    /**
     * Builds a cell in "__all__" whose article uses groupId for both ids, with two unpicked filter
     * words; each call makes new FilterWord objects, so cells never share pick state.
     */
    private static CellRef cell(String key, long groupId) {
        CellRef cell = new CellRef("__all__", 0L, new Article(groupId, groupId, 0));
        cell.key = key;
        cell.filterWords.add(new FilterWord("1:seen", "Seen it", false));
        cell.filterWords.add(new FilterWord("2:low", "Low quality", false));
        return cell;
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text equals the
     * given string, or null if none matches; callers that click the result would then throw
     * NullPointerException.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
