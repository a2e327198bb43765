/*
 * Handles cover-position events. It parses the event's JSON into cover info, then passes the exit
 * image rectangle and the image path to each location listener of the owning handler.
 */
package com.ss.android.ugc.detail.analytics;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.common.model.CoverQueryEvent;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.ugc.detail.detail.loadmore.ActionCallback;
import com.ss.android.ugc.detail.detail.model.ImageRect;
import com.ss.android.ugc.detail.detail.model.TTCoverInfo;

import java.util.Iterator;

final class LocationCallback implements SSCallback {
    private DetailDataHandler owner;

    LocationCallback(DetailDataHandler detailDataHandler) {
        this.owner = detailDataHandler;
    }

    @Override
    public final Object onCallback(Object... args) {
        // A null argument, an empty argument list, or a first argument of the wrong type is only
        // logged; no listener is called.
        if (args == null || args.length == 0 || !CoverQueryEvent.class.isInstance(args[0])) {
            Logger.e(DetailDataHandler.TAG, "mLocationCallback in is error");
        } else {
            CoverQueryEvent coverQueryEvent = (CoverQueryEvent) args[0];
            ImageRect imageRect = null;
            String imagePath = null;
            TTCoverInfo coverInfo = null;
            // Parse failures are swallowed, so listeners are still called, with a null rectangle
            // and a null path when parsing throws or yields null.
            try {
                coverInfo = JsonManager.getInstance().fromJson(coverQueryEvent.json, TTCoverInfo.class);
            } catch (Exception e) {
            }
            if (coverInfo != null) {
                imageRect = coverInfo.getExitImageInfo();
                imagePath = coverInfo.getImagePath();
            }
            Iterator it = this.owner.locationListeners.iterator();
            while (it.hasNext()) {
                ((ActionCallback) it.next()).onAction(imageRect, imagePath);
            }
        }
        return null;
    }
}
