package com.ss.android.common.location;

import android.content.Context;
import android.location.Address;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.SnssdkUrls;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the device's city and coordinates to the app's server, at most once per sync interval.
 */
public final class LocationUploader {
    private static Context sContext;
    private static volatile int sSyncIntervalSeconds = 600;
    private static volatile long sLastUploadTime;

    private LocationUploader() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LocationHelper.getInstance(sContext).tryRefreshLocation();
        tryUpload();
    }

    public static void setConfig(int syncIntervalSeconds) {
        if (syncIntervalSeconds > 0) {
            sSyncIntervalSeconds = syncIntervalSeconds;
        }
    }

    static void tryUpload() {
        final Context context = sContext;
        if (context == null || System.currentTimeMillis() - sLastUploadTime < sSyncIntervalSeconds * 1000L) {
            return;
        }
        final Address address = LocationHelper.getInstance(context).getAddress();
        if (address == null || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        sLastUploadTime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<NameValuePair> params = new ArrayList<>();
                    params.add(new NameValuePair("latitude", String.valueOf(address.getLatitude())));
                    params.add(new NameValuePair("longitude", String.valueOf(address.getLongitude())));
                    params.add(new NameValuePair("city", address.getLocality() != null ? address.getLocality() : ""));
                    params.add(new NameValuePair("loc_time", String.valueOf(LocationHelper.getInstance(context).getLastLocationTime() / 1000)));
                    NetworkUtils.executePost(10240, SnssdkUrls.LOCATION_SULOIN, params);
                } catch (Exception e) {
                    Logger.d("LocationUploader", "upload location failed: " + e);
                }
            }
        }, "LocationUpload").start();
    }
}
