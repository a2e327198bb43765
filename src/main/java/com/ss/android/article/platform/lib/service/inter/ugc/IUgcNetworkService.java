/*
 * Interface for UGC network calls: digg and cancel digg by group id, detail requests reported
 * through a callback, and creating comment data managers.
 */
package com.ss.android.article.platform.lib.service.inter.ugc;

import android.support.annotation.NonNull;

import com.ss.android.article.common.ugcnetwork.request.UgcDetailCallback;

import java.util.Map;

/**
 * UGC网络请求
 *
 */
public interface IUgcNetworkService {

    void cancelDiggPost(long groupId);

    void diggPost(long groupId);

    void requestDetailInfo(@NonNull Map<String,String> params, UgcDetailCallback callback);

    IUgcCommentDataManager createUgcCommentManager();
}
