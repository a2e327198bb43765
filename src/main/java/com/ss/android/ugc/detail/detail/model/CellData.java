package com.ss.android.ugc.detail.detail.model;

import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;

/**
 * One cell of a short-video list answer; raw_data holds the video.
 */
public class CellData {
    public UGCVideoEntity.UGCVideo raw_data;
}
