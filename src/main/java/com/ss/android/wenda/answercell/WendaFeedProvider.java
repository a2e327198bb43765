/*
 * Supplies feed rows for question-and-answer items to a feed container. setFeedListener must run
 * first: it captures the context, the inflater, the listener's cell list and the thumbnail size.
 * getCellView then builds or reuses a row only for cells of type 36 and binds it through a
 * WendaFeedCardHolder. Every holder created after a given setFeedListener call shares one
 * scrolling flag, which setRefreshing updates. getCellViewType maps flagged cells to view-type
 * ids, and the lifecycle callbacks onDestroyed, onResumed, onPaused and onStopped do nothing.
 */
package com.ss.android.wenda.answercell;

import android.arch.util.c;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.FeedItemCallback;
import com.ss.android.article.base.feature.feed.Refreshable;
import com.ss.android.article.base.feature.feedcontainer.FeedContainer;
import com.ss.android.article.base.feature.feedcontainer.FeedPresenterContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.loader.LoadImagePolicy;
import com.ss.android.ugc.R;
import com.ss.android.wenda.feedcard.WendaFeedCardHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WendaFeedProvider implements FeedContainer {

    private List<CellRef> cellRefs;
    private Context context;
    private LayoutInflater layoutInflater;
    private Resources resources;
    /**
     * Shared with every holder built here, so a change made in setRefreshing is seen by all of
     * those rows at once.
     */
    private AtomicBoolean scrolling;
    private int itemImageWidth;
    private int itemImageHeight;

    private View getItemView(int position, CellRef cellRef, View convertView, ViewGroup parent) {
        // A recycled view whose default tag is not a WendaFeedCardHolder came from another row
        // kind, so it is dropped and a fresh view is inflated below.
        if (convertView != null && !(convertView.getTag() instanceof WendaFeedCardHolder)) {
            convertView = null;
        }

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.wd_feed_item, parent, false);
            // Each holder gets the shared scrolling flag and the image size computed in
            // setFeedListener, so all rows use the same thumbnail dimensions.
            WendaFeedCardHolder holder = new WendaFeedCardHolder(this.context, scrolling, itemImageWidth, itemImageHeight);
            if (convertView != null) {
                holder.rootView = convertView.findViewById(R.id.wd_item_view);
                holder.topDivider = convertView.findViewById(R.id.top_padding);
                holder.bottomDivider = convertView.findViewById(R.id.bottom_padding);
                holder.titleView = ((TextView) convertView.findViewById(R.id.wd_title));
                holder.answerCountView = ((TextView) convertView.findViewById(R.id.wd_answer_count));
                holder.abstractView = ((TextView) convertView.findViewById(R.id.wd_answer_content));
                holder.userNameView = ((TextView) convertView.findViewById(R.id.wd_answer_name));
                holder.diggCountView = ((TextView) convertView.findViewById(R.id.wd_answer_zan_count));
                holder.smallImage = ((AsyncImageView) convertView.findViewById(R.id.wd_feed_small_image));
                holder.mediumImage = ((AsyncImageView) convertView.findViewById(R.id.wd_feed_middle_image));
                holder.largeImage = ((AsyncImageView) convertView.findViewById(R.id.wd_feed_large_image));
                holder.answerContainer = convertView.findViewById(R.id.wd_answer_item);
                holder.itemDivider = convertView.findViewById(R.id.top_line);
                holder.footerDivider = convertView.findViewById(R.id.bottom_line);

            }
            // The holder is kept as the view's default tag; the check above relies on it to
            // recognise this view when it is recycled.
            convertView.setTag(holder);
        } else {
            WendaFeedCardHolder holder = (WendaFeedCardHolder) convertView.getTag();
            if (!(holder instanceof WendaFeedCardHolder)) {
                WendaFeedCardHolder newHolder = new WendaFeedCardHolder(this.context, scrolling, itemImageWidth, itemImageHeight);
                newHolder.nightMode = holder.nightMode;
                newHolder.rootView = holder.rootView;
                newHolder.topDivider = holder.topDivider;
                newHolder.bottomDivider = holder.bottomDivider;
                newHolder.titleView = holder.titleView;
                newHolder.answerCountView = holder.answerCountView;
                newHolder.abstractView = holder.abstractView;
                newHolder.userNameView = holder.userNameView;
                newHolder.diggCountView = holder.diggCountView;
                newHolder.smallImage = holder.smallImage;
                newHolder.mediumImage = holder.mediumImage;
                newHolder.largeImage = holder.largeImage;
                convertView.setTag(newHolder);
            }
        }
        // The position goes under its own tag key so that it does not replace the holder in the
        // default tag.
        convertView.setTag(R.id.tag_cellref_position, position);
        WendaFeedCardHolder holder = (WendaFeedCardHolder) convertView.getTag();
        // bindData also receives the total cell count, for example position 0 of 5. Any exception
        // it throws is caught here and passed to Logger.throwException.
        try {
            holder.bindData(cellRef, position, cellRefs.size());
        } catch (Exception ex) {
            Logger.throwException(ex);
        }

        // An impression is registered only when the cell carries a wenda object; its numeric id is
        // passed as a string.
        if (null!= cellRef && null!=cellRef.wenda){
            holder.initImpression(1, String.valueOf(cellRef.wenda.id),
                    "", cellRef.getLogExtra());
        }
        return convertView;
    }

    @Override
    public int getCategoryPosition() {
        return 3;
    }

    @Override
    public int getCellViewType(CellRef cellRef) {
        // Returns 0 unless bit 0x80 of cellFlag is set. With the bit set, type 36 maps to 16, 43
        // to 17 and 44 to 18, and any other type still gives 0. For example, cellFlag 0x81 with
        // cellType 44 gives 18.
        int i = 0;
        if ((cellRef.cellFlag & 0x80) != 0) {
            if (cellRef.cellType == 36) {
                i = 16;
            } else if (cellRef.cellType == 44) {
                i = 18;
            } else if (cellRef.cellType == 43) {
                i = 17;
            }
        }
        return i;
    }

    @Override
    public View getCellView(int position, View convertView, ViewGroup parent) {
        View rootView = null;
        // An out-of-range position, or a list rejected by c.a, yields a null view.
        if ((!c.a(this.cellRefs)) && (position >= 0) && (position < this.cellRefs.size())) {
            CellRef cellRef = this.cellRefs.get(position);
            // Only type 36 gets a view here; every other cell type returns null.
            if (cellRef.cellType == 36) {
                rootView = getItemView(position, cellRef, convertView, parent);
            }
            if (rootView != null) {
                // Every view produced here is marked with item_reuse_tag set to false.
                rootView.setTag(R.id.item_reuse_tag, false);
            }
        }
        return rootView;
    }

    @Override
    public int getFeedCount() {
        return 0;
    }

    @Override
    public boolean isCellVisible(CellRef cellRef) {
        return false;
    }

    @Override
    public void onDestroyed() {

    }

    /**
     * When the tag is a shown FeedItemCallback, onHide and onRecycle run back to back.
     */
    @Override
    public void bindHeaderView(View headerView) {
        if (headerView != null) {
            Object tag = headerView.getTag();
            if (tag instanceof FeedItemCallback) {
                FeedItemCallback feedItemCallback = (FeedItemCallback) tag;
                if (feedItemCallback.isShown()) {
                    feedItemCallback.onHide();
                    feedItemCallback.onRecycle();
                }
            }

        }
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void refreshFeed() {

    }

    @Override
    public void setEditMode(boolean edit) {

    }

    @Override
    public void setFeedListener(FeedPresenterContext feedListener) {
        // Must run before getCellView. A null listener leaves every field unset.
        if (feedListener != null) {
            context = feedListener.context;
            resources = context.getResources();
            layoutInflater = LayoutInflater.from(context);
            ArticleAppData.obtainInstance();
            // This keeps a reference to the listener's own list, so getCellView reads whatever
            // that list holds at call time.
            cellRefs = feedListener.cellRefs;

            // A new flag is created on each call, so holders built before this call keep the old
            // flag.
            scrolling = new AtomicBoolean(false);
            final int h = resources.getDimensionPixelSize(R.dimen.item_image_height);
            final int w = resources.getDimensionPixelSize(R.dimen.item_image_width);
            // Width is a third of the screen width minus the total padding, using integer
            // division. Height keeps the ratio of the item_image_height and item_image_width
            // dimensions, multiplying before dividing to keep precision. For example, a 1080
            // screen with 60 padding gives width 340, and with dimensions 70 and 105 the height is
            // 70*340/105 = 226.
            itemImageWidth = (NightModeColorFilter.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.item_image_total_padding)) / 3;
            itemImageHeight = (h * itemImageWidth / w);
        }
    }

    @Override
    public void setImageLoadPolicy(LoadImagePolicy imagePolicy) {

    }

    @Override
    public void setLoadingMore(boolean loadingMore) {

    }

    @Override
    public void unbindHeaderView(View headerView) {
        if (headerView != null) {
            Object tag = headerView.getTag();
            // Only a Refreshable tag is refreshed; any exception from refresh is caught and passed
            // to Logger.throwException.
            if (tag instanceof Refreshable) {
                Refreshable refreshable = (Refreshable) tag;
                try {
                    refreshable.refresh();
                } catch (Exception ex) {
                    Logger.throwException(ex);
                }
            }

        }
    }

    @Override
    public void setNightMode(boolean night) {

    }

    @Override
    public void setOnItemClickListener(View.OnClickListener clickListener) {

    }

    @Override
    public void setRefreshing(boolean scrolling) {
        // The parameter named scrolling hides the field. The flag changes only when the value
        // differs and either the image settings do not load images while flinging or the new value
        // is false. Setting it back to false therefore always applies. Setting it to true is
        // ignored while shouldLoadImageWhenFling returns true.
        if (this.scrolling.get() != scrolling &&
                (!ArticleAppData.obtainInstance().getImageSettings().shouldLoadImageWhenFling() || !scrolling)) {
            this.scrolling.set(scrolling);
        }
    }

}
