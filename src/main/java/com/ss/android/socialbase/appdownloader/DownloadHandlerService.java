/*
 * Started service that cancels the download whose id comes in the extra_click_download_ids extra,
 * which removes its record and files, then stops itself.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.downloader.DownloadManager;

/**
 * Deletes downloads asked for with DOWNLOAD_DELETE and the download id.
 */
public class DownloadHandlerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "android.ss.intent.action.DOWNLOAD_DELETE".equals(intent.getAction())) {
            int id = intent.getIntExtra("extra_click_download_ids", 0);
            // A missing extra reads as 0 and cancels nothing.
            if (id != 0) {
                DownloadManager.getInstance(this).cancel(id);
            }
        }
        // stopSelf(startId) leaves the service running if a newer start has arrived.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
