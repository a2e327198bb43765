/*
 * Plain holder of the objects every presenter of one FeedListAdapter shares. The adapter's
 * constructor fills it field by field and passes it to each presenter's setFeedListener. cellRefs
 * is the adapter's own list object, so presenters see its contents change after each setItems.
 */
package com.ss.android.article.base.feature.feedcontainer;

import android.content.Context;

import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.impression.ImpressionTracker;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.newmedia.app.DiggEffectController;

import java.util.HashMap;
import java.util.List;

public final class FeedPresenterContext {

    public Context context;
    public DiggAnimationView diggView;
    public ActionManager actionManager;
    public List<CellRef> cellRefs;
    public int feedType;
    public String categoryId;
    public NetworkMonitor networkHelper;
    public FeedListContext feedListContext;
    public ArticleShareHelper dataHelper;
    public DiggEffectController appManager;
    public ImpressionTracker impressionHelper;

    public FeedPresenterContext() {
        new HashMap<>();
    }

}
