/*
 * Callback that reacts to an app background notification by updating a per-category flag in
 * DragSearchSettings for the owning TiktokFeedFragment, choosing the value from whether any
 * activity is still created.
 */
package com.ss.android.lite.huoshan.tiktokv2;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.common.app.AppHolder;
import com.ss.android.common.callback.SSCallback;

final class EnterBackgroundCallback implements SSCallback {
    private TiktokFeedFragment owner;

    EnterBackgroundCallback(TiktokFeedFragment my) {
        this.owner = my;
    }

    /**
     * Expects at least one argument. Only a Boolean true first argument changes state; a false,
     * null or non-Boolean first argument only logs and returns null.
     */
    @Override
    public final Object onCallback(Object... params) {
        if (Logger.debug()) {
            Logger.e("NewTiktokFragment", "isEnterBackground");
        }
        if (Boolean.class.isInstance(params[0]) && (Boolean) params[0]) {
            if (Logger.debug()) {
                Logger.e("NewTiktokFragment", "AppHooks.mAvailableActivityNum = " + AppHolder.createdActivityCount);
            }
            // With one or more created activities the category flag is cleared; with a count of
            // zero or less it is set.
            if (AppHolder.createdActivityCount > 0) {
                DragSearchSettings.getInstance().setFlag(this.owner.eventParams.mCategoryName, false);
            } else {
                DragSearchSettings.getInstance().setFlag(this.owner.eventParams.mCategoryName, true);
            }
        }
        return null;
    }
}
