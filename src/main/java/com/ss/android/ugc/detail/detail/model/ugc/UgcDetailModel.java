package com.ss.android.ugc.detail.detail.model.ugc;

import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;

/**
 * The detail of one short video; message is "success" for a good answer.
 */
public class UgcDetailModel {
    public String message;
    public UGCVideoEntity.UGCVideo data;
}
