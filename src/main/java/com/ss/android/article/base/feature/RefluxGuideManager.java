/*
 * Fetches a server response that describes an article, video or image set and, when the response
 * allows it, shows a RefluxArticleGuideDialog for it. ExtraFetcher.run makes the request and
 * parses the result on whatever thread runs it, then posts the dialog-building task to the
 * handler's looper. The two click listeners receive this manager and reach back into its activity
 * and guideDialog fields. A need-show flag in AppSettingsStore is the gate: the fetch path clears
 * it whenever no task gets posted, and the posted task builds a dialog only while the flag is
 * still set, clearing it first.
 */
package com.ss.android.article.base.feature;

import android.app.Activity;
import android.arch.lifecycle.b;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.app.RefluxArticleGuideDialog;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that fetches extra guide data and shows a RefluxArticleGuideDialog on the handler's
 * thread. Each non-null Activity passed to getInstance replaces the stored one; a finishing
 * Activity is dropped instead of being used for the dialog.
 */
public class RefluxGuideManager implements WeakHandler.IHandler {
    /**
     * Set once under the class lock; volatile, so other threads that read it see a fully built
     * instance.
     */
    private static volatile RefluxGuideManager instance;
    // 是否有待显示的引导弹窗
    private boolean pendingShow;
    /**
     * Host for the dialog. The posted task sets it to null when it is missing or finishing, and it
     * then stays null until getInstance receives a non-null Activity.
     */
    public Activity activity;
    /**
     * Bound to the looper of the thread that first calls getInstance, which is where the posted
     * dialog task runs.
     */
    private final WeakHandler handler;
    /**
     * Package-visible so the click listeners can dismiss it. A new dialog replaces it each time,
     * and while it is showing no second dialog is built.
     */
    RefluxArticleGuideDialog guideDialog;

    public final class ExtraFetcher implements Runnable {
        public final void run() {
            try {
                // Reset first, so the finally block clears the need-show flag on every path that
                // ends before the task is posted, exceptions included.
                RefluxGuideManager.this.pendingShow = false;
                b.a("send_huiliuye_page_view_port", (JSONObject) null);
                // Synchronous GET whose path ends in the app id and the server device id; an empty
                // body is logged as failed.
                String response = NetworkUtils.executeGet(-1, "https://growth.service.example/growth/tce/get_extra/" + AppLog.getAppId() + "/" + AppLog.getServerDeviceId());
                JSONObject info;
                if (StringUtils.isEmpty(response)) {
                    info = new JSONObject();
                    info.put("result", "failed");
                    b.a("get_huiliuye_page_view_port", info);
                    return;
                }
                JSONObject jsonObject = new JSONObject(response);
                // Only an explicit true success field continues; a missing field reads as false
                // and is logged as not_found.
                if (jsonObject.optBoolean("success", false)) {
                    info = new JSONObject();
                    info.put("result", "success");
                    b.a("get_huiliuye_page_view_port", info);
                } else {
                    info = new JSONObject();
                    info.put("result", "not_found");
                    b.a("get_huiliuye_page_view_port", info);
                    return;
                }
                JSONObject abInfo = jsonObject.optJSONObject("ab_info");
                // The dialog also needs ab_info.show_modal to be true; if it is absent or false,
                // run returns and the flag is cleared.
                if (abInfo == null || !abInfo.optBoolean("show_modal", false)) {
                    return;
                }
                JSONObject articleInfo = jsonObject.optJSONObject("article_info");
                if (articleInfo == null) {
                    return;
                }
                final GuideInfo guideInfo = new GuideInfo();
                guideInfo.groupId = articleInfo.optLong("group_id");
                // A missing group_id reads as 0 and stops here, because the group id is the target
                // of the dialog's link.
                if (guideInfo.groupId <= 0) {
                    return;
                }
                guideInfo.pageType = articleInfo.optString("page_type");
                guideInfo.hasImage = articleInfo.optBoolean("has_image");
                guideInfo.title = articleInfo.optString("title");
                guideInfo.imageUrl = articleInfo.optString("image_url");
                guideInfo.imageCount = articleInfo.optInt("image_count");
                guideInfo.videoDuration = articleInfo.optInt("video_duration");
                // 有待显示的弹窗信息
                pendingShow = true;
                // pendingShow is set before posting, so the finally block leaves the flag for the
                // posted task to handle; that task runs later on the handler's looper.
                handler.post(new Runnable() {
                    public final void run() {
                        // A finishing host can't show a dialog. The reference is dropped and the
                        // need-show flag is left as it was.
                        if (activity == null || activity.isFinishing()) {
                            activity = null;
                            return;
                        }
                        if (AppSettingsStore.getInstance().isRefluxGuideNeedShow()) {
                            // 先清理引导弹窗标记
                            AppSettingsStore.getInstance().clearRefluxGuideNeedShow();
                            if (guideInfo != null) {
                                // The flag is already cleared here, so a dialog that is already
                                // visible uses up this fetch without a second dialog.
                                if (guideDialog != null && guideDialog.isShowing()) {
                                    return;
                                }
                                UrlBuilder urlBuilder = new UrlBuilder();
                                // The aweme_video layout uses its own title and picture views and
                                // a group_id parameter; every other type shares the article views
                                // and uses groupid.
                                if ("aweme_video".equals(guideInfo.pageType)) {
                                    guideDialog = new RefluxArticleGuideDialog(activity, "aweme_video");
                                    guideDialog.huoshanTitle.setText(guideInfo.title);
                                    guideDialog.huoshanPicture.setUrl(guideInfo.imageUrl);
                                    urlBuilder.url = "sampleapp://awemevideo";
                                    urlBuilder.addParam("group_id", guideInfo.groupId);
                                } else {
                                    if ("article".equals(guideInfo.pageType)) {
                                        guideDialog = new RefluxArticleGuideDialog(activity, "article");
                                        // hasImage controls whether the picture area is shown and
                                        // whether its URL is loaded.
                                        guideDialog.articlePictureLayout.setVisibility(guideInfo.hasImage ? View.VISIBLE : View.GONE);
                                        if (guideInfo.hasImage) {
                                            guideDialog.setArticlePictureUrl(guideInfo.imageUrl);
                                        }
                                    } else if ("video".equals(guideInfo.pageType)) {
                                        guideDialog = new RefluxArticleGuideDialog(activity, "video");
                                        guideDialog.setArticlePictureUrl(guideInfo.imageUrl);
                                        // 时长格式化为 mm:ss
                                        int duration = guideInfo.videoDuration;
                                        // Example: 125 seconds gives 2 and 5, shown as 02:05. 6000
                                        // seconds gives 100:00, since only values under 10 get a
                                        // leading zero.
                                        int minutes = duration / 60;
                                        String minuteText = minutes >= 10 ? Integer.toString(minutes) : "0" + minutes;
                                        int seconds = duration % 60;
                                        String secondText = seconds >= 10 ? Integer.toString(seconds) : "0" + seconds;
                                        guideDialog.articlePicCountTime.setText(minuteText + ":" + secondText);
                                    } else {
                                        // Any page type other than the four handled ends here
                                        // after the flag was already cleared, so no dialog appears
                                        // for this fetch.
                                        if (!"altas".equals(guideInfo.pageType)) {
                                            return;
                                        }
                                        guideDialog = new RefluxArticleGuideDialog(activity, "altas");
                                        guideDialog.setArticlePictureUrl(guideInfo.imageUrl);
                                        RefluxArticleGuideDialog refluxArticleGuideDialog = guideDialog;
                                        int imageCount = guideInfo.imageCount;
                                        // The count is followed by 图; for example, 12 gives 12图.
                                        refluxArticleGuideDialog.articlePicCountTime.setText(imageCount + "图");
                                    }
                                    guideDialog.articleTitle.setText(guideInfo.title);
                                    urlBuilder.url = "sampleapp://detail";
                                    urlBuilder.addParam("groupid", guideInfo.groupId);
                                }
                                // enter_from is added for every page type, after the type-specific
                                // URL and id.
                                urlBuilder.addParam("enter_from", "huiliuye_page_view");
                                // One object serves as the show-event payload and is shared by
                                // both click listeners; group_id goes in as a string.
                                JSONObject writeTagObject = new JSONObject();
                                try {
                                    writeTagObject.put("group_id", String.valueOf(guideInfo.groupId));
                                    writeTagObject.put("view_type", guideInfo.pageType);
                                    b.a("huiliuye_page_view_show", writeTagObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Listeners are attached only to views that exist for the dialog's
                                // type. aweme_video uses read-now and picture; other types use
                                // read-now, picture layout and title.
                                GuideAdClickListener adClickListener = new GuideAdClickListener(RefluxGuideManager.this, writeTagObject, urlBuilder);
                                if ("aweme_video".equals(guideDialog.type)) {
                                    if (guideDialog.huoshanReadNow != null) {
                                        guideDialog.huoshanReadNow.setOnClickListener(adClickListener);
                                    }
                                    if (guideDialog.huoshanPicture != null) {
                                        guideDialog.huoshanPicture.setOnClickListener(adClickListener);
                                    }
                                } else {
                                    if (guideDialog.articleReadNow != null) {
                                        guideDialog.articleReadNow.setOnClickListener(adClickListener);
                                    }
                                    if (guideDialog.articlePictureLayout != null) {
                                        guideDialog.articlePictureLayout.setOnClickListener(adClickListener);
                                    }
                                    if (guideDialog.articleTitle != null) {
                                        guideDialog.articleTitle.setOnClickListener(adClickListener);
                                    }
                                }
                                // The close listener gets the same payload, so close and content
                                // taps carry the same group_id and view_type.
                                GuideCloseClickListener closeClickListener = new GuideCloseClickListener(RefluxGuideManager.this, writeTagObject);
                                if ("aweme_video".equals(guideDialog.type)) {
                                    if (guideDialog.huoshanCloseButton != null) {
                                        guideDialog.huoshanCloseButton.setOnClickListener(closeClickListener);
                                    }
                                } else if (guideDialog.articleCloseButton != null) {
                                    guideDialog.articleCloseButton.setOnClickListener(closeClickListener);
                                }
                                guideDialog.show();
                            }
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                // Runs after every return inside the try and after caught exceptions; the flag is
                // cleared unless a dialog task was posted.
                if (!RefluxGuideManager.this.pendingShow) {
                    AppSettingsStore.getInstance().clearRefluxGuideNeedShow();
                }
            }
        }
    }

    /**
     * Holds the article_info fields. It is filled on the fetch thread and read by the posted task,
     * which captures it as a final local.
     */
    static final class GuideInfo {
        String pageType;
        long groupId;
        boolean hasImage;
        String title;
        String imageUrl;
        int imageCount;
        int videoDuration;

        public GuideInfo() {
        }
    }

    /**
     * Double-checked creation. The constructor takes the first caller's Activity and that thread's
     * looper; later calls only swap in non-null activities.
     */
    public static RefluxGuideManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (RefluxGuideManager.class) {
                if (instance == null) {
                    instance = new RefluxGuideManager(activity);
                }
            }
        }
        if (activity != null) {
            instance.activity = activity;
        }
        return instance;
    }

    private RefluxGuideManager(Activity activity) {
        // The handler reports to this object as its IHandler and posts to the creating thread's
        // looper.
        this.handler = new WeakHandler(Looper.myLooper(), this);
        this.activity = activity;
    }

    /**
     * No messages are handled; the handler is used only through post.
     */
    public void handleMsg(Message msg) {
    }
}
