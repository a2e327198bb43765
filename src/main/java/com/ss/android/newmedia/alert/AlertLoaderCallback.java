/*
 * Background worker for AlertManager's AsyncLoader. It makes sure an alert's image is in the image
 * cache, downloading it when missing, and then copies the resulting imageReady flag onto the
 * matching alert in alertList.
 */
package com.ss.android.newmedia.alert;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.Logger;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.newmedia.model.AlertItem;
import com.ss.android.newmedia.util.AppUtil;

final class AlertLoaderCallback implements AsyncLoader.LoaderProxy {
    private AlertManager alertManager;

    AlertLoaderCallback(AlertManager alertManager) {
        this.alertManager = alertManager;
    }

    private AlertItem downloadAlertImage(final AlertItem alert) {
        if (alert == null) {
            return null;
        }

        String url = alert.imageUrl;
        // The URL digest serves as both the cache lookup key and the downloaded file name.
        String name = BytesEncoder.digest(url);
        boolean success = alertManager.imageConfig.isCached(name);
        if (success) {
            alert.imageReady = true;
        } else {
            alert.imageReady = false;

            try {
                success = AppUtil.downloadImage(alertManager.context, -1, url, null, alertManager.imageConfig.getHashedDirPath(name), null, name, null, null, alertManager.requestUtil);
            } catch (Throwable e) {
                Logger.d("AlertManager", "download alert image error:" + e);
            }

            alert.imageReady = success;
        }

        return alert;
    }

    @Override
    public final Object doInBackground(final Object key, final Object v1, final Object v2) {
        // v1 is the AlertItem that AlertManager and AlertCheckTask pass as the second argument of
        // loadData.
        return this.downloadAlertImage((AlertItem) v1);
    }

    @Override
    public final void onLoaded(final Object key, final Object oldValue, final Object obj, final Object newValue) {
        AlertItem oldAlert = (AlertItem) oldValue;
        AlertItem newAlert = (AlertItem) newValue;
        if (oldAlert == null) {
            return;
        }

        // Matches by id and stops at the first hit, so only one list entry is updated.
        for (AlertItem alert : this.alertManager.alertList) {
            if (null != alert && alert.id == newAlert.id) {
                alert.imageReady = newAlert.imageReady;
                return;
            }
        }

    }
}
