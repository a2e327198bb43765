/*
 * A card for a media ad that inflates new_detail_ad_media, pads itself on all sides and finds its
 * picture, title, label and content views. applyTheme recolors them. The picture, title, content
 * and logExtra fields are public and are filled outside this class, and MediaClickListener reads
 * logExtra.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.detail2.widget.ad.BaseAdView;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;

import org.json.JSONObject;

public final class DetailAdMediaLayout extends BaseAdView
{
    public NightModeAsyncImageView picView;
    public TextView titleView;
    private TextView labelView;
    public EllipsisTextView contentView;
    public JSONObject logExtra;
    
    public DetailAdMediaLayout(Context context) 
    {
        super(context);
    }

    @Override
    public final int getLayoutRes() 
    {
        return R.layout.new_detail_ad_media;
    }

    @Override
    public final void initViews() 
    {
        super.initViews();
        // 12.5 dp becomes pixels and is truncated. At density 1.5 that is 18.75, which gives 18 px
        // on each side.
        final int padding = (int) UIUtils.dpToPx(getContext(), 12.5f);
        this.setPadding(padding, padding, padding, padding);
        this.picView = (NightModeAsyncImageView)this.findViewById(R.id.ad_media_pic);
        this.titleView = (TextView)this.findViewById(R.id.ad_media_title);
        this.labelView = (TextView)this.findViewById(R.id.ad_media_label);
        this.contentView = (EllipsisTextView)this.findViewById(R.id.ad_media_content);
    }

    @Override
    public final void applyTheme(final boolean nightMode) 
    {
        // The superclass theme runs first. The label drawable and the card background are reset on
        // every call whatever nightMode is, and only picView receives the flag.
        super.applyTheme(nightMode);
        final Resources resources = this.getResources();
        this.picView.onNightModeChanged(nightMode);
        this.titleView.setTextColor(resources.getColorStateList(R.color.ssxinzi1));
        this.labelView.setTextColor(resources.getColorStateList(R.color.ssxinzi6));
        this.contentView.setTextColor(resources.getColorStateList(R.color.ssxinzi3));
        this.labelView.setBackgroundResource(R.drawable.detail_ad_media_tuiguang);
        this.setBackgroundResource(R.drawable.detail_ad_bg);
    }
}
