/*
 * Click handler for one channel word in a SingleLineLinerLayout: a String view tag is opened with
 * AppUtil.startAdsAppActivity and logged as channel_word_click with the word's name.
 */
package com.ss.android.article.base.ui;

import android.arch.lifecycle.b;
import android.os.Bundle;
import android.view.View;

import com.ss.android.newmedia.util.AppUtil;

final class ChannelWordClickListener implements View.OnClickListener {

    private SingleLineLinerLayout linerLayout;
    private int index;

    ChannelWordClickListener(SingleLineLinerLayout inst, int i) {
        this.linerLayout = inst;
        this.index = i;
    }

    public final void onClick(View view) {
        // lastTime lives on the layout, so the 500 ms gap applies across all words of that layout.
        if (System.currentTimeMillis() - linerLayout.lastTime > 500) {
            Object tag = view.getTag();
            if (tag instanceof String) {
                AppUtil.startAdsAppActivity(linerLayout.context, (String) tag);
                Bundle bundle = new Bundle();
                bundle.putString("click_value", linerLayout.data.get(index).name);
                b.a("channel_word_click", bundle);
            }
        }
        // This is updated even for dropped clicks, so steady taps under 500 ms apart keep being
        // ignored.
        linerLayout.lastTime = System.currentTimeMillis();
    }
}
