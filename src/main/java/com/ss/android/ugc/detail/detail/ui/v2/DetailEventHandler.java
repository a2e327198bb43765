/*
 * Turns message-bus events and playback timing from one short-video detail page into analytics and
 * ad logs, and routes some bus events to page actions such as sharing, closing, playing and
 * preloading. All timing lives in the shared DetailBarState: seqId marks the start of the current
 * stay, while lastTime and pauseTime bound the current play window. The report methods reset these
 * values after logging, so the next measurement starts fresh. Most subscribers first check that
 * the page fragment is active, or that the event's activity reference is this page's activity, so
 * only the matching page reacts to a broadcast event.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bytedance.article.common.model.ad.ShortVideoAd;
import com.ss.android.article.base.feature.detail.view.DetailActionDialog;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.model.EventParams;
import com.ss.android.common.ad.AdEvent;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.BackKeyListener;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.ShareDismissListener;
import com.ss.android.ugc.detail.detail.ShortVideoShareHelper;
import com.ss.android.ugc.detail.detail.adapter.DetailPagerAdapter;
import com.ss.android.ugc.detail.detail.adapter.VideoPlayerController;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.v2.view.DetailTitleBarView;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;
import com.ss.android.ugc.detail.holder.ActivityCodeHolder;
import com.ss.android.ugc.detail.holder.ActivityHolder;
import com.ss.android.ugc.detail.holder.IndexedLabel;
import com.ss.android.ugc.detail.holder.Marker;
import com.ss.android.ugc.detail.holder.RequestParams;
import com.ss.android.ugc.detail.holder.UrlHolder;
import com.ss.android.ugc.detail.video.VideoPlayerManager;

import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class DetailEventHandler {
    @NonNull
    private final DetailBarState detailState;
    /**
     * Page fragment whose state is read and whose actions are triggered; the constructor already
     * dereferences it, so it must not be null.
     */
    private final DetailPageFragment detailView;
    /**
     * Captured once at construction and compared by identity with the weak activity references
     * carried by close and share events, so events from other detail activities are ignored.
     */
    private final Activity activity;

    public DetailEventHandler(@NonNull DetailBarState detailState, DetailPageFragment detailView) {
        this.detailState = detailState;
        this.detailView = detailView;
        this.activity = detailView.getActivity();
    }

    /**
     * A null item counts as not an ad.
     */
    public static boolean isAd(MediaItem model) {
        return model != null && model.isAdSource();
    }

    /**
     * Logs the time since the last stay mark, then restarts the mark. A seqId of zero or less
     * means no stay is being timed, and nothing is logged. Example: seqId 1000 and now 4000 give
     * stayTime 3000, which is logged and also stored as the concern id of the duration record.
     */
    public final void reportStayTime(long videoId) {
        if (detailState.seqId > 0) {
            long stayTime = System.currentTimeMillis() - detailState.seqId;

            JSONObject extra = null;
            // The page code passed to the logger depends only on showTitle: 274 without a title,
            // 273 with one. The returned JSON supplies the enter-from and category values below.
            if (!detailState.showTitle) {
                extra = DetailLogger.logStayPage(detailState.detailModel, detailState, stayTime,
                        274, videoId);
            } else {
                extra = DetailLogger.logStayPage(detailState.detailModel, detailState, stayTime,
                        273, videoId);
            }

            EventParams result = new EventParams();
            if (detailState.detailModel != null) {
                result.setAnswerId(detailState.detailModel.getGroupId());
                result.setTimestamp(detailState.detailModel.getMediaId());
            }
            if (extra != null) {
                try {
                    // Values from the logged JSON win, and the URL info is the fallback when a key
                    // is absent. A JSON error leaves the remaining fields unset, but the record is
                    // still stored.
                    if (extra.has(EventParams.getEnterFrom())) {
                        result.setEnterFromValue(extra.getString(EventParams.getEnterFrom()));
                    } else if (detailState.urlInfo != null) {
                        result.setEnterFromValue(detailState.urlInfo.getEnterFrom());
                    }
                    if (extra.has(EventParams.getCategoryName())) {
                        result.setCategoryValue(extra.getString(EventParams.getCategoryName()));
                    } else if (detailState.urlInfo != null) {
                        result.setCategoryValue(detailState.urlInfo.getCategoryName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (detailState.urlInfo != null) {
                // Without logged JSON, both fields come straight from the URL info, if there is
                // any.
                result.setCategoryValue(detailState.urlInfo.getCategoryName());
                result.setEnterFromValue(detailState.urlInfo.getEnterFrom());
            }
            if (detailState.urlInfo != null) {
                result.setGroupValue(detailState.urlInfo.getLogPb());
            }
            result.setConcernId(stayTime);

            StayPageLinkManager.InstanceHolder.getInstance().addDetailDuration(result);
            // Restarting the mark means the next call measures only the time after this one, not
            // the whole stay again.
            detailState.seqId = System.currentTimeMillis();
        }
    }

    /**
     * Closes the current play window and logs how long it ran. A lastTime of -1 means no window is
     * open, so the call does nothing. Passing -1 as mediaId selects the video on the adapter's
     * current page. The media comes from the shared cache and must have video data to be logged.
     */
    public final void reportPlayDuration(long mediaId, long groupId) {
        DetailPagerAdapter adapter = detailView.pageAdapter;
        if (adapter != null && detailState.lastTime != -1) {
            if (mediaId == -1) {
                mediaId = adapter.getVideoId(detailState.mode);
            }
            MediaItem item = DetailManager.getInstance().getMedia(groupId, mediaId);
            if (item != null && item.video != null) {
                long currentTime = System.currentTimeMillis();
                long duration = currentTime - detailState.lastTime;
                // Paused time is excluded: lastTime 10000, now 25000 and pauseTime 3000 give a
                // duration of 12000 ms.
                duration -= detailState.pauseTime;

                // The first report after showCover is set passes 273 and clears the flag, so later
                // reports pass 274.
                int enterType = 273;
                if (!detailState.showCover) {
                    enterType = 274;
                } else if (detailState.showCover) {
                    detailState.showCover = false;
                }
                DetailLogger.logVideoOver(item, detailState, duration, detailState.mode + 1, enterType);

                // The ad break event must be logged before the reset below, because reportAdEvent
                // measures its duration from the same lastTime and pauseTime.
                if (isAd(item)) {
                    reportAdEvent(item, "break");
                }
                // Resetting closes the window: until something sets lastTime again, further calls
                // log nothing.
                detailState.lastTime = -1;
                detailState.pauseTime = 0;
                detailState.resumeTime = 0;
            }
        }
    }

    /**
     * Logs an ad play and opens the play window by stamping lastTime, which reportPlayDuration and
     * reportAdEvent later subtract from. Non-ad items are ignored and leave the timer untouched.
     */
    public final void reportAdPlay(MediaItem mediaItem) {
        if (isAd(mediaItem)) {
            ShortVideoAd ad = mediaItem.getAdDataCopy();
            AdEventLogger.logEventDefaultValue(activity, "draw_ad",
                    "play", ad.mId, ad.getDrawLogExtra(),
                    1);
            detailState.lastTime = System.currentTimeMillis();
        }
    }

    /**
     * Logs one ad event with the given label, such as the break sent from reportPlayDuration. The
     * item must carry ad data, because the ad id is read outside the try block.
     */
    public final void reportAdEvent(MediaItem mediaItem, String label) {
        ShortVideoAd ad = mediaItem.getAdDataCopy();
        JSONObject extra = new JSONObject();
        try {
            long stay = System.currentTimeMillis() - detailState.lastTime;
            stay -= detailState.pauseTime;

            extra.put("log_extra", ad.getDrawLogExtra());
            extra.put("is_ad_event", "1");
            extra.put("duration", stay);
            // Falls back to 0.0 when any link from the item to its raw video data is null. A
            // failure while filling the JSON is printed, and the event is still logged with
            // whatever was added.
            extra.put("video_length",
                    (mediaItem.ugcEntity != null && mediaItem.ugcEntity.raw_data != null &&
                            mediaItem.ugcEntity.raw_data.video != null)
                            ? mediaItem.ugcEntity.raw_data.video.duration : 0.0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AdEventLogger.logEventWithObject(activity, "draw_ad",
                label, ad.mId, 0L,
                extra, 1);
    }

    /**
     * Acts only when the event's weak activity reference points at this page's activity; null
     * events and events for other activities are ignored. The current page is refreshed before the
     * back event is logged with the event's name.
     */
    @Subscriber
    public final void onCloseStaticEvent(ActivityHolder event) {
        if (event == null) {
            return;
        }

        if (event.activityRef != null && event.activityRef.get() == activity) {
            detailView.updateCurrentPage();
            android.arch.a.a.c.a(detailState);
            DetailLogger.logDetailBack(detailState.detailModel, detailState, event.name);
        }
    }

    /**
     * Maps comment action types to analytics calls while the page is active, and ignores types not
     * listed. The text field is passed on as the source and offset as the extra number.
     */
    @Subscriber
    public final void onCommentStatisticEvent(RequestParams params) {
        if (!detailView.isActive()) {
            return;
        }
        final int actionType = params.type;
        final String from = params.text;
        switch (actionType) {
            case 2:
                DetailLogger.logCustomEvent(detailState.detailModel, detailState, "comment_write_confirm", detailState.bottomBarSource);
                break;
            case 5:
                DetailLogger.logCommentUserEvent(detailState.detailModel, detailState, detailState.bottomBarSource, "comment_digg", from, params.offset);
                break;
            case 8:
                DetailLogger.logCommentUserEvent(detailState.detailModel, detailState, detailState.bottomBarSource, "comment_reply", from, params.offset);
                break;
            case 10:
                DetailLogger.logCommentUserEvent(detailState.detailModel, detailState, detailState.bottomBarSource, "comment_undigg", from, params.offset);
                break;
            // Types 6 and 7 log the same user event.
            case 6:
            case 7:
                DetailLogger.logUserEvent(detailState.detailModel, detailState, detailState.bottomBarSource, from, params.offset);
                break;
            case 9:
                // A non-positive offset falls back to the user id of the current model, which must
                // then be non-null. Each post success also increments the shared index.
                long groupId = params.offset;
                if (groupId <= 0) {
                    groupId = detailState.detailModel.getUserId();
                }
                DetailLogger.logCommentEvent(detailState.detailModel, detailState, "post_comment_success", detailState.bottomBarSource, groupId, from, params.extra);
                detailState.index++;
                break;
        }
    }

    /**
     * Logs a profile delete from the top bar while the page is active; the event object itself is
     * not read.
     */
    @Subscriber
    public final void onDeleteStatisticEvent(android.arch.a.a.c obj) {
        if (!detailView.isActive()) {
            return;
        }

        android.arch.a.a.c.a(detailState, 1);
        DetailLogger.logProfileDelete(detailState.detailModel, detailState, "detail_top_bar");
    }

    /**
     * Dispatches detail-page bus events by their what code while the page is active. Most cases
     * act and return. Code 52, and code 16 without data, break out of the switch and write the
     * current model back to the media cache.
     */
    @Subscriber
    public final void onDetailEvent(BusEvent event) {
        if (!detailView.isActive()) {
            return;
        }

        JSONObject extra = new JSONObject();
        String enterFrom = detailState.enterFrom;
        try {
            extra.put("source", enterFrom);
        } catch (JSONException e) {
        }

        MediaItem model = null;
        if (event.data != null && event.data instanceof MediaItem) {
            model = (MediaItem) event.data;
        }

        // When the event carries a media item, the fragment is given its media id before the
        // switch runs.
        if (event.data != null && event.data instanceof MediaItem) {
            model = ((MediaItem) event.data);
            if (model == null) {
                return;
            }
            detailView.indexOfMedia(model.getMediaId());
        }

        switch (event.what) {
            // Code 63 only stops the guide animations; its data must be a Boolean or the cast
            // fails.
            case 63:
                if (detailView != null) {
                    ((Boolean) event.data).booleanValue();
                    detailView.stopGuideAnimations();
                }
                return;
            // Codes 67 and 68 call shareVideo with 0 and 1, and code 65 closes the activity.
            case 67:
                if (detailView != null) {
                    detailView.shareVideo(0);
                }
                return;
            case 65:
                if (detailView != null) {
                    detailView.closeActivity();
                }
                return;
            case 68: {
                if (detailView != null) {
                    detailView.shareVideo(1);
                }
                return;
            }
            // Top-bar more button: stops the guides, logs the click and opens the share sheet. A
            // deleted model gets only a toast. Ad items open in ad display mode with their ad id,
            // and all others open in plain short-video mode with id 0.
            case 64:
                if (detailView != null) {
                    if (detailView.detailParams.detailModel != null) {
                        detailView.stopGuideAnimations();
                        DetailLogger.logClickMore(detailView.detailParams.detailModel, detailView.detailParams, "detail_top_bar");
                        if (detailView.detailParams.detailModel.isDeleted()) {
                            ToastUtils.showToast(detailView.getContext(), R.string.media_can_not_op);
                            return;
                        }
                        // The list position recorded here is 0, and the bottom-bar path below
                        // records 1.
                        DetailHelper.setListPosition(0);
                        JSONObject shareExtra = DetailLogger.buildParams(detailView.detailParams.detailModel, detailView.detailParams);
                        detailView.shareHelper.position = "detail_top_bar";
                        ShortVideoShareHelper shareHelper = detailView.shareHelper;
                        MediaItem current = detailView.detailParams.detailModel;
                        if (current.isAdSource()) {
                            shareHelper.show(detailView, current,
                                    current != null && current.getAdDataCopy() != null ? current.getAdDataCopy().mId : 0L,
                                    BaseActionDialog.DisplayMode.SHORT_VIDEO_AD, shareExtra);
                            return;
                        }
                        shareHelper.show(detailView, current, 0L, BaseActionDialog.DisplayMode.SHORT_VIDEO, shareExtra);
                        return;
                    }
                }
                return;
            // Bottom-bar share button: needs a current model with video and refuses deleted items
            // with a toast. It builds the action dialog here instead of calling shareHelper.show.
            case 66:
                if (detailView != null) {
                    detailView.stopGuideAnimations();
                    MediaItem current = detailView.detailParams.detailModel;
                    if (current != null && current.video != null) {
                        if (current.isDeleted()) {
                            ToastUtils.showToast(detailView.getContext(), R.string.media_can_not_op);
                            return;
                        }
                        DetailLogger.logShareButton(detailView.detailParams.detailModel, detailView.detailParams);
                        DetailHelper.setListPosition(1);
                        JSONObject shareExtra = DetailLogger.buildParams(detailView.detailParams.detailModel, detailView.detailParams);
                        detailView.shareHelper.position = "detail_bottom_bar";
                        ShortVideoShareHelper shareHelper = detailView.shareHelper;
                        MediaItem shareItem = detailView.detailParams.detailModel;
                        BaseActionDialog.DisplayMode mode = BaseActionDialog.DisplayMode.SHORT_VIDEO;
                        // These helper fields must be set before the dialog is built. The dialog
                        // constructor reads the action listener, display mode and flags from the
                        // helper, and the dismiss and key listeners work through the same helper.
                        shareHelper.detailView = detailView;
                        shareHelper.context = detailView.getContext();
                        shareHelper.detailModel = shareItem;
                        shareHelper.extJson = shareExtra;
                        shareHelper.itemId = 0L;
                        shareHelper.ctrlFlags = EnumSet.noneOf(BaseActionDialog.CtrlFlag.class);
                        shareHelper.displayMode = mode;
                        shareHelper.dialogStyle = "shadow";
                        // In short-video mode, dislike and favorite are disabled; any other mode
                        // keeps an empty flag set.
                        switch (mode) {
                            case SHORT_VIDEO:
                                shareHelper.ctrlFlags.add(BaseActionDialog.CtrlFlag.disableDislike);
                                shareHelper.ctrlFlags.add(BaseActionDialog.CtrlFlag.disableFavor);
                                break;
                            default:
                                break;
                        }
                        DetailActionDialog dialog = new DetailActionDialog(detailView.getActivity(),
                                shareHelper.actionListener, 0, "", shareHelper.displayMode, shareHelper.ctrlFlags);
                        // wrap content in both directions
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.setCancelText(R.string.label_cancel_share);
                        dialog.setExtJsonObj(shareHelper.extJson);
                        dialog.setOnDismissListener(new ShareDismissListener(shareHelper, detailView));
                        dialog.holder = new DetailActionDialog.ActionHolder(shareHelper);
                        dialog.setOnKeyListener(new BackKeyListener(shareHelper));
                        dialog.show();
                        shareHelper.dialogShowing = true;
                        return;
                    }
                }
                return;
            case 52:
                // continues with the media cache update below the switch
                break;
            // Code 14 carries a video id. Playback starts only when nothing is playing, the id
            // matches the current page's video and the page is ready.
            case 14:
                if (event.data == null) {
                    return;
                }
                long videoId = (Long) event.data;
                if (!VideoPlayerManager.getInstance().isPlaying()) {
                    if (videoId == detailView.pageAdapter.getVideoId(detailState.mode) && detailState.isReady) {
                        detailView.tryPlayCurrent();
                    }
                }
                return;
            // Code 12 needs a media item that is the current page's video. When the page is ready,
            // the current holder's surface is handed to the player first, so the call below uses
            // this page's surface. With no next item playback starts over; otherwise it resumes.
            case 12:
                if (model == null || model.getMediaId() != detailView.pageAdapter.getVideoId(detailState.mode)) {
                    return;
                }
                if (detailState.isReady) {
                    VideoPlayerController currentHolder = detailView.getCurrentHolder();
                    if (currentHolder != null) {
                        VideoPlayerManager.getInstance().setSurface(currentHolder.getSurface());
                    }
                    if (!detailState.hasNext) {
                        detailView.tryPlayCurrent();
                    } else {
                        detailView.resumePlayback();
                    }
                }
                return;
            case 16:
                if (event.data == null) {
                    // without a count this continues with the media cache update below the switch
                    break;
                }
                // The count is shown only when the current page view is a title bar view;
                // otherwise it is dropped.
                long countV2 = (Long) event.data;
                if (detailView.currentPageView instanceof DetailTitleBarView) {
                    ((DetailTitleBarView) detailView.currentPageView).showVideoInfo(countV2);
                }
                return;
            case 18:
                if (event.data == null) {
                    return;
                }
                // Code 18 passes a media item for the player to preload; other codes are ignored.
                MediaItem preloadModel = (MediaItem) event.data;
                VideoPlayerManager.getInstance().preload(preloadModel);
                return;
            default:
                return;
        }
        // Reached only through the breaks above. It stores the current model under the page type,
        // and is skipped when there is no model.
        if (detailState.detailModel != null) {
            DetailManager.getInstance().upsertMedia(detailState.type, detailState.detailModel);
        }
    }

    /**
     * Logs a dislike from the top bar while the page is active. When the state has a gallery, an
     * ad dislike event is also logged with itemId as both the value and the ad id, and the current
     * model must then carry ad data.
     */
    @Subscriber
    public final void onDislikeStaticEvent(Marker obj) throws JSONException {
        if (!detailView.isActive()) {
            return;
        }

        android.arch.a.a.c.a(detailState, 0);
        DetailLogger.logRtDislike(detailState.detailModel, detailState, "detail_top_bar");
        if (detailState.hasGallery()) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("value", detailState.itemId);
                extra.put("is_ad_event", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEvent.Builder builder = new AdEvent.Builder();
            builder.tag = "embeded_ad";
            builder.label = "dislike";
            builder.adId = detailState.itemId;
            builder.logExtra = detailState.detailModel.getAdDataCopy().getDrawLogExtra();
            builder.extra = extra;
            AdEventLogger.logModel(builder.build());
        }
    }

    /**
     * Tells two panels apart by the view id in the event index. The comment layout logs a cancel
     * and re-enables paging, the user info float root logs a profile float cancel, and any other
     * id is ignored.
     */
    @Subscriber
    public final void onEvent(IndexedLabel event) {
        if (!detailView.isActive()) {
            return;
        }
        boolean backArrow = event.index == R.id.comment_layout;
        boolean close = event.index == R.id.user_info_float_layout_root;

        if (backArrow) {
            DetailLogger.logCommentCancel(detailState.detailModel, detailState, detailState.bottomBarSource, event.label);
            detailView.enablePager();
        } else if (close) {
            DetailLogger.logPositionEvent(detailState.detailModel, detailState, "profile_float_cancel", event.label);
        }
    }

    /**
     * Logs that a share channel opened, only while the page is active and only for a non-empty
     * url.
     */
    @Subscriber
    public final void onShareChannelShow(UrlHolder obj) {
        if (!detailView.isActive()) {
            return;
        }

        if (!TextUtils.isEmpty(obj.url)) {
            DetailLogger.logShareToPlatformOut(detailState.detailModel, detailState, obj.url);
        }
    }

    @Subscriber
    public final void onShareResultEvent(android.arch.a.a.c obj) {
        if (activity != null) {
        }
    }

    /**
     * Uses the same activity filter as the close event. Code 2 logs a cancel, codes 3 and 4 log a
     * share to the titled platform with the last flag false and true, and other codes are ignored.
     */
    @Subscriber
    public final void onShareStatisticEvent(ActivityCodeHolder event) {
        if (event == null) {
            return;
        }
        if (!(event.activityRef != null && event.activityRef.get() == activity)) {
            return;
        }

        final int code = event.code;
        final String title = event.title;
        switch (code) {
            case 2:
                DetailLogger.logCancelShare(detailState.detailModel, detailState, title);
                break;
            case 3:
                DetailLogger.logShareToPlatform(detailState.detailModel, detailState, title, false);
                break;
            case 4:
                DetailLogger.logShareToPlatform(detailState.detailModel, detailState, title, true);
                break;
        }
    }
}
