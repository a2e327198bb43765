/*
 * Loads the album's contents off the main thread and passes them to the dialog's handler. It sends
 * a GET to the album URL. Only when the body is non-empty, the API reports success and a data
 * array exists does it post that array as message 10. VideoAlbumDialog.handleMsg turns that
 * message into list rows. Any exception is printed and dropped, so the dialog receives no message.
 */
package com.ss.android.article.base.ui;

import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONObject;

final class AlbumFetchTask implements Runnable {

    private VideoAlbumDialog owner;

    AlbumFetchTask(VideoAlbumDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void run() {
        try {
            String resultStr = NetworkUtils.executeGet(-1 ,ArticleApiUrls.buildUrl(owner.album.url));
            if (!StringUtils.isEmpty(resultStr)) {
                JSONObject jsonObject = new JSONObject(resultStr);

                if (AbsApiThread.isApiSuccess(jsonObject)) {
                        JSONArray contentArray = jsonObject.optJSONArray("data");
                        if (contentArray != null) {
                            // The handler is bound to the main looper, so the dialog's item list
                            // is changed only on the UI thread.
                            Message msg = owner.handler.obtainMessage(10);
                            msg.obj = contentArray;
                            owner.handler.sendMessage(msg);
                        }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
