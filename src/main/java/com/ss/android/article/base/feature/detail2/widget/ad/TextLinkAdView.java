/*
 * Single-line text-link ad: a LinearLayout that inflates one title view, pads itself by 5dp,
 * centers its content vertically and lays it out horizontally. Callers set the title text and its
 * click listener, and call applyTheme to reload the background and title color.
 */
package com.ss.android.article.base.feature.detail2.widget.ad;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.detail.R;

public final class TextLinkAdView extends LinearLayout {

    private TextView titleView;


    public TextLinkAdView(Context context) {
        super(context);
        // Inflated into this view itself, so the title is found among this layout's own children.
        inflate(getContext(), R.layout.new_ad_textlink_layout, this);

        this.titleView = (TextView) this.findViewById(R.id.ad_textlink_title);
        int padding = (int) UIUtils.dip2Px(getContext(), 5.0f);
        this.setPadding(padding, padding, padding, padding);
        ArticleAppData.getInstance();
        ArticleAppData.isNightMode();
        this.setBackgroundResource(R.drawable.bg_detail_action);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Takes no night-mode flag; it re-reads the resources for whatever theme is current.
     */
    public final void applyTheme() {
        this.setBackgroundResource(R.drawable.bg_detail_action);
        this.titleView.setTextColor(getResources().getColorStateList(R.color.detail_ad_textlink_title));
    }

    public final void setTitleOnClickListener(OnClickListener listener) {
        // The listener goes on the title only, not on the whole padded row.
        this.titleView.setOnClickListener(listener);
    }

    public final void setTitleText(String ad_desc) {
        this.titleView.setText(ad_desc);
    }
}
