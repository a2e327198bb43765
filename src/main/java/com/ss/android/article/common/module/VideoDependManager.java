/*
 * Video entry point that is itself the registered IVideoDepend and forwards every call to a second
 * IVideoDepend adapter loaded by class name. Each public method runs checkInit and then delegates.
 * Without an adapter, methods with results return null and clearInstance does nothing. getInstance
 * gets the shared object through VideoDependManagerFactory, which asks ModuleManager for the
 * IVideoDepend module.
 */
package com.ss.android.article.common.module;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.video.IMediaViewLayout;
import com.ss.android.article.base.feature.video.ITiktokPlayer;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.common.util.LazyValue;

import java.util.EnumSet;

public class VideoDependManager implements IVideoDepend {
    private static final String ADAPTER_CLASS = "com.ss.android.video.au";
    private static final String TAG;
    private static LazyValue<VideoDependManager> sInstance = new VideoDependManagerFactory();
    /**
     * Null until checkInit succeeds; a failed or mismatched load keeps it null, so later calls try
     * again.
     */
    private IVideoDepend mVideoDependAdapter;

    static {
        TAG = VideoDependManager.class.getSimpleName();
    }

    public static VideoDependManager getInstance() {
        return sInstance.get();
    }

    @Override
    public IVideoController getInst() {
        checkInit();
        return this.mVideoDependAdapter == null ? null : this.mVideoDependAdapter.getInst();
    }

    @Override
    public void clearInstance() {
        checkInit();
        if (this.mVideoDependAdapter != null) {
            this.mVideoDependAdapter.clearInstance();
        }
    }

    @Override
    public IVideoController createNew(Context context, ViewGroup viewGroup, boolean z) {
        checkInit();
        return this.mVideoDependAdapter == null ? null : this.mVideoDependAdapter.createNew(context, viewGroup, z);
    }

    /**
     * Same as the overload above, but it also forwards the set of media-view control flags.
     */
    @Override
    public IVideoController createNew(Context context, ViewGroup viewGroup, boolean z, EnumSet<IMediaViewLayout.CtrlFlag> enumSet) {
        checkInit();
        return this.mVideoDependAdapter == null ? null : this.mVideoDependAdapter.createNew(context, viewGroup, z, enumSet);
    }

    /**
     * createAndroidPlayer and createTiktokPlayer both return ITiktokPlayer; the adapter decides
     * the implementation behind each.
     */
    @Override
    public ITiktokPlayer createAndroidPlayer() {
        checkInit();
        return this.mVideoDependAdapter == null ? null : this.mVideoDependAdapter.createAndroidPlayer();
    }

    @Override
    public ITiktokPlayer createTiktokPlayer() {
        checkInit();
        return this.mVideoDependAdapter == null ? null : this.mVideoDependAdapter.createTiktokPlayer();
    }

    // Loads the adapter reflectively on first use; failures are only logged.
    private void checkInit() {
        // The loaded class must implement the same interface as this manager; any Throwable,
        // including class-loading errors, is caught and logged under the module tag.
        if (this.mVideoDependAdapter == null && !TextUtils.isEmpty(ADAPTER_CLASS)) {
            try {
                Object newInstance = Class.forName(ADAPTER_CLASS).newInstance();
                if (newInstance instanceof IVideoDepend) {
                    this.mVideoDependAdapter = (IVideoDepend) newInstance;
                }
            } catch (Throwable e) {
                Logger.d("module", "load " + TAG + " exception: " + e);
            }
        }
    }
}
