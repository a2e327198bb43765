/*
 * RecyclerView adapter for the short-video items of one card. Its entity list may end in a null
 * that stands for a footer. View type 3 binds a VideoCardViewHolder with impression tracking, and
 * type 4 shows a HorizontalMoreViewHolder driven by hasMore. Each bound holder gets the nested
 * DataLoader. When preloadCards is called with a tapped position, the loader registers the owner's
 * callbacks and copies a window of serialized entities into DetailEnterParams, along with paging
 * state on the owner controller. cardData, cardPosition, cardHolder, loader and impressionManager
 * are never assigned in this class; they are read when binding.
 */
package com.ss.android.lite.huoshan.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.service.impl.JsonManager;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.DetailEnterParams;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.lite.huoshan.R;
import com.ss.android.lite.huoshan.feed.card.HorizontalMoreViewHolder;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardItemHolder;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardViewHolder;
import com.ss.android.lite.huoshan.feed.card.VideoCardViewHolder;
import com.ss.android.newmedia.BaseAppData;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoAdapter extends RecyclerView.Adapter {
    HuoshanCellRef cardData;
    int cardPosition;
    HuoshanCardItemHolder cardHolder;
    DataLoader loader;
    private LayoutInflater inflater;
    /**
     * A null as the last element marks the footer slot; null entries elsewhere are skipped when
     * binding.
     */
    List<UGCVideoEntity> entities = new ArrayList<UGCVideoEntity>();
    /**
     * Read only by the footer binding; setHasMore changes it.
     */
    boolean hasMore = true;
    TTImpressionManager impressionManager;
    /**
     * Starts at 11 and is set by the constructor. getItemViewType overwrites it with the first
     * entity's cell_layout_style when that entity has cell_ctrls.
     */
    int layoutStyle = 11;
    /**
     * Created on the first impression bind and then shared by every item.
     */
    private ImpressionGroup impressionGroup;

    static
    {
        ShortVideoAdapter.class.getName();
    }

    /**
     * Ties the owning feed controller to this card's cell so a tapped item can be opened in the
     * detail page with its neighbours.
     */
    public static final class DataLoader
    {
        private HuoshanFeedController owner;
        private HuoshanCellRef cardData;

        DataLoader(HuoshanFeedController owner, HuoshanCellRef ref)
        {
            this.owner = owner;
            cardData = ref;
        }

        public final void preloadCards(int position)
        {
            // The owner's five callbacks are added on every call, before the mode and position are
            // changed.
            CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_CARD_LOADMORE, owner.mLoadmoreCallback);
            CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_DO_SCROLL, owner.mScrollCallback);
            CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_EXIT, owner.mExitCallback);
            CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, owner.mSyncCallback);
            CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_CARD_IMPRESSION, owner.mDeleteCallback);
            int decoupleStrategy;
            int i;
            UGCVideoEntity entity;
            // LoadMoreCallback skips loading while its presenter's cardController has mTiktokMode
            // set.
            owner.mCurrentPosition = position;
            owner.mTiktokMode = true;
            // Without an adapter on the owner nothing below runs, though the callbacks and mode
            // are already set.
            if (owner.mAdapter != null)
            {
                // Pass a range of entities around the clicked position to the detail page
                ArrayList<String> list = new ArrayList<String>();
                list.clear();
                decoupleStrategy = ArticleAppData.obtainInstance().getAbSettings().getTiktokDecoupleStrategy();
                i = ArticleAppData.obtainInstance().getAbSettings().getTiktokNoDecoupleCount();
                // Strategy 1 sends the tapped entity plus up to the no-decouple count after it,
                // capped at the list end. Example: count 5, position 2, 20 entities gives an end
                // of min(8, 20) = 8, so entities 2 to 7. The loop advances position itself, and
                // the paging fields are left alone.
                if (decoupleStrategy == 1)
                {
                    i = Math.min(i + 1 + position, owner.mAdapter.entities.size());
                    while (position < i)
                    {
                        entity = owner.mAdapter.entities.get(position);
                        if (entity != null)
                        {
                            list.add(JsonManager.getInstance().toJson(entity));
                        }
                        position++;
                    }
                } else if ((decoupleStrategy == 0) && (owner.mFeedMode == 1))
                {
                    for (i = 0; i < owner.mAdapter.entities.size(); i++)
                    {
                        entity = owner.mAdapter.entities.get(i);
                        if (entity != null)
                        {
                            list.add(JsonManager.getInstance().toJson(entity));
                        }
                    }
                    if (owner.mAdapter.getItemCount() > 3)
                    {
                        DetailEnterParams.getInstance().setFeedcardEnterLoadmore(false);
                    } else
                    {
                        DetailEnterParams.getInstance().setFeedcardEnterLoadmore(true);
                    }
                    owner.mLoadMorePending = false;
                }else if (position < 12)
                {
                    if (owner.mAdapter.getItemCount() <= 16)
                    {
                        for (i = 0; i < owner.mAdapter.getItemCount(); i++)
                        {
                            entity = owner.mAdapter.entities.get(i);
                            if (entity != null)
                            {
                                list.add(JsonManager.getInstance().toJson(entity));
                            }
                        }
                        // Load-more on entry is on when 3 or fewer items remain from the tap.
                        // Example: 10 items at position 8 gives 2, so it is on. mLoadedCount and
                        // mLastLoadedIndex get the first and last index sent.
                        if (owner.mAdapter.getItemCount() - position > 3)
                        {
                            DetailEnterParams.getInstance().setFeedcardEnterLoadmore(false);
                        } else
                        {
                            DetailEnterParams.getInstance().setFeedcardEnterLoadmore(true);
                        }
                        owner.mLoadedCount = 0;
                        owner.mLastLoadedIndex = (owner.mAdapter.getItemCount() - 1);
                        owner.mLoadMorePending = false;
                    } else
                    {
                        // Only indices 0 to 15 are sent, so mLoadMorePending is set.
                        for (i = 0; i < 16; i++)
                        {
                            entity = owner.mAdapter.entities.get(i);
                            if (entity != null)
                            {
                                list.add(JsonManager.getInstance().toJson(entity));
                            }
                        }
                        DetailEnterParams.getInstance().setFeedcardEnterLoadmore(false);
                        owner.mLoadedCount = 0;
                        owner.mLastLoadedIndex = 15;
                        owner.mLoadMorePending = true;
                    }
                } else
                {
                    // From position 12 on, the window starts 7 before the tap. When more than 8
                    // items remain from the tap, it ends 8 after, 16 entries in all. Example:
                    // position 20 of 40 sends 13 to 28.
                    if (owner.mAdapter.getItemCount() - position > 8)
                    {
                        for (i = position - 7; i <= position + 8; i++)
                        {
                            entity = owner.mAdapter.entities.get(i);
                            if (entity != null)
                            {
                                list.add(JsonManager.getInstance().toJson(entity));
                            }
                        }
                        DetailEnterParams.getInstance().setFeedcardEnterLoadmore(false);
                        owner.mLoadedCount = position - 7;
                        owner.mLastLoadedIndex = position + 8;
                        owner.mLoadMorePending = true;
                    } else
                    {
                        // Otherwise the window runs to the last item. Example: position 14 of 20
                        // sends 7 to 19, and 20 - 14 = 6 > 3 leaves load-more on entry off.
                        for (i = position - 7; i < owner.mAdapter.getItemCount(); i++)
                        {
                            entity = owner.mAdapter.entities.get(i);
                            if (entity != null)
                            {
                                list.add(JsonManager.getInstance().toJson(entity));
                            }
                        }
                        if (owner.mAdapter.getItemCount() - position > 3)
                        {
                            DetailEnterParams.getInstance().setFeedcardEnterLoadmore(false);
                        } else
                        {
                            DetailEnterParams.getInstance().setFeedcardEnterLoadmore(true);
                        }
                        owner.mLoadedCount = position - 7;
                        owner.mLastLoadedIndex = (owner.mAdapter.getItemCount() - 1);
                        owner.mLoadMorePending = true;
                    }
                    DetailEnterParams enterParams = DetailEnterParams.getInstance();
                    // preCount equals mLoadedCount, the number of entities before the first one
                    // sent.
                    int preCount = position - 7;
                    if (preCount != -1)
                    {
                        enterParams.args.putInt("feed_card_pre_count", preCount);
                    }
                }
                // Each path that reaches here overwrites the list, category and enter type 5 in
                // the shared DetailEnterParams. The list can be empty, for example with strategy 1
                // when position is at or past the end.
                DetailEnterParams.getInstance().setVideoList(list);
                DetailEnterParams.getInstance().setCategoryName(cardData.category);
                DetailEnterParams.getInstance().setEnterDetailType(5L);
                // Only feed mode 2 adds the infinite-scrolling flag to the detail arguments.
                if (owner.mFeedMode == 2)
                {
                    DetailEnterParams.getInstance().args.putInt("tt_huoshan_detail_infinite_scrolling", 1);
                }
                StayPageLinkManager.InstanceHolder.getInstance().enabled = true;
            }
        }
    }


    /**
     * The inflater comes from the given context. The layoutStyle passed here can later be replaced
     * in getItemViewType.
     */
    public ShortVideoAdapter(Context context, int layoutStyle)
    {
        inflater = LayoutInflater.from(context);
        this.layoutStyle = layoutStyle;
    }

    /**
     * Impressions are bound only when an impressionManager is set, keyed on the holder's
     * rootLayout. The cast to VideoCardViewHolder holds because only non-null entities, which are
     * type 3, reach here. Data is bound in every case with the card context, position and loader.
     */
    private void bindItemView(HuoshanCardViewHolder holder, int position)
    {
        if (impressionManager != null)
        {
            if (impressionGroup == null)
            {
                impressionGroup = new AllImpressionGroup();
            }
            ImpressionGroup group = impressionGroup;
            UGCVideoEntity entity = entities.get(position);
            impressionManager.bindImpression(group, new ShortVideoImpressionItem(entity), ((VideoCardViewHolder)holder).rootLayout);
        }
        holder.bindData(entities.get(position), cardHolder, cardData, position, cardPosition, layoutStyle, loader);
    }

    /**
     * Linear scan under the list's lock. It returns the first non-null entity with a matching id,
     * or null when none matches or the list is empty. The result is typed as Object, so callers
     * cast it.
     */
    public final Object findEntityById(long id)
    {
        synchronized (entities)
        {
            if ((entities != null) && (entities.size() > 0))
            {
                for (UGCVideoEntity entity : entities)
                {
                    if ((entity != null) && (entity.id == id))
                    {
                        return entity;
                    }
                }
            }
            return null;
        }
    }

    /**
     * A null or empty list is ignored and the current items stay. Otherwise the contents are
     * copied into the same list object, so findEntityById keeps locking the same monitor, and
     * every item rebinds.
     */
    public final void setEntities(List<UGCVideoEntity> entities)
    {
        if ((entities != null) && (!entities.isEmpty()))
        {
            this.entities.clear();
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds every item, though only the footer binding reads the flag.
     */
    public final void setHasMore(boolean hasMore)
    {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        if ((entities.size() > 0) && (entities.get(0) != null) && (entities.get(0).cell_ctrls != null))
        {
            layoutStyle = entities.get(0).cell_ctrls.cell_layout_style;
        }
        if ((entities.size() - 1 == position) && (entities.get(position) == null))
        {
            return 4;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        HuoshanCardViewHolder viewHolder = (HuoshanCardViewHolder)holder;
        // A null last entry is the footer, bound with hasMore and the current layoutStyle. Null
        // entries elsewhere get no binding, and the recycled holder keeps its old content.
        if (position == entities.size() - 1)
        {
            if (entities.get(position) == null)
            {
                viewHolder.onItemVisible(hasMore, layoutStyle);
            }else
            {
                bindItemView(viewHolder, position);
            }
        } else
        {
            if (entities.get(position) == null)
            {
                return;
            }
            bindItemView(viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        HuoshanCardViewHolder holder = null;
        // getItemViewType only yields 3 or 4; any other type would return a null holder.
        switch (viewType)
        {
            case 3:
                holder = new VideoCardViewHolder(inflater.inflate(R.layout.feed_huoshan_card_video_one_half, parent, false));
                break;
            case 4:
                holder = new HorizontalMoreViewHolder(inflater.inflate(R.layout.feed_huoshan_card_video_footer_layout_one_half, parent, false));
                HorizontalMoreViewHolder horizontalMore = (HorizontalMoreViewHolder)holder;
                // The footer holder gets its fixed sizing values right after inflation, before any
                // binding.
                horizontalMore.designWidth = 375.0F;
                horizontalMore.cardWidth = 247.0F;
                horizontalMore.cardHeight = 335.0F;
                break;
            default:
        }
        return holder;
    }
}
