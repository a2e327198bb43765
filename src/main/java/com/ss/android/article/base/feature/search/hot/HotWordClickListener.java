/*
 * Handles a tap on one hot-word grid cell. It reads the HotSearch.SearchWordItem stored as a tag
 * on the cell's container, builds a JSON payload from it and the adapter's requestId and
 * allCategory flag, passes the payload under one of two event names to android.arch.lifecycle.b.a,
 * and then opens the item's link. Separately, when the adapter is in the all-category feed, it
 * posts a HotGuideShownEvent on the BusProvider if the settings allow. The holder, adapter and
 * position are fixed at construction, so each cell needs its own listener.
 */
package com.ss.android.article.base.feature.search.hot;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.search.initial.SearchWordManager;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

/**
 * 热点词点击监听器
 */
final class HotWordClickListener extends DebouncingOnClickListener {

    private Context context;

    private GridItemHolder holder;

    private HotSearchView.TopWordsAdapter config;

    private int position;

    HotWordClickListener(HotSearchView.TopWordsAdapter config, GridItemHolder holder, int position, Context context) {
        this.config = config;
        this.holder = holder;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void doClick(final View view) {
        // Items without a SearchWordItem tag, or with an empty link, send no click payload and
        // open nothing; the guide check below still runs.
        Object itemData = holder.container.getTag(HotSearchView.gridContentId);
        if (itemData instanceof HotSearch.SearchWordItem) {
            String link = ((HotSearch.SearchWordItem) itemData).mSearchLink;
            if (!TextUtils.isEmpty(link)) {

                JSONObject data =  new JSONObject();

                // A word type of -1 selects the "more_trending_click" payload, which carries only
                // the category and request id; any other type gets the full word details.
                if (((HotSearch.SearchWordItem) itemData).mWordType != -1){
                    try {
                        if (config.allCategory) {
                            data.put("category_name", "__all__");
                            data.put("cell_layout_style", 51);

                        } else {
                            data.put("category_name", "search_init");
                        }
                        data.put("words_source", "trending_card");
                        data.put("request_id",config.requestId);
                        data.put("group_id", ((HotSearch.SearchWordItem) itemData).mWordGroupId);
                        data.put("words_position", position);
                        data.put("words_type", ((HotSearch.SearchWordItem) itemData).mWordType);
                        data.put("words_content", ((HotSearch.SearchWordItem) itemData).mSearchWord);
                        data.put("to_position", ((HotSearch.SearchWordItem) itemData).mToPosition);
                        data.put("to_group_id", ((HotSearch.SearchWordItem) itemData).mToGroupId);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    android.arch.lifecycle.b.a("trending_words_click", data);
                } else {
                    try {
                        if (config.allCategory){
                            data.put("category_name","__all__");
                        } else {
                            data.put("category_name","search_init");
                        }
                        data.put("request_id",config.requestId);
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                    android.arch.lifecycle.b.a("more_trending_click",data);
                }

                AppUtil.startAdsAppActivity(this.context, link);
                SearchWordManager.getInstance().enabled = false;
            }
        }
        // 首页频道下按设置发送热点引导事件
        if (config.allCategory) {
            // Posts when the hot-search animation count is 0, or when the super-show setting is on
            // and the adapter reports a super word; this runs on every tap in the all-category
            // feed, with or without a link.
            if (AppSettingsStore.getHotsearchAnimationTimes() == 0 || ((ArticleAppData.obtainInstance().getHotGuideSettings().ifSuperShowHotGuideAnimation()) &&(config.hasSuperWord))) {
                BusProvider.post(new HotGuideShownEvent());
            }
        }
    }
}
