/*
 * One instance per process. startUpload takes the address LocationHelper last geocoded and posts
 * its coordinates, city and fix time on a new thread, keeping the loc_id the server returns.
 * Without an address it asks LocationHelper to refresh and sets retryPending. accept posts the
 * chosen city on the calling thread; onChangeCanceled posts the last loc_id on a new thread
 * through CityChangeCancelTask. Every server call goes through post, which reduces a reply to a
 * loc_id or null.
 */
package com.ss.android.common.location;

import android.content.Context;
import android.location.Address;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.SnssdkUrls;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploads the located position (every uploadInterval seconds, retried after retryInterval
 * minutes on failure) and the answers to the server's city-change prompt.
 */
public final class LocationUploadHelper implements UserLocationHelper {
    private static LocationUploadHelper sInstance;

    private final Context mContext;
    /**
     * ms; LocationHelper's receipt time of the fix being uploaded.
     */
    public volatile long lastLocateTime;
    /**
     * Set by every startUpload call, even when nothing is posted.
     */
    public volatile long lastUploadTime;
    public long uploadInterval = 600;
    public long retryInterval = 10;
    /**
     * True after a missing address or a failed post, false after a successful one.
     */
    public volatile boolean retryPending;
    /**
     * loc_id of the last successful upload, empty if the reply had none; null before any.
     */
    private volatile String mLocId;

    private LocationUploadHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LocationUploadHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocationUploadHelper(context);
        }
        return sInstance;
    }

    public void startUpload() {
        LocationHelper locationHelper = LocationHelper.getInstance(mContext);
        final Address address = locationHelper.getAddress();
        lastUploadTime = System.currentTimeMillis();
        if (address == null) {
            // The refresh geocodes later; this call does not wait, so only a later startUpload can
            // use the new address.
            locationHelper.tryRefreshLocation();
            retryPending = true;
            return;
        }
        lastLocateTime = locationHelper.getLastLocationTime();
        new ThreadPlus("location_upload") {
            @Override
            public void run() {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new NameValuePair("latitude", String.valueOf(address.getLatitude())));
                params.add(new NameValuePair("longitude", String.valueOf(address.getLongitude())));
                params.add(new NameValuePair("city", address.getLocality() != null ? address.getLocality() : ""));
                // Sent in seconds, e.g. 125,400 ms becomes 125.
                params.add(new NameValuePair("loc_time", String.valueOf(lastLocateTime / 1000)));
                // Blocks this worker thread; null means a network, parse or server failure.
                String locId = post(SnssdkUrls.LOCATION_SULOIN, params);
                if (locId != null) {
                    mLocId = locId;
                    retryPending = false;
                } else {
                    retryPending = true;
                }
            }
        }.start();
    }

    /**
     * Runs on the thread LocationChangeDialogListener starts: tells the server the user took city.
     */
    @Override
    public void accept(String city) {
        // Blocks the calling thread for the post, and the success flag from saveCity is dropped.
        saveCity(city);
    }

    /**
     * Posts the city the user chose; true when the server answers success.
     */
    public boolean saveCity(String city) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("city", city));
        // A success with no loc_id yields an empty string, which is non-null and so counts as
        // success.
        return post(SnssdkUrls.LOCATION_SUUSCI, params) != null;
    }

    @Override
    public void onChangeCanceled() {
        // Read once, so an upload finishing meanwhile does not change this cancel; nothing is sent
        // before a successful upload.
        String locId = mLocId;
        if (locId != null) {
            new ThreadPlus(new CityChangeCancelTask(locId), "user_city_cancel", true).start();
        }
    }

    /**
     * Returns the loc_id of a successful answer ("" if it has none), or null on failure.
     */
    private static String post(String url, List<NameValuePair> params) {
        try {
            // Blocking post; a null response skips parsing and ends in null.
            String response = NetworkUtils.executePost(10240, url, params);
            JSONObject json = response != null ? new JSONObject(response) : null;
            // Success means a message of exactly success; any other reply returns null.
            if (json != null && "success".equals(json.optString("message"))) {
                JSONObject data = json.optJSONObject("data");
                return data != null ? data.optString("loc_id", "") : "";
            }
        } catch (Exception e) {
            // Network and JSON errors alike are logged and end in null.
            Logger.d("LocationUploadHelper", "upload exception: " + e);
        }
        return null;
    }
}
