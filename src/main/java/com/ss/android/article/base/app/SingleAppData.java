/*
 * Extends ArticleAppData with a target class so the shared singleton can build an explicit Intent
 * to that component.
 */
package com.ss.android.article.base.app;

import android.content.Intent;

import com.ss.android.common.AppContext;

public final class SingleAppData extends ArticleAppData {

    private Class<?> targetClass;

    public SingleAppData(AppContext context, final String logTip, final String channelId, Class<?> targetClass) {
        super(context, logTip, channelId);
        this.targetClass = targetClass;
    }

    /**
     * 获取 SingleAppData 实例
     *
     * <p>注意：调用必须确保实例已经 init 初始化
     * 否则会抛出 {@link IllegalStateException}
     *
     * @return SingleAppData
     */
    public static SingleAppData checkTrafficTrack() {
        // A null instance fails instanceof just as a different subclass does, so both cases throw.
        if (mInstance instanceof SingleAppData) {
            return (SingleAppData) mInstance;
        }
        throw new IllegalStateException("SingleAppData not init or invalid");
    }

    public Intent createIntent() {
        return new Intent(mContext, targetClass);
    }
}
