/*
 * Eagerly created singleton that the video engine calls to flush its logged events; when there are
 * events, it hands them to a new PlayStatisticsUploadTask started on its own thread.
 */
package com.ss.android.video.ttplayer;

import com.ss.android.article.base.app.BaseApplication;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONArray;

public final class VideoEventUploader implements com.ss.ttvideoengine.log.b {

    /**
     * instance of the uploader.
     */
    private static VideoEventUploader instance = new VideoEventUploader();

    /**
     * Get instance
     * @return instance
     */
    public static VideoEventUploader getInstance() {
        return instance;
    }

    @Override
    public final void b() {
        // Nothing is started when the manager returns null or an empty array.
        JSONArray data = VideoEventManager.instance.popAllEvents();
        if (data != null && data.length() > 0) {
            PlayStatisticsUploadTask uploadTask = new PlayStatisticsUploadTask(
                    BaseApplication.getInst(), data);
            uploadTask.start();
        }
    }


}
