/*
 * Runs a GET for the download white-list on its own ThreadPlus thread and reports to the caller's
 * handler. The message starts as the error code and switches to the OK code, carrying the body,
 * only when a non-empty text comes back. A thrown exception, a null response or an empty response
 * therefore all end as the error message.
 */
package com.ss.android.newmedia.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.MediaAppData;

/**
 * Reads the download white-list file at the given url and posts its text with
 * MSG_GET_WHITE_LIST_FILE_OK, or MSG_GET_WHITE_LIST_FILE_ERROR.
 */
public class DownloadWhiteListFetchTask extends ThreadPlus {
    private final Handler mHandler;
    private final String mUrl;

    public DownloadWhiteListFetchTask(Context context, Handler handler, String url) {
        super("DownloadWhiteListFetchTask");
        mHandler = handler;
        mUrl = url;
    }

    @Override
    public void run() {
        Message msg = Message.obtain(mHandler, MediaAppData.MSG_GET_WHITE_LIST_FILE_ERROR);
        try {
            String text = NetworkUtils.executeGet(-1, mUrl);
            if (!StringUtils.isEmpty(text)) {
                msg.what = MediaAppData.MSG_GET_WHITE_LIST_FILE_OK;
                msg.obj = text;
            }
        } catch (Throwable t) {
            Logger.w("DownloadWhiteListFetchTask", "get white list file error: " + t);
        }
        // Without a handler the result is dropped and the obtained message is never sent.
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }
}
