/*
 * Fetches a pop-up red packet offer for one key and hands it to a listener on the main thread.
 * fetchRedPacket allows one attempt per 60 seconds per instance and checks the Polaris switch, the
 * network and the feature setting before starting FetchRedPacketTask on a worker thread. The task
 * builds the request URL, parses the JSON reply into an InviteInfo and makes sure its image is in
 * the local image cache. Only when the image file exists does it post message 10021 to the
 * main-looper handler, and handleMsg passes that InviteInfo to the listener.
 */
package com.ss.android.polaris.adapter;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.polaris.PolarisHelper;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.RedPacketSettings;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.redpacket.model.InviteInfo;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.newmedia.util.AppUtil;

import java.io.File;

import org.json.JSONObject;

public final class RedPacketFetcher implements WeakHandler.IHandler {
    /**
     * Epoch milliseconds of the last attempt that passed the disabled check; it starts at 0, so
     * the first call is never throttled.
     */
    private long lastFetchTime;
    private OnRedPacketListener listener;
    /**
     * Package-private so the task can append it to the query; an empty key stops fetchRedPacket
     * from starting a task.
     */
    String key;
    /**
     * Bound to the main looper, so handleMsg and the listener run on the UI thread even though the
     * task posts from a worker thread.
     */
    final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    public interface OnRedPacketListener {
        void onRedPacket(InviteInfo inviteInfo);
    }

    /**
     * Worker thread started by fetchRedPacket; it reads key and handler through its reference to
     * the enclosing fetcher.
     */
    final class FetchRedPacketTask extends AbsApiThread {
        private Context context;
        private RedPacketFetcher outer;

        public FetchRedPacketTask(Context context) {
            this.outer = RedPacketFetcher.this;
            this.context = context;
        }

        @Override
        public final void run() {
            // Any exception here, from the network call, JSON parsing or the download, is
            // swallowed by the catch below, so a failed fetch produces no callback at all.
            try {
                boolean saved;
                StringBuilder urlBuilder = new StringBuilder(ArticleApiUrls.SCORE_TASK_POP_UP);
                AppUtil.appendCommonParams(urlBuilder, true);
                urlBuilder.append("&key=").append(this.outer.key);
                // The body must be JSON; anything else throws and ends the run.
                JSONObject respJson = new JSONObject(NetworkUtils.executeGet(20480, urlBuilder.toString()));
                // Parsing goes on only when c.b returns true for the whole response and the
                // response holds a data object.
                if (android.arch.a.a.c.b(respJson)) {
                    JSONObject dataJson = respJson.optJSONObject("data");
                    if (dataJson != null) {
                        InviteInfo info;
                        Message message;
                        if (dataJson == null) {
                            info = null;
                        } else {
                            info = new InviteInfo();
                            // The image_data URL is stored in info.title, which the rest of the
                            // task uses as the image address; without image_data, title is left
                            // unset.
                            JSONObject imageJson = dataJson.optJSONObject("image_data");
                            if (imageJson != null) {
                                info.title = imageJson.optString("url", "");
                                imageJson.optInt("width", 0);
                                imageJson.optInt("height", 0);
                            }
                            info.enabled = dataJson.optBoolean("pop_up", false);
                            info.url = dataJson.optString("pop_up_post_url", "");
                            info.imageUrl = dataJson.optString("redirect_url", "");
                            info.pageType = dataJson.optString("destination", "");
                        }
                        if (NightModeColorFilter.isValid(info.title)) {
                            // The suffix is the text after the last dot; for a URL ending in b.png
                            // it is png, and with no dot lastIndexOf gives -1 so the whole URL
                            // becomes the suffix.
                            String suffix = info.title.substring(info.title.lastIndexOf(".") + 1);
                            ImageCacheManager imageCacheManager = new ImageCacheManager(this.context);
                            // The file path, the file name and its directory are all derived from
                            // the encoded URL and that suffix; the download is written to that
                            // directory under that name, and success is judged by checking the
                            // file path.
                            String encode = BytesEncoder.encode(info.title);
                            String hashedFilePath = imageCacheManager.getHashedFilePath(encode, suffix);
                            String concatWithDot = ImageCacheManager.concatWithDot(encode, suffix);
                            String hashedDirPath = imageCacheManager.getHashedDirPath(concatWithDot);
                            // Without mounted external storage nothing is downloaded and no
                            // message is sent.
                            if (ImageCacheManager.isExternalStorageMounted()) {
                                File file = new File(hashedFilePath);
                                // An existing file skips the download; after a download the file
                                // is checked again, so a reported success with no file still
                                // counts as a failure.
                                saved = file.isFile();
                                if (!saved) {
                                    saved = AppUtil.downloadImage(this.context, 5120000, info.title, null, hashedDirPath, null, concatWithDot, null, null, null);
                                    if (saved) {
                                        saved = file.isFile();
                                    }
                                }
                            } else {
                                saved = false;
                            }
                            if (saved) {
                                // subtitle carries the local file path to the listener.
                                info.subtitle = hashedFilePath;
                                message = this.outer.handler.obtainMessage(10021);
                                message.obj = info;
                                this.outer.handler.sendMessage(message);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    public RedPacketFetcher(String fetchKey, OnRedPacketListener onRedPacketListener) {
        this.key = fetchKey;
        this.listener = onRedPacketListener;
    }

    /**
     * Returns at once; a task runs on its own thread and its result, if any, arrives later through
     * handleMsg.
     */
    public final void fetchRedPacket() {
        long currentTimeMs = System.currentTimeMillis();
        if (!PolarisHelper.getInstance().disabled && currentTimeMs - this.lastFetchTime >= 60000) {
            // The time is recorded before the network and feature checks, so a call rejected there
            // still starts a 60 s window; for example, a call at 100000 ms with no network blocks
            // every further attempt until 160000 ms.
            this.lastFetchTime = System.currentTimeMillis();
            Application app = ArticleAppData.obtainInstance().getApp();
            if (app != null && NetworkUtils.isNetworkAvailable(app)) {
                RedPacketSettings.getInstance();
                if (RedPacketSettings.isRedPacketFeatureEnabled() && !TextUtils.isEmpty(this.key)) {
                    // The task is given the Application context.
                    new FetchRedPacketTask(app).start();
                }
            }
        }
    }

    @Override
    public final void handleMsg(Message message) {
        switch (message.what) {
            // 10021: red packet info loaded by the fetch task
            case 10021:
                // Other message codes, other payload types and a null listener are ignored.
                if ((message.obj instanceof InviteInfo) && this.listener != null) {
                    this.listener.onRedPacket((InviteInfo) message.obj);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
