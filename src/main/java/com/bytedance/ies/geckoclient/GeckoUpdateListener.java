/*
 * Default listener that only logs each outcome under the "Gecko" tag; subclasses override these
 * methods to act on results.
 */
package com.bytedance.ies.geckoclient;

import android.util.Log;

/**
 * Told how each package update ended.
 */
public class GeckoUpdateListener {

    public void onUpdateSuccess(String channel, int version) {
        Log.i("Gecko", "updated " + channel + " to " + version);
    }

    public void onUpdateFailed(String channel, Exception e) {
        Log.w("Gecko", "update of " + channel + " failed", e);
    }
}
