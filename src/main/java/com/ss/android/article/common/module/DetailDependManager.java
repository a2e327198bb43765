/*
 * Singleton front for DetailDepend that forwards each call to an adapter class loaded by name.
 * getInstance returns the object from the LazyValue whose factory is DetailDependManagerFactory.
 * Every public method runs checkInit first and then delegates, so callers need no setup order.
 * Without an adapter, getDetailFragment returns null and setDetailVisible does nothing.
 */
package com.ss.android.article.common.module;

import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.detail2.DetailComponent;
import com.ss.android.common.util.LazyValue;

public class DetailDependManager implements DetailDepend {
    private static final String ADAPTER_CLASS = "com.ss.android.detail.a";
    private static final String TAG;
    private static LazyValue<DetailDependManager> sInstance = new DetailDependManagerFactory();
    /**
     * Null until a reflective load succeeds; every method reads it only after checkInit.
     */
    private DetailDepend detailDependAdapter;

    static {
        TAG = DetailDependManager.class.getSimpleName();
    }

    public static DetailDependManager getInstance() {
        return sInstance.get();
    }

    // Loads the adapter reflectively on first use; failures are only logged.
    private void checkInit() {
        // The emptiness test always passes for this constant, so only the null check decides; a
        // failed load leaves the field null and the next call retries.
        if (this.detailDependAdapter == null && !TextUtils.isEmpty(ADAPTER_CLASS)) {
            try {
                Object newInstance = Class.forName(ADAPTER_CLASS).newInstance();
                if (newInstance instanceof DetailDepend) {
                    this.detailDependAdapter = (DetailDepend) newInstance;
                }
            } catch (Throwable e) {
                Logger.d("module", "load " + TAG + " exception: " + e);
            }
        }
    }

    @Override
    public final void setDetailVisible(boolean z) {
        checkInit();
        if (this.detailDependAdapter != null) {
            this.detailDependAdapter.setDetailVisible(z);
        }
    }

    @Override
    public final DetailComponent getDetailFragment() {
        checkInit();
        return this.detailDependAdapter != null ? this.detailDependAdapter.getDetailFragment() : null;
    }
}
