package com.ss.android.article.base.feature.model.ad;

import com.ss.android.article.base.feature.model.ad.common.CreativeAd;

/**
 * The ad button under a video (download, call, web or form), parsed from the video's ad_button.
 */
public class VideoButtonAd extends CreativeAd {
}
