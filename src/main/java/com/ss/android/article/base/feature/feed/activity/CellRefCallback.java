/*
 * Handles a dispatched callback whose arguments are a list context, a cell and a label. When the
 * context is the owning fragment, it stops further dispatch and reports the label for that cell
 * through the fragment's more-action logger; it always returns null.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;

final class CellRefCallback
        implements SSCallback
{
    private AbstractArticleListFragment fragment;

    CellRefCallback(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final Object onCallback(Object ... args) {
        // Argument order is fixed: index 0 is the context and index 1 the cell; index 2, the
        // label, is read only once the cell is known to be non-null.
        FeedListContext feedListContext = (FeedListContext) args[0];
        CellRef cellRef = (CellRef) args[1];
        if (feedListContext == this.fragment) {
            // Dispatch is aborted before the null check, so a null cell still consumes the event
            // for this fragment and only logs an error.
            CallbackCenter.abortDispatch();
            if (cellRef == null) {
                Logger.alertErrorInfo("ref not valid!");
            } else {
                String label = (String) args[2];
                this.fragment.initActionLogger();
                this.fragment.moreActionLogger.cellRef = cellRef;
                this.fragment.moreActionLogger.report(label);
            }
        }
        return null;
    }

}
