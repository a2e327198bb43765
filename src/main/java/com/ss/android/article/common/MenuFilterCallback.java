/*
 * Wraps a web view's text-selection ActionMode callback. Create, click, destroy and content-rect
 * calls go to the delegate, but menu preparation is handled here: only items whose titles contain
 * the copy, paste, select-all, share or search labels are kept.
 */
package com.ss.android.article.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ss.android.article.base.R;

final class MenuFilterCallback extends ActionMode.Callback2 {
    private PullToRefreshSSWebView.InnerSSWebView host;
    /**
     * Receives every callback except onPrepareActionMode, which this class handles itself without
     * calling the delegate.
     */
    private ActionMode.Callback delegate;

    MenuFilterCallback(PullToRefreshSSWebView.InnerSSWebView host, ActionMode.Callback delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.delegate.onDestroyActionMode(mode);
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // Only a Callback2 delegate can position the floating toolbar; with a plain Callback the
        // outRect is left as passed in.
        if (this.delegate instanceof ActionMode.Callback2) {
            ((ActionMode.Callback2) this.delegate).onGetContentRect(mode, view, outRect);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Context context = host.getContext();
        // With no context or no menu, nothing is hidden and the full menu shows.
        if (context != null && menu != null) {
            // Hide every item except copy, paste, select all, share and search
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                if (menuItem != null) {
                    // A null title becomes empty, so it contains none of the kept labels and the
                    // item is hidden.
                    String title = menuItem.getTitle() == null ? "" : menuItem.getTitle().toString();
                    // The match is a substring test, so a title that merely includes a kept label
                    // (for example a longer phrase containing the copy text) also survives; the
                    // five labels are re-read from resources for each item.
                    if (!title.contains(context.getResources().getString(R.string.text_menu_copy))
                            && !title.contains(context.getResources().getString(R.string.text_menu_paste))
                            && !title.contains(context.getResources().getString(R.string.text_menu_select_all))
                            && !title.contains(context.getResources().getString(R.string.text_menu_share))
                            && !title.contains(context.getResources().getString(R.string.toutiao_search_listener))) {

                        // Items are disabled as well as hidden, so a hidden item cannot be
                        // triggered either.
                        menuItem.setEnabled(false);
                        menuItem.setVisible(false);
                    }
                }
            }
        }

        // Returning true tells the framework the menu was updated, so the filtered menu is shown.
        return true;
    }
}
