/*
 * Fetches splash ad data over the network and saves ad resources to disk, for calls made on worker
 * threads. fetchSplashAd builds a request URL, adds the device location when one is known, calls
 * the splash ad API and wraps the JSON body in a SplashEvent. Each failed fetch reports an
 * "ad_screen_error" monitor event and returns null. downloadFile and isUrlReachable share one
 * OkHttpClient in the client field, which is set lazily by whichever of them runs first.
 */
package com.ss.android.ad.splash;

import android.location.Address;
import android.support.annotation.WorkerThread;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.ttnet.TTNetInit;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.util.SnssdkUrls;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.splash.ISplashAdApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class SplashAdLoader {
    /**
     * Null until the first download or reachability check. The null check takes no lock, so two
     * racing threads may each fetch and assign a client, and the later write wins.
     */
    private volatile OkHttpClient client = null;

    @WorkerThread
    public static SplashEvent fetchSplashAd(String url) {
        if (android.arch.a.a.c.u(url))
            return null;
        JSONObject ev = new JSONObject();
        try {
            StringBuilder urlBuilder = new StringBuilder(url);
            // Location parameters are added only when both latitude and longitude are present.
            // They are joined with '&', so the given url must already carry a query part; for
            // example "...?a=1" becomes "...?a=1&latitude=39.9&longitude=116.4".
            Address location = LocationHelper.getInstance(AbsApplication.getInst()).getAddress();
            if (location != null && location.hasLatitude() && location.hasLongitude()) {
                urlBuilder.append("&latitude=").append(String.valueOf(location.getLatitude()))
                        .append("&longitude=").append(String.valueOf(location.getLongitude()));
            }
            ISplashAdApi splashApi = RetrofitUtils.createSsService(
                    SnssdkUrls.buildIbUrl(urlBuilder.toString()), ISplashAdApi.class);
            // Retrofit's execute() is synchronous, so this blocks the calling thread until the
            // response arrives or an exception is thrown.
            SsResponse<String> response = splashApi.getSplashAd("").execute();
            if (response == null) {
                // A null response is reported with code -1, which keeps it apart from error
                // statuses (0) and exceptions (1).
                ev.putOpt("responseCode", -1);
                MonitorReporter.reportEvent("ad_screen_error", -1, ev);
                return null;
            }
            // An error status is reported with code 0 and yields no event.
            if (!response.isSuccessful()) {
                ev.putOpt("responseCode", response.code());
                ev.putOpt("responseHeader", response.headers());
                ev.putOpt("errorBody", response.errorBody().mimeType());
                MonitorReporter.reportEvent("ad_screen_error", 0, ev);
                return null;
            }
            String resp = response.body();
            // A body that is not a JSON object throws JSONException here, which the catch below
            // reports with code 1.
            JSONObject json = new JSONObject(resp);
            final SplashEvent.SplashEventBuilder builder = new SplashEvent.SplashEventBuilder();
            // Always true at this point, because an unsuccessful response has already returned
            // above.
            builder.valid = response.isSuccessful();
            builder.json = json;
            return new SplashEvent(builder);
        } catch (Exception e) {
            // The inner try makes sure the monitor event is still sent even if recording the
            // exception message fails.
            try {
                ev.putOpt("message", e.getMessage());
            } catch (JSONException ignored) {
            }
            MonitorReporter.reportEvent("ad_screen_error", 1, ev);
            e.printStackTrace();
        }
        return null;
    }

    @WorkerThread
    public final boolean downloadFile(String url, String fileName, final SplashStatus status) {
        if (android.arch.a.a.c.u(url))
            return false;
        File dst = new File(fileName);
        if (dst.exists()) {
            return true;
        }
        File tmp = new File(fileName + ".tmp");
        Request request = new Request.Builder().url(url).build();
        try {
            // The app's client is fetched once and shared with isUrlReachable.
            if (client == null) {
                client = TTNetInit.getOkHttpClient();
            }
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() || response.isSuccessful()) {
                InputStream is = response.body().byteStream();
                try {
                    FileOutputStream os = new FileOutputStream(tmp);
                    try {
                        // The data is copied in 2048-byte chunks. The nested finally blocks close
                        // the output stream and then the input stream, even when a read or write
                        // throws.
                        byte[] buffer = new byte[2048];
                        int k;
                        while ((k = is.read(buffer)) != -1) {
                            os.write(buffer, 0, k);
                        }
                        os.flush();
                    } finally {
                        os.close();
                    }
                } finally {
                    is.close();
                }
                if (tmp.renameTo(dst)) {
                    return true;
                }
                // When the rename fails, the temp file is removed and the method falls through to
                // return false.
                if (tmp.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    tmp.delete();
                }
            } else {
                // Only status.code 1 (image) and 2 (video) report a failure event. Any other code
                // logs nothing and simply returns false.
                response.close();
                JSONObject photoDownFailure = new JSONObject();
                photoDownFailure.putOpt("status_code", response.code());
                photoDownFailure.putOpt("url", url);
                if (status.code == 1) {
                    MonitorReporter.reportEvent("ad_splashpreload_imagefailure", 0, photoDownFailure);
                } else if (status.code == 2) {
                    MonitorReporter.reportEvent("ad_splashpreload_videofailure", 0, photoDownFailure);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partial temp file is deleted so the next attempt starts from an empty file.
            if (tmp.exists())
                tmp.delete();
        }
        return false;
    }

    @WorkerThread
    public final boolean isUrlReachable(String url) {
        Request request = new Request.Builder().url(url).addHeader("User-Agent", MediaAppData.inst().getEncodedUserAgent()).build();
        boolean res = false;
        try {
            if (client == null) {
                client = TTNetInit.getOkHttpClient();
            }
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                res = true;
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
