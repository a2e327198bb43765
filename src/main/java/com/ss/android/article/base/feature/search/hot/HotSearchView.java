/*
 * Binds the hot-search card. bind fills the header from a HotSearch and hands its words to a
 * TopWordsAdapter, which lays them out in a grid. The adapter is created on the first bind that
 * has words and reused afterwards, with its request info refreshed before its words are replaced.
 * setWords trims the list to at most ten cells with one enter-more entry last. getView renders
 * each cell's index, word, stress color and type tag while sending show events once per word list.
 * The impression manager is shared between the view and the adapter, and the adapter's allCategory
 * flag feeds TopWordsImpressionGroup.
 */
package com.ss.android.article.base.feature.search.hot;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionView;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.ui.SSCommonGridView;
import com.ss.android.feed.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class HotSearchView {

    /**
     * Tag keys on each grid cell's container: gridContentId holds the cell's SearchWordItem and
     * gridIndexId its position.
     */
    static final int gridContentId = R.id.hotsearch_toprecom_grid_content;
    private static final int gridIndexId = R.id.hotsearch_toprecom_grid_index;

    HotSearch hotSearch;
    boolean allCategory;
    String requestId;
    /**
     * Created here and passed to the adapter, which registers itself with it and binds each word
     * cell.
     */
    public TTImpressionManager impressionManager;
    Context context;
    private TopWordsAdapter adapter;
    private View rootView;

    public HotSearchView(Context context, View rootView, boolean allCategory) {
        this.context = context;
        this.rootView = rootView;
        this.impressionManager = new TTImpressionManager();
        this.allCategory = allCategory;
    }

    /**
     * hotSearch must be non-null. It is stored first because TodayClickListener and the adapter
     * later read it and requestId from this object. A null dislikeListener hides the dislike
     * button.
     */
    public final void bind(HotSearch hotSearch, String requestId, View.OnClickListener dislikeListener) {
        this.hotSearch = hotSearch;
        this.requestId = requestId;
        // Looks the header views up again on every bind; rootView must be a LinearLayout that
        // holds these ids.
        HeaderHolder headerHolder = new HeaderHolder(rootView);
        UIUtils.setVisibility(headerHolder.titleImage, View.VISIBLE);
        // Without update info the message is hidden. Otherwise it shows only when mIsShow is above
        // zero, and an empty message is set to blank text.
        if (this.hotSearch.mUpdateMessageInfo != null) {
            if (!TextUtils.isEmpty(this.hotSearch.mUpdateMessageInfo.mMessage)) {
                headerHolder.updateMessage.setText(this.hotSearch.mUpdateMessageInfo.mMessage);
            } else {
                headerHolder.updateMessage.setText("");
            }

            UIUtils.setVisibility(headerHolder.updateMessage, this.hotSearch.mUpdateMessageInfo.mIsShow > 0 ?
                    View.VISIBLE : View.GONE);
        } else {
            UIUtils.setVisibility(headerHolder.updateMessage, View.GONE);
        }

        // When android.arch.a.a.c.a returns true for the word list, the grid keeps its previous
        // adapter and contents.
        if (!android.arch.a.a.c.a(this.hotSearch.mSearchWordsList)) {
            if (adapter == null) {
                adapter = new TopWordsAdapter(context, this.requestId, impressionManager, allCategory);
            }
            // Refreshing the request info before setWords tags the show events of the new words
            // with this bind's request id.
            adapter.updateRequestInfo(context, this.requestId);
            adapter.setWords(this.hotSearch.mSearchWordsList);
            headerHolder.gridView.setAdapter(adapter);
        }

        headerHolder.titleImage.setOnClickListener(new TodayClickListener(this));
        headerHolder.updateMessage.setTextColor(context.getResources().getColor(R.color.ssxinzi3));
        headerHolder.titleImage.setImageDrawable(context.getResources()
                .getDrawable(R.drawable.new_hotsearch_title));

        if (dislikeListener == null) {
            UIUtils.setVisibility(headerHolder.dislikeButton, View.GONE);
        } else {
            UIUtils.setVisibility(headerHolder.dislikeButton, View.VISIBLE);
            headerHolder.dislikeButton.setOnClickListener(dislikeListener);
        }

        UIUtils.setVisibility(headerHolder.bottomPadding, allCategory ? View.VISIBLE : View.GONE);

        // Outside the all category the message is moved from the left of its neighbour to the
        // parent's right edge with a 15 dp margin. Its layout params must be RelativeLayout
        // params.
        if (!allCategory) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerHolder.updateMessage.getLayoutParams();
            lp.removeRule(RelativeLayout.LEFT_OF);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.rightMargin = (int) UIUtils.dipToPx(ArticleAppData.obtainInstance().getApp(), 15);
            headerHolder.updateMessage.setLayoutParams(lp);
        }
    }

    /**
     * Caches the header's views for a single bind and clears any click listener on the root.
     */
    final static class HeaderHolder {
        private LinearLayout root;
        ImageView titleImage;
        TextView updateMessage;
        SSCommonGridView gridView;
        View dislikeButton;
        ImageView bottomPadding;

        HeaderHolder(View view) {
            root = (LinearLayout) view;
            root.setOnClickListener(null);
            view.findViewById(R.id.title_area);
            titleImage = (ImageView)view.findViewById(R.id.hotsearch_title_img);
            updateMessage = (TextView)view.findViewById(R.id.hotsearch_update_message);
            gridView = (SSCommonGridView)view.findViewById(R.id.hotsearch_word_gridview);
            dislikeButton = view.findViewById(R.id.hotsearch_dislike_btn);
            bottomPadding = (ImageView) view.findViewById(R.id.hotsearch_bottom_padding);
        }
    }

    /**
     * Adapter for the card's grid. allCategory picks the category name sent in events and the
     * impression key. hasSuperWord becomes true once any regular word has super set to 1, and it
     * is never reset.
     */
    final static class TopWordsAdapter extends HotSearchAdapter {

        boolean allCategory = false;
        boolean hasSuperWord = false;
        private TTImpressionManager impressionManager;
        private ImpressionGroup impressionGroup;

        TopWordsAdapter(Context context, String requestId, TTImpressionManager impressionManager,
                        boolean allCategory) {
            super(context, requestId);
            this.impressionManager = impressionManager;
            impressionManager.bindAdapter(this);
            this.impressionGroup = new TopWordsImpressionGroup(this);
            this.allCategory = allCategory;
        }

        @Override
        public final void setWords(List<HotSearch.SearchWordItem> words) {
            if (android.arch.a.a.c.a(words)) {
                return;
            }
            exposedPositions.clear();
            showReported = false;
            if (this.words == null) {
                this.words = new ArrayList<>();
            } else {
                this.words.clear();
            }
            HotSearch.SearchWordItem enterMoreItem = null;
            for (HotSearch.SearchWordItem item : words) {
                if (item != null && !TextUtils.isEmpty(item.mSearchWord)) {
                    // Regular words past the tenth are not added, but they are still checked for
                    // super.
                    if (item.mWordType != HotSearch.ITEM_ENTER_MORE) {
                        if (this.words.size() < 10) {
                            this.words.add(item);
                        }
                        if (!hasSuperWord && item.mWordSuper == 1) {
                            this.hasSuperWord = true;
                        }
                    } else if (!TextUtils.isEmpty(item.mSearchLink)) {
                        Uri uri = Uri.parse(item.mSearchLink);
                        String qv = uri.getQueryParameter("url");
                        if (!TextUtils.isEmpty(qv)) {
                            Uri uriJump = Uri.parse(qv);
                            if (uriJump.getQueryParameter("cell_layout_style") == null) {
                                Uri encodeUri = uriJump.buildUpon()
                                        .appendQueryParameter("category_name",
                                                allCategory ? "__all__" : "search_init")
                                        .appendQueryParameter("cell_layout_style", "51").build();
                                String encodUrl = URLEncoder.encode(encodeUri.toString());
                                // The replacement is URL-encoded, so it contains no $ or backslash
                                // that replaceAll would treat as special.
                                String newSchema = item.mSearchLink.replaceAll("url=[^&]*", "url=" + encodUrl);
                                item.mSearchLink = newSchema;
                            }
                            // Only entries whose link carries a non-empty url value count; when
                            // several do, the last one wins.
                            enterMoreItem = item;
                        }
                        // Scanning stops at an enter-more entry once ten regular words are held;
                        // regular words alone never stop the loop.
                        if (this.words.size() >= 10) {
                            break;
                        }
                    }
                }
            }
            // With fewer than ten words the entry is appended; with ten it replaces the tenth. For
            // example, twelve regular words plus one entry yield nine words followed by the entry.
            if (enterMoreItem != null){
                if (this.words.size() < 10) {
                    this.words.add(enterMoreItem);
                } else {
                    this.words.set(this.words.size() - 1, enterMoreItem);
                }
            }
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view;
            GridItemHolder gridItemHolder;
            if (convertView == null) {
                gridItemHolder = new GridItemHolder();
                view = inflater.inflate(R.layout.hot_search_top_recom_grid_item, parent, false);
                gridItemHolder.container = view.findViewById(R.id.hotsearch_toprecom_grid_item);
                gridItemHolder.indexView = (TextView)view.findViewById(R.id.hotsearch_item_index);
                gridItemHolder.wordView = (TextView)view.findViewById(R.id.hotsearch_word);
                gridItemHolder.tagView = (TextView)view.findViewById(R.id.hotsearch_tag_icon);
                gridItemHolder.moreIcon = (ImageView)view.findViewById(R.id.hotsearch_more_icon);
                view.setTag(gridItemHolder);
                // Impressions are bound only when a cell is inflated, only for regular words, and
                // only if the inflated view is an ImpressionView.
                if (words.get(position).mWordType != HotSearch.ITEM_ENTER_MORE
                        && view instanceof ImpressionView) {
                    impressionManager.bindImpression(impressionGroup, words.get(position),
                            (ImpressionView)view);
                }
            } else {
                view = convertView;
                gridItemHolder = (GridItemHolder)convertView.getTag();
            }
            Context context = getContext();
            if (context != null && !android.arch.a.a.c.a(words)) {
                gridItemHolder.wordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // A new click listener is built on each bind, capturing this holder, the position
                // and the context.
                gridItemHolder.container.setTag(gridContentId, words.get(position));
                gridItemHolder.container.setTag(gridIndexId, position);
                gridItemHolder.container.setOnClickListener(new HotWordClickListener(this, gridItemHolder, position, context));
                HotSearch.SearchWordItem item = words.get(position);
                gridItemHolder.wordView.setText(item.mSearchWord);
                if (indexTypeface != null) {
                    gridItemHolder.indexView.setTypeface(indexTypeface);
                }
                // The index is shown 1-based: position 0 reads 1.
                gridItemHolder.indexView.setText(String.valueOf(position + 1));
                gridItemHolder.indexView.setTextColor(context.getResources()
                        .getColor(R.color.ssxinzi3));
                // Stress 1 uses color ssxinzi4; 0 and any other value use ssxinzi1.
                switch (item.mStressType) {
                    case HotSearch.ITEM_STRESS_TYPE_NORMAL:
                        gridItemHolder.wordView.setTextColor(context.getResources()
                                .getColor(R.color.ssxinzi1));
                        break;
                    case HotSearch.ITEM_STRESS_TYPE_RED:
                        gridItemHolder.wordView.setTextColor(context.getResources()
                                .getColor(R.color.ssxinzi4));
                        break;
                    default:
                        gridItemHolder.wordView.setTextColor(context.getResources()
                                .getColor(R.color.ssxinzi1));
                        break;
                }

                switch (item.mWordType) {
                    // The enter-more cell replaces the number with a label, shows the more icon
                    // and resets the colors, overriding the stress color set above.
                    case HotSearch.ITEM_ENTER_MORE:
                        gridItemHolder.indexView.setText(context.getResources()
                                .getString(R.string.search_grid_label));
                        gridItemHolder.indexView.setTextColor(context.getResources()
                                .getColor(R.color.ssxinzi3));
                        gridItemHolder.wordView.setTextColor(context.getResources()
                                .getColor(R.color.ssxinzi1));
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.VISIBLE);
                        UIUtils.setVisibility(gridItemHolder.tagView, View.GONE);
                        break;
                    // Type 0 hides the tag, types 1 to 5 each set their own background and text
                    // and show it, and unknown types hide both the tag and the icon.
                    case HotSearch.ITEM_NORMAL:
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.GONE);
                        UIUtils.setVisibility(gridItemHolder.tagView, View.GONE);
                        break;
                    case HotSearch.ITEM_NEW:
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.GONE);
                        gridItemHolder.tagView.setBackgroundResource(R.drawable.hotsearch_toprecom_bg_new);
                        gridItemHolder.tagView.setText(context.getResources()
                                .getText(R.string.hotsearch_tag_new));
                        UIUtils.setVisibility(gridItemHolder.tagView, View.VISIBLE);
                        break;
                    case HotSearch.ITEM_BOOM:
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.GONE);
                        gridItemHolder.tagView.setBackgroundResource(R.drawable.hotsearch_toprecom_bg_boom);
                        gridItemHolder.tagView.setText(context.getResources()
                                .getText(R.string.hotsearch_tag_hot));
                        UIUtils.setVisibility(gridItemHolder.tagView, View.VISIBLE);
                        break;
                    case HotSearch.ITEM_PUSH:
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.GONE);
                        gridItemHolder.tagView.setBackgroundResource(R.drawable.hotsearch_toprecom_bg_push);
                        gridItemHolder.tagView.setText(context.getResources()
                                .getText(R.string.hotsearch_tag_push));
                        UIUtils.setVisibility(gridItemHolder.tagView, View.VISIBLE);
                        break;
                    case HotSearch.ITEM_EXCLUSIVE:
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.GONE);
                        gridItemHolder.tagView.setBackgroundResource(R.drawable.hotsearch_toprecom_bg_exclusive);
                        gridItemHolder.tagView.setText(context.getResources()
                                .getText(R.string.hotsearch_tag_exclusive));
                        UIUtils.setVisibility(gridItemHolder.tagView, View.VISIBLE);
                        break;
                    case HotSearch.ITEM_LOCAL:
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.GONE);
                        gridItemHolder.tagView.setBackgroundResource(R.drawable.hotsearch_toprecom_bg_local);
                        gridItemHolder.tagView.setText(context.getResources()
                                .getText(R.string.hotsearch_tag_local));
                        UIUtils.setVisibility(gridItemHolder.tagView, View.VISIBLE);
                        break;
                    default:
                        UIUtils.setVisibility(gridItemHolder.moreIcon, View.GONE);
                        UIUtils.setVisibility(gridItemHolder.tagView, View.GONE);
                        break;
                }

                // One card-level show report per setWords: the first bound cell passes
                // trending_show to android.arch.lifecycle.b.a. Its words_num comes from
                // getDisplayCount, so the enter-more entry is not counted.
                if (!showReported) {
                    showReported = true;
                    JSONObject jo = new JSONObject();
                    try {
                        if (allCategory) {
                            jo.put("category_name", "__all__");
                        } else {
                            jo.put("category_name", "search_init");
                        }
                        jo.put("request_id", requestId);
                        jo.put("trending_position", "trending_card");
                        jo.put("words_num", getDisplayCount());
                        jo.put("cell_layout_style", 51);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    android.arch.lifecycle.b.a("trending_show", jo);
                }
                // Each position reports once per setWords, as trending_words_show for a word or
                // more_trending_show for the enter-more entry. Rebinding a position already seen
                // sends nothing.
                if (!exposedPositions.contains(position)) {
                    exposedPositions.add(position);
                    JSONObject jo = new JSONObject();
                    if (item.mWordType != HotSearch.ITEM_ENTER_MORE) {
                        try {
                            // cell_layout_style 51 is added only in the all category.
                            if (allCategory) {
                                jo.put("category_name", "__all__");
                                jo.put("cell_layout_style", 51);
                            } else {
                                jo.put("category_name", "search_init");
                            }
                            jo.put("words_source", "trending_card");
                            jo.put("request_id", requestId);
                            jo.put("group_id", item.mWordGroupId);
                            jo.put("words_position", position);
                            jo.put("words_type", item.mWordType);
                            jo.put("words_content", item.mSearchWord);
                            jo.put("to_position", item.mToPosition);
                            jo.put("to_group_id", item.mToGroupId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        android.arch.lifecycle.b.a("trending_words_show", jo);
                    } else {
                        try {
                            if (allCategory) {
                                jo.put("category_name", "__all__");
                            } else {
                                jo.put("category_name", "search_init");
                            }
                            jo.put("request_id", requestId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        android.arch.lifecycle.b.a("more_trending_show", jo);
                    }
                }

                // Posted to the container's queue, so HotWordWidthAdjuster runs after this call
                // returns rather than during binding.
                gridItemHolder.container.post(new HotWordWidthAdjuster(gridItemHolder, context));
                view.requestLayout();
            }
            return view;
        }
    }
}
