/*
 * Keeps the arguments of one bindArticlesCapped call. On click it repeats that call on the same
 * RelatedArticleListView with forceShow true. This drops the five-row cap and shows every related
 * item.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.content.Context;
import android.view.View;

import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.image.loader.ImageViewLoader;

import java.util.List;

final class RelatedMoreClickListener implements View.OnClickListener {
    private Context context;
    private NetworkMonitor eventCallback;
    private ImageViewLoader imageCallback;
    /**
     * mode holds the height, position holds the width in pixels, and time holds the item id.
     * onClick passes them back in the original argument order.
     */
    private int mode;
    private int position;
    private RelatedArticleListView owner;
    private List relatedNews;
    private long time;

    RelatedMoreClickListener(RelatedArticleListView view, List newsList, long itemId, Context context, NetworkMonitor callback, ImageViewLoader imageCallback, int widthPx, int height) {
        this.owner = view;
        this.relatedNews = newsList;
        this.time = itemId;
        this.context = context;
        this.eventCallback = callback;
        this.imageCallback = imageCallback;
        this.position = widthPx;
        this.mode = height;
    }

    @Override
    public final void onClick(View view) {
        this.owner.bindArticlesCapped(this.relatedNews, this.time, this.context, this.eventCallback, this.imageCallback, this.position, this.mode, true);
    }
}
