/*
 * Holds the shared state behind a detail screen's data callbacks: the host bar state, the URL
 * info, and two listener collections, one for location and one for rendering. It creates one
 * location callback and one transfer callback. Both point back to this handler and notify its
 * listeners when they are invoked.
 */
package com.ss.android.ugc.detail.analytics;

import android.content.Context;

import com.bytedance.common.utility.collection.ListenerCollection;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.ugc.detail.detail.loadmore.ActionCallback;
import com.ss.android.ugc.detail.detail.loadmore.FeedCallback;
import com.ss.android.ugc.detail.detail.model.UrlInfo;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class DetailDataHandler {
    static final String TAG = DetailDataHandler.class.getSimpleName();
    public ListenerCollection<ActionCallback> locationListeners = new ListenerCollection<>();
    public final DetailBarState mHost;
    public SSCallback mLocationCallback = new LocationCallback(this);
    public SSCallback mTransCallback = new TransCallback(this);
    public ListenerCollection<FeedCallback> renderListeners = new ListenerCollection<>();
    UrlInfo urlInfo;

    public DetailDataHandler(Context context, DetailBarState detailBarState, UrlInfo urlInfo) {
        new WeakReference(context);
        this.mHost = detailBarState;
        this.urlInfo = urlInfo;
    }

    /**
     * Sends a state change to every render listener in the collection's iteration order. It passes
     * the given state as the first flag and false for the other two.
     */
    public final void notifyRenderers(boolean state) {
        Iterator it = this.renderListeners.iterator();
        while (it.hasNext()) {
            ((FeedCallback) it.next()).onStateChanged(state, false, false);
        }
    }
}
