/*
 * Reads every stored track URL on the thread that runs it, then hands the list to the main thread,
 * where SendTrackUrlTask dispatches the sends.
 */
package com.ss.android.ad.splash.core.track;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

final class LoadTrackUrlTask implements Runnable {
    final TrackUrlManager manager;

    LoadTrackUrlTask(TrackUrlManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        final List<TrackUrl> urls = manager.trackUrlDao.queryTrackUrls();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SendTrackUrlTask(this, urls));
    }
}
