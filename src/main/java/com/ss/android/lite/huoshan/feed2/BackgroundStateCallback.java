/*
 * Reacts to a background-state callback by storing a flag in DragSearchSettings under the
 * fragment's category name. The flag is written only when the first argument is Boolean true. It
 * is set false while AppHolder.createdActivityCount is above zero, and true when that count is
 * zero or lower.
 */
package com.ss.android.lite.huoshan.feed2;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.common.app.AppHolder;
import com.ss.android.common.callback.SSCallback;

final class BackgroundStateCallback implements SSCallback {
    private HuoshanTabFragment fragment;

    BackgroundStateCallback(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... objects) {
        if (Logger.debug()) {
            Logger.e("ArticleHuoshanFragment", "isEnterBackground");
        }
        // A non-Boolean first argument skips the update, and an empty argument array would throw
        // when it is indexed here.
        if (Boolean.class.isInstance(objects[0])) {
            boolean isEnterBackground = ((Boolean) objects[0]).booleanValue();
            if (!isEnterBackground) return null;
            if (Logger.debug()) {
                Logger.e("ArticleHuoshanFragment", "AppHooks.mAvailableActivityNum = " + AppHolder.createdActivityCount);
            }
            if (AppHolder.createdActivityCount > 0) {
                DragSearchSettings.getInstance().setFlag(fragment.eventParams.mCategoryName, false);
            } else {
                DragSearchSettings.getInstance().setFlag(fragment.eventParams.mCategoryName, true);
            }
        }
        return null;
    }
}
