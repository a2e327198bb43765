/*
 * Base for feed card ViewHolders: the constructor stores the context and list context, then calls
 * bindItemView and setup, which subclasses override to find their views before any bind. Root
 * clicks go through NetworkClickListener, which calls handleClick, and the pop icon listener
 * forwards to onPopIconClick, which hands the card's position and cell type to the
 * FeedListContext. Subclasses set cellRef and position in bind, and updateCoverSize derives the
 * cover's pixel size from the screen width.
 */
package com.ss.android.lite.huoshan.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.image.AsyncImageView;
import com.ss.android.lite.huoshan.HuoshanEventParams;

/**
 * 卡片基类
 */
public abstract class CellViewHolder extends RecyclerView.ViewHolder {
    protected View.OnClickListener clickListener = new PopIconClickListener(this);
    public AsyncImageView coverImageView;
    /**
     * -1 marks a size not yet computed by updateCoverSize.
     */
    protected int coverHeight = -1;
    protected int coverWidth = -1;

    protected Context context;
    public CellRef cellRef;
    protected FeedListContext feedListContext = null;
    protected int position;
    protected long userId;
    protected HuoshanEventParams eventParams;

    public View rootView;

    private View.OnClickListener networkClickListener = new NetworkClickListener(this);

    public String avatarUrl;
    public UGCVideoEntity.ImageUrl thumbImage;

    static {
        CellViewHolder.class.getSimpleName();
    }

    public CellViewHolder(View view, Context context, FeedListContext articlelistcontext) {
        super(view);
        this.context = context;
        feedListContext = articlelistcontext;
        // This runs from the superclass constructor before any subclass field initializers, so
        // overrides must only assign fields that have no initializer of their own.
        bindItemView(view);
        setup();
    }

    protected void setup() {
        ArticleAppData.obtainInstance();
    }

    public abstract void handleClick(View view);

    public abstract void bind(CellRef cellref, int i);

    public final void setEventParams(HuoshanEventParams huoshaneventparams) {
        eventParams = huoshaneventparams;
    }

    protected void bindItemView(View view) {
        rootView = view;
        rootView.setOnClickListener(networkClickListener);
    }

    /**
     * cellRef must already be set by bind, because its cellType is read whenever a FeedListContext
     * exists.
     */
    protected final void onPopIconClick(View view) {
        if (feedListContext != null)
            feedListContext.handlePopIconClick(position, view, cellRef.cellType);
    }

    protected final void updateCoverSize(View view) {
        // Cell type 49 takes half the screen width less 1dp, with height 1.61 times the width;
        // e.g. a 1080px screen at density 3 gives (1080 - 3) / 2 + 1.5 = 540 and 540 * 1.61 + 0.5
        // = 869.9, truncated to 869.
        if (cellRef.cellType == 49) {
            coverWidth = (int) ((UIUtils.getScreenWidth(context) - UIUtils.dip2Px(context, 1F)) / 2F + 1.5F);
            coverHeight = (int) ((float) coverWidth * 1.61F + 0.5F);
            UIUtils.updateLayout(view, coverWidth, coverHeight);
        } else {
            coverWidth = (int) ((UIUtils.getScreenWidth(context) - UIUtils.dip2Px(context, 2F)) / 2F + 1.5F);
            // Other cell types subtract 2dp and use a 16:9 height; at the same screen (1080 - 6) /
            // 2 + 1.5 = 538.5 truncates to 538, then 538 * 16 / 9 + 1 = 957.
            coverHeight = (coverWidth << 4) / 9 + 1;
            UIUtils.updateLayout(view, coverWidth, coverHeight);
        }
    }

}
