/*
 * Lazily created singleton that routes MineDepend calls to an adapter instantiated from a fixed
 * class name. getActivityClass and setMineFlag each trigger checkInit before delegating. When no
 * adapter could be made, the first returns null and the second is ignored, so callers must handle
 * a null activity class.
 */
package com.ss.android.article.common.module;

import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.util.LazyValue;

public class MineDependManager implements MineDepend {
    private static final String ADAPTER_CLASS = "com.ss.android.mine.SettingModuleEntry";
    private static final String TAG;
    private static LazyValue<MineDependManager> sInstance = new MineDependManagerFactory();
    /**
     * Stays null while the adapter class is missing, fails to construct or is not a MineDepend.
     */
    private MineDepend mineDependAdapter;

    static {
        TAG = MineDependManager.class.getSimpleName();
    }

    public static MineDependManager getInstance() {
        return sInstance.get();
    }

    // Loads the adapter reflectively on first use; failures are only logged.
    private void checkInit() {
        // A non-null adapter is never reloaded; while it is null, each call tries Class.forName
        // again, since nothing records an earlier failure.
        if (this.mineDependAdapter == null && !TextUtils.isEmpty(ADAPTER_CLASS)) {
            try {
                Object newInstance = Class.forName(ADAPTER_CLASS).newInstance();
                if (newInstance instanceof MineDepend) {
                    this.mineDependAdapter = (MineDepend) newInstance;
                }
            } catch (Throwable e) {
                Logger.d("module", "load " + TAG + " exception: " + e);
            }
        }
    }

    @Override
    public final Class<?> getActivityClass() {
        checkInit();
        return this.mineDependAdapter != null ? this.mineDependAdapter.getActivityClass() : null;
    }

    @Override
    public final void setMineFlag(boolean z) {
        checkInit();
        if (this.mineDependAdapter != null) {
            this.mineDependAdapter.setMineFlag(z);
        }
    }
}
