/*
 * Opens the page for a concern tag when its view is clicked. The tag's mSchema goes through
 * AdsAppBaseActivity.tryConvertScheme and the result is started with AppUtil.startAdsAppActivity,
 * using the tag layout's context rather than the clicked view's.
 */
package com.ss.android.wenda.answercell;

import android.view.View;

import com.ss.android.article.base.feature.detail2.widget.tagview.TagLayout;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.wenda.model.ConcernTag;

final class TagClickListener implements View.OnClickListener{
	private TagLayout layout;
	private ConcernTag tag;
	
	TagClickListener(ConcernTag tag, TagLayout layout) {
		this.tag = tag;
		this.layout = layout;
	}
	
	
	@Override
	public final void onClick(View paramView) {
		String openUrl = AdsAppBaseActivity.tryConvertScheme(this.tag.mSchema);
        AppUtil.startAdsAppActivity(this.layout.getContext(), openUrl);
	}

}
