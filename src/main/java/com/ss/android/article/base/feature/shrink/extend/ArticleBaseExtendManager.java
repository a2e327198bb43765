/*
 * Creates helper objects by fully qualified class name through reflection and keeps each one that
 * is a Holder in a per-instance map for reuse. One shared instance comes from getInstance, which
 * builds it on first use under double-checked locking. The two read-apk overrides use the base
 * class only when their helper cannot be loaded, and answer false or null when it can. The init
 * overrides load their helper and return.
 */
package com.ss.android.article.base.feature.shrink.extend;

import android.content.Context;
import android.content.Intent;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.store.holder.BaseExtendManager;
import com.ss.android.common.store.holder.Holder;

import java.util.HashMap;
import java.util.Map;

public class ArticleBaseExtendManager extends BaseExtendManager {

    private Map<String, Holder> adapterCache = new HashMap<String, Holder>();
    private static BaseExtendManager instance = null;

    /**
     * Returns null for an empty name, for a class that is not a Holder, and when lookup or
     * construction throws; the throwable is logged as a warning and swallowed.
     */
    private Holder loadAdapter(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }

        Holder retValue = null;
        try {
            retValue = adapterCache.get(name);
            if (retValue != null) {
                return retValue;
            }
            // Class.forName needs the class on the classpath, and newInstance needs an accessible
            // no-argument constructor; a failure in either goes to the catch below with nothing
            // cached.
            Class<?> clazz = Class.forName(name);
            Object obj = clazz.newInstance();
            if (obj instanceof Holder) {
                retValue = (Holder) obj;
            }
            // A non-Holder is stored as null, which the check above reads as a miss, so that name
            // is loaded again on the next call.
            adapterCache.put(name, retValue);
            Logger.d("CoreExtendAdapter", "load ThirdExtendLibAdapter done: " + name);
            return retValue;
        } catch (Throwable e) {
            Logger.w("CoreExtendAdapter", "load " + name + " has exception: " + e);
        }

        return retValue;
    }

    public static BaseExtendManager getInstance() {
        // The outer check skips the lock once the instance is set; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ArticleBaseExtendManager.class) {
                if (instance == null) {
                    instance = new ArticleBaseExtendManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final boolean isReadApkBlocked(Context context) {
        Holder adapter = loadAdapter("com.ss.android.article.base.feature.shrink.extend.UgrReadApkAdapter");
        // With the helper loaded the answer is false; only without it does the base class decide.
        return adapter == null ? super.isReadApkBlocked(context) : false;
    }

    @Override
    public final Intent getReadApkIntent(Context context) {
        Holder adapter = loadAdapter("com.ss.android.article.base.feature.shrink.extend.UgrReadApkAdapter");
        return adapter == null ? super.getReadApkIntent(context) : null;
    }

    @Override
    public final void initGoogleAd() {
        Holder adapter = loadAdapter("com.ss.android.article.base.feature.shrink.extend.GoogleAdAdapter");
        if (adapter == null) {
            return;
        }
    }

    @Override
    public final void initRegistDevice() {
        Holder adapter = loadAdapter("com.ss.android.article.base.feature.shrink.extend.RegistDeviceManagerAda");
        if (adapter == null) {
            return;
        }
    }

    @Override
    public final void initBaiduStats() {
        Holder adapter = loadAdapter("com.ss.android.article.base.feature.shrink.extend.BaiduStatisticsAdapter");
        if (adapter == null) {
            return;
        }
    }

    @Override
    public final void initAppsee() {
        Holder adapter = loadAdapter("com.ss.android.article.base.feature.shrink.extend.AppseeStatisticsAdapter");
        if (adapter == null) {
            return;
        }
    }
}
