/*
 * Handles an exit notification: it marks the controller initialized and, for a SimpleModel
 * argument in tiktok mode with every controller reference in place, resets mCurrentPosition to -1,
 * which scrollToPosition ignores.
 */
package com.ss.android.lite.huoshan.feed;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.common.model.SimpleModel;
import com.ss.android.common.callback.SSCallback;

final class ShortVideoExitCallback implements SSCallback {

    private HuoshanFeedController mController;

    ShortVideoExitCallback(HuoshanFeedController controller){
        mController = controller;
    }

    @Override
    public final Object onCallback(Object... params) {
        // Set before the type check, so an argument of any type still marks the controller
        // initialized.
        mController.mInitialized = true;
        if (SimpleModel.class.isInstance(params[0])) {
            if (mController.mFeedState == null || mController.mFeedState.cardModel == null
                    || mController.mRecyclerView == null || mController.mContext == null || mController.mAdapter == null) {
                return null;
            }
            if (mController.mTiktokMode) {
                if (Logger.debug()) {
                    Logger.e(HuoshanFeedController.TAG, "mShortVideoExit = ");
                }
                mController.mCurrentPosition = -1;
            }
        }
        return null;
    }
}
