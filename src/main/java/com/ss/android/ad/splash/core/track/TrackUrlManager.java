package com.ss.android.ad.splash.core.track;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ss.android.ad.splash.core.SplashAdConfig;

import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends track urls. One that fails is kept in the trackurl table and sent again at the next start
 * until its tries run out.
 */
public final class TrackUrlManager {

    private static volatile TrackUrlManager instance;
    private static final int MAX_RETRY = 5;

    final TrackUrlDao trackUrlDao;
    private final OkHttpClient client = new OkHttpClient();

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

    public final void sendTrackUrl(String url, boolean replaceholder, String did) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        TrackUrl trackUrl = new TrackUrl(UUID.randomUUID().toString(), url, replaceholder, MAX_RETRY);
        new SendUrlTask(trackUrl, did, true).executeOnExecutor(SplashAdConfig.getExecutor());
    }

    /**
     * Sends one url. A failed one is stored with one try less; one without tries is dropped.
     */
    final class SendUrlTask extends AsyncTask<Void, Void, Void> {
        private final TrackUrl trackUrl;
        private final String did;
        private final boolean isNew;

        SendUrlTask(TrackUrl trackUrl, String did) {
            this(trackUrl, did, false);
        }

        SendUrlTask(TrackUrl trackUrl, String did, boolean isNew) {
            this.trackUrl = trackUrl;
            this.did = did;
            this.isNew = isNew;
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
                    if (!isNew) {
                        trackUrlDao.deleteTrackUrl(trackUrl);
                    }
                } else {
                    ContentValues values = new ContentValues();
                    values.put("retry", trackUrl.retry - 1);
                    if (isNew) {
                        values.put("id", trackUrl.id);
                        values.put("url", trackUrl.url);
                        values.put("replaceholder", trackUrl.replaceholder ? 1 : 0);
                        trackUrlDao.database.getDatabase().insert("trackurl", values);
                    } else {
                        trackUrlDao.database.getDatabase().update("trackurl", values, "id=?", new String[]{trackUrl.id});
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
