/*
 * Holds three shared CallbackCenter event types, one each for a deleted post, a deleted comment
 * repost and a raised forward count.
 */
package com.ss.android.article.base.feature.minemenu;

import com.ss.android.common.callback.CallbackCenter;

public final class CallbackTypes {
    public static final CallbackCenter.TYPE postDeleteType = new CallbackCenter.TYPE("UGC_POST_DELETE_CALLBACK");
    public static final CallbackCenter.TYPE repostDeleteType = new CallbackCenter.TYPE("COMMENT_REPOST_DELETE_CALLBACK");
    public static final CallbackCenter.TYPE forwardNumType = new CallbackCenter.TYPE("forward_num_increased_callback");
}
