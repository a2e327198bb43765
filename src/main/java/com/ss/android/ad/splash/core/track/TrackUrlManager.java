package com.ss.android.ad.splash.core.track;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import com.bytedance.ttnet.TTNetInit;
import com.ss.android.ad.splash.core.SplashAdConfig;

import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the track urls that failed in the trackurl table and sends them again, at each start,
 * until their tries run out.
 */
public final class TrackUrlManager {

    private static volatile TrackUrlManager instance;

    final TrackUrlDao trackUrlDao;
    private final OkHttpClient client = TTNetInit.getOkHttpClient();

    private TrackUrlManager(Context context) {
        trackUrlDao = new TrackUrlDao(context);
    }

    public static TrackUrlManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackUrlManager.class) {
                if (instance == null) {
                    instance = new TrackUrlManager(context);
                }
            }
        }
        return instance;
    }

    public final void resendStoredUrls() {
        SplashAdConfig.getExecutor().submit(new LoadTrackUrlTask(this));
    }

    /**
     * Keeps a track url that could not be sent, as it was sent, for the given number of tries.
     */
    public final void storeFailedUrl(String url, int retry) {
        ContentValues values = new ContentValues();
        values.put("id", UUID.randomUUID().toString());
        values.put("url", url);
        values.put("replaceholder", 0);
        values.put("retry", retry);
        trackUrlDao.database.getDatabase().insert("trackurl", values);
    }

    /**
     * Sends one stored url. A failed one keeps one try less; one without tries is dropped.
     */
    final class SendUrlTask extends AsyncTask<Void, Void, Void> {
        private final TrackUrl trackUrl;
        private final String did;

        SendUrlTask(TrackUrl trackUrl, String did) {
            this.trackUrl = trackUrl;
            this.did = did;
        }

        @Override
        protected final Void doInBackground(Void... voids) {
            String url = trackUrl.url;
            if (trackUrl.replaceholder && did != null) {
                url = url.replace("{UID}", did).replace("__UID__", did);
            }
            boolean sent = false;
            try {
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                sent = response.isSuccessful();
                response.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (sent || trackUrl.retry <= 1) {
                    trackUrlDao.deleteTrackUrl(trackUrl);
                } else {
                    ContentValues values = new ContentValues();
                    values.put("retry", trackUrl.retry - 1);
                    trackUrlDao.database.getDatabase().update("trackurl", values, "id=?", new String[]{trackUrl.id});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
