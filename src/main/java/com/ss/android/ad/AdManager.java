/*
 * Holds one process-wide instance that implements the ad delegate contract by forwarding every
 * call to whatever implementation is stored in its public delegate field. Until a delegate is set,
 * each query falls back to a neutral answer (zero delay, null strings, false flags) and the two
 * send methods do nothing. Callers can therefore use the instance at any time without a null
 * check.
 */
package com.ss.android.ad;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public final class AdManager implements IAdDelegate {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AdManager sInstance = new AdManager();

    /**
     * Public and unsynchronized; whatever is assigned here receives all later calls, and assigning
     * null restores the fallback answers.
     */
    public IAdDelegate delegate;

    public static AdManager getInstance() {
        return sInstance;
    }

    @Override
    public final long getDelay() {
        return delegate != null ? delegate.getDelay() : 0;
    }

    @Override
    public final String getTag() {
        return delegate != null ? delegate.getTag() : null;
    }

    @Override
    public final boolean isReady() {
        return delegate != null && delegate.isReady();
    }

    @Override
    public final String resolveUrl(String url) {
        return delegate != null ? delegate.resolveUrl(url) : null;
    }

    @Override
    public final void sendAdEvent(String tag, String type, Context context, boolean isClick, boolean isShow, boolean isDraw, boolean checkTag, JSONObject extra) {
        if (delegate != null) {
            delegate.sendAdEvent(tag, type, context, isClick, isShow, isDraw, checkTag, extra);
        }
    }

    @Override
    public final void sendTrackUrls(List<String> trackUrlList, Context context) {
        if (delegate != null) {
            delegate.sendTrackUrls(trackUrlList, context);
        }
    }

    @Override
    public final boolean isAppInstalled(Context context, String pkg, String openUrl) {
        return delegate != null && delegate.isAppInstalled(context, pkg, openUrl);
    }

    @Override
    public final boolean isEnabled() {
        return delegate != null && delegate.isEnabled();
    }

    @Override
    public final boolean isUrl(String url) {
        return delegate != null && delegate.isUrl(url);
    }
}
