/*
 * Handles taps on the card's title image. It builds a payload from the owning view's category flag
 * and request id and passes it to android.arch.lifecycle.b.a as click_today_trending. It then
 * opens the title schema through AppUtil when one is set.
 */
package com.ss.android.article.base.feature.search.hot;

import android.text.TextUtils;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

final class TodayClickListener extends DebouncingOnClickListener {

    private HotSearchView owner;

    TodayClickListener(HotSearchView owner) {
        this.owner = owner;
    }

    @Override
    public final void doClick(View v) {
        JSONObject jo = new JSONObject();
        try {
            if (owner.allCategory) {
                jo.put("category_name", "__all__");
                jo.put("cell_layout_style", 51);
            } else {
                jo.put("category_name", "search_init");
            }
            jo.put("request_id", owner.requestId);
        } catch (Exception exception){
            exception.printStackTrace();
        }
        android.arch.lifecycle.b.a("click_today_trending", jo);
        // Reads owner.hotSearch at click time, so it follows the latest bind. An empty schema
        // sends the event without opening anything.
        if (!TextUtils.isEmpty(owner.hotSearch.mTitleSchema)) {
            AppUtil.startAdsAppActivity(owner.context, owner.hotSearch.mTitleSchema);
        }
    }
}
