/*
 * Process-wide holder, created lazily with double-checked locking, that keeps the current
 * RequestParamsBuilder for a profile. It exposes two SSCallback objects: one replaces that builder
 * and the other starts a load-more request.
 */
package com.ss.android.article.base.feature.user.detail.shortvideo;

import android.content.Context;

import com.ss.android.article.common.model.RequestParamsBuilder;
import com.ss.android.common.callback.SSCallback;

import java.lang.ref.WeakReference;

public class ProfileShortVideoTransUtils {

    public static ProfileShortVideoTransUtils instance = null;
    public RequestParamsBuilder profile;

    private ProfileShortVideoTransUtils(Context context) {
        // The reference is created but not kept.
        new WeakReference<>(context);
        profile = new RequestParamsBuilder();
    }

    /**
     * Only the first call's context reaches the constructor; later calls return the existing
     * instance whatever context they pass.
     */
    public static ProfileShortVideoTransUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ProfileShortVideoTransUtils.class) {
                if (instance == null) {
                    instance = new ProfileShortVideoTransUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Passing this lets the callback overwrite profile on this same shared instance.
     */
    public SSCallback userCallback = new UserInfoCallback(this);

    public SSCallback shortVideoCallback = new ShortVideoLoadmoreCallback();

}
