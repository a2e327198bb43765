/*
 * Reports the chosen more-menu entry through the fragment's action logger, only while
 * fragment.moreActionCell is set. The logger is set up first by initActionLogger.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.article.base.feature.feed.model.ActionItem;
import com.ss.android.common.callback.SSCallback;

/**
 * Told which entry of a cell's more menu was picked; logs it under the entry's description.
 */
final class MoreActionCallback implements SSCallback {
    private final AbstractArticleListFragment fragment;

    MoreActionCallback(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        // A missing argument, a first argument that is not an ActionItem, or no selected cell
        // reports nothing; the callback returns null in every case.
        if (args != null && args.length > 0 && args[0] instanceof ActionItem && fragment.moreActionCell != null) {
            ActionItem item = (ActionItem) args[0];
            fragment.initActionLogger();
            // An entry without a description is logged by its action value as text.
            fragment.moreActionLogger.report(item.desc != null ? item.desc : String.valueOf(item.action));
        }
        return null;
    }
}
