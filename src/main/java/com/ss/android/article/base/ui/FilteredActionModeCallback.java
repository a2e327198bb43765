/*
 * Wraps a text-selection ActionMode callback for ScrollNotifyWebView and passes every call through
 * to it. onPrepareActionMode trims the menu after the wrapped callback has filled it. An item
 * survives only if its title contains one of five resource strings: copy, paste, select all, share
 * and one more. onGetContentRect forwards only when the wrapped callback is itself a Callback2;
 * otherwise outRect is left as given.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ss.android.article.base.R;

final class FilteredActionModeCallback extends ActionMode.Callback2 {
    private ActionMode.Callback callback;
    private ScrollNotifyWebView webView;

    FilteredActionModeCallback(ScrollNotifyWebView webView, ActionMode.Callback wrapped) {
        this.webView = webView;
        this.callback = wrapped;
    }

    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(mode, item);
    }

    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.callback.onCreateActionMode(mode, menu);
    }

    public final void onDestroyActionMode(ActionMode mode) {
        this.callback.onDestroyActionMode(mode);
    }

    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        if (this.callback instanceof ActionMode.Callback2) {
            ((ActionMode.Callback2) this.callback).onGetContentRect(mode, view, outRect);
        }
    }

    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The wrapped callback's result is discarded; both exits return true, so the menu is
        // always reported as updated.
        this.callback.onPrepareActionMode(mode, menu);
        Context context = this.webView.getContext();
        // Without a context the strings cannot be loaded, so the menu is kept exactly as the
        // wrapped callback left it.
        if (context == null || menu == null) {
            return true;
		}
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != null) {
                String strTitle = null;
                // A null title is treated as empty text so the contains checks below cannot throw.
                if (item.getTitle() == null) {
                    strTitle = "";
                } else {
                    strTitle = item.getTitle().toString();
                }
                // Matching uses contains, not equality; for example, with a copy string of "Copy",
                // a "Copy link" item would also be kept.
                if (!strTitle.contains(context.getResources().getString(R.string.text_menu_copy))
                        && !strTitle.contains(context.getResources().getString(R.string.text_menu_paste))
                        && !strTitle.contains(context.getResources().getString(R.string.text_menu_select_all))
                        && !strTitle.contains(context.getResources().getString(R.string.text_menu_share))
                        && !strTitle.contains(context.getResources().getString(R.string.toutiao_search_listener))) {
                    // Kept items are never re-enabled here; they stay as the wrapped callback set
                    // them.
                    item.setEnabled(false);
                    item.setVisible(false);
                }
            }
        }
        return true;
    }
}
