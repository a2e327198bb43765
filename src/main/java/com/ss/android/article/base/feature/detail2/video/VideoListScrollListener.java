/*
 * Scroll callbacks for the video detail list that keep VideoDetailFragment and its
 * DetailVideoViews in step with the list position. State changes record the first visible position
 * and first child top, pass the absolute offset to updateAutoPlay, and stop or reshow the end
 * cover through CallbackCenter. Each scroll event checks whether the detail ad block, album, ad
 * video and button ad have entered the list's on-screen span, and reports them using shown flags
 * on DetailVideoViews. It also passes the visible related-item range to the impression tracker,
 * updates videoFinished and requests the next comment page near the list's end.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.detail2.helper.RelatedConfig;
import com.ss.android.article.base.feature.detail2.video.related.DetailVideoViews;
import com.ss.android.article.base.feature.detail2.video.related.VideoDetailRelatedView;
import com.ss.android.article.base.feature.model.FormAd;
import com.ss.android.article.base.feature.model.ArticleSummary;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.detail.R;

import org.json.JSONException;
import org.json.JSONObject;

final class VideoListScrollListener implements AbsListView.OnScrollListener {
    private VideoDetailFragment fragment;

    VideoListScrollListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    /**
     * i is the new scroll state: 0 is AbsListView.SCROLL_STATE_IDLE, and any other value means
     * touch scrolling or a fling. Nothing runs while the fragment has no videoViews.
     */
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DetailVideoViews detailVideoViews = this.fragment.videoViews;
        DetailVideoViews detailVideoViews2 = this.fragment.videoViews;
        if (detailVideoViews2 != null) {
            // The end cover stop is sent on every state change, idle included; the reshow below
            // follows only when the list comes to rest at its very top.
            CallbackCenter.notifyCallback(IVideoController.STOP_END_COVER);
            if (detailVideoViews2.listView != null) {
                this.fragment.firstVisiblePosition = detailVideoViews2.listView.getFirstVisiblePosition();
                // firstChildTop is updated only when a first child exists, so an empty list keeps
                // the previous value.
                if (detailVideoViews2.listView.getChildAt(0) != null) {
                    this.fragment.firstChildTop = detailVideoViews2.listView.getChildAt(0).getTop();
                }
            }
            // Comment impressions are turned on at the first state change and never turned off
            // here.
            if (!detailVideoViews2.commentManager.impressionEnabled) {
                detailVideoViews2.commentManager.impressionEnabled = true;
            }
            // Absolute value of the top offset: a first child at -120 gives 120, and one at 0
            // gives 0.
            int i2 = this.fragment.firstChildTop > 0 ? this.fragment.firstChildTop : -this.fragment.firstChildTop;
            this.fragment.updateAutoPlay(i2);
            // Reshow needs all of these: idle state, a first child, that child's top exactly 0 and
            // first visible position 0. For example, an idle list whose first child top is -5 does
            // not reshow.
            if (!(i != 0 || detailVideoViews2.listView == null || detailVideoViews2.listView.getChildAt(0) == null || detailVideoViews2.listView.getChildAt(0).getTop() != 0 || detailVideoViews2.listView.getFirstVisiblePosition() != 0)) {
                CallbackCenter.notifyCallback(IVideoController.RESHOW_END_COVER);
            }
            // Touch scrolling and flings both mark comments as expanded and notify the video
            // logger; idle does neither.
            if (i != 0) {
                this.fragment.commentsExpanded = true;
                if (this.fragment.videoLogger != null) {
                    this.fragment.videoLogger.onScrollStart();
                }
            }
        }
    }

    /**
     * i is the first visible position, i2 the visible count and i3 the total item count, all
     * counting headers and footers.
     */
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        DetailVideoViews detailVideoViews = this.fragment.videoViews;
        if (detailVideoViews != null) {
            // Detail ads are reported once, when their layout first scrolls into view
            if (detailVideoViews != null && !detailVideoViews.detailAdShown && detailVideoViews.relatedView != null
                    && detailVideoViews.relatedView.adContainer != null && detailVideoViews.relatedView.adContainer.getVisibility() == View.VISIBLE
                    && detailVideoViews.relatedView.articleInfo != null) {
                // hasValidAd is true if the mixed, phone or form ad is valid, or if the app ad is
                // valid and its package is not installed. Because && binds before ||, the install
                // check applies only to the app ad. Banner, image and media ads don't count toward
                // it.
                VideoDetailRelatedView relatedView = detailVideoViews.relatedView;
                boolean hasValidAd;
                if (relatedView.articleInfo != null) {
                    ArticleInfo adInfo = relatedView.articleInfo;
                    hasValidAd = adInfo.mixedAd != null && adInfo.mixedAd.isValid()
                            || adInfo.phoneAd != null && adInfo.phoneAd.isValid()
                            || adInfo.formAd != null && adInfo.formAd.isValid()
                            || adInfo.appAd != null && adInfo.appAd.isValid() && !ToolUtils.isInstalledApp(relatedView.activity, adInfo.appAd.mPackage);
                } else {
                    hasValidAd = false;
                }
                if (hasValidAd) {
                    // The container counts as visible when its screen top lies from 0 up to the
                    // list's bottom edge inclusive. For example, a list at y 200 with height 1000
                    // gives bottom 1200: a container top of 1150 reports, and one of 1300 does
                    // not.
                    int[] location = new int[2];
                    detailVideoViews.listView.getLocationOnScreen(location);
                    int bottom = location[1] + detailVideoViews.listView.getHeight();
                    detailVideoViews.relatedView.adContainer.getLocationOnScreen(location);
                    if (location[1] >= 0 && location[1] <= bottom) {
                        this.fragment.sendAdShowEvent(detailVideoViews.relatedView.articleInfo.bannerAd);
                        this.fragment.sendAdShowEvent(detailVideoViews.relatedView.articleInfo.imageAd);
                        this.fragment.sendAdShowEvent(detailVideoViews.relatedView.articleInfo.mixedAd);
                        VideoDownloadAd appAd = detailVideoViews.relatedView.articleInfo.appAd;
                        // The app ad is reported only while it is still not installed and marked
                        // mIsDataValid; the phone and form ads below need both isValid and
                        // mIsDataValid.
                        if (appAd != null && appAd.isValid() && !ToolUtils.isInstalledApp(this.fragment.context, appAd.mPackage)
                                && appAd.mIsDataValid) {
                            BaseAd.sendShowAdEvent(this.fragment.context, "detail_ad", appAd, 1);
                        }
                        PhoneVideoAd callAd = detailVideoViews.relatedView.articleInfo.phoneAd;
                        if (callAd != null && callAd.isValid() && callAd.mIsDataValid) {
                            BaseAd.sendShowAdEvent(this.fragment.context, "detail_call", callAd, 1);
                        }
                        FormAd formAd = detailVideoViews.relatedView.articleInfo.formAd;
                        if (formAd != null && formAd.isValid() && formAd.mIsDataValid) {
                            BaseAd.sendShowAdEvent(this.fragment.context, "detail_form", formAd, 1);
                        }
                        this.fragment.sendAdShowEvent(detailVideoViews.relatedView.articleInfo.mediaAd);
                        ArticleInfo articleInfo = detailVideoViews.relatedView.articleInfo;
                        if (articleInfo != null && articleInfo.recomAd != null && articleInfo.recomAd.isValid()) {
                            // The object exists before the puts, so if a put throws, the partly
                            // filled object is still passed to AdEventLogger.
                            JSONObject jSONObject = null;
                            try {
                                jSONObject = new JSONObject();
                                jSONObject.put("log_extra", articleInfo.recomAd.mLogExtra);
                                jSONObject.put("item_id", articleInfo.itemId);
                                if (articleInfo.mediaUser != null) {
                                    jSONObject.put("media_id", articleInfo.mediaUser.mediaId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            AdEventLogger.onEvent(this.fragment.context, "detail_ad", "show", articleInfo.recomAd.mId, 0L, jSONObject, 1);
                        }
                        // Set only after the container was in range. While hasValidAd is false or
                        // the container is out of range, the flag stays false and the check
                        // repeats on later scrolls.
                        detailVideoViews.detailAdShown = true;
                    }
                }
            }
            RelatedConfig pageState = this.fragment.pageState;
            // These three fragment calls run on every scroll event, whatever the ad state.
            this.fragment.checkCommentVisible(detailVideoViews);
            this.fragment.scheduleScroll();
            this.fragment.reportItemShow(detailVideoViews);
            // Album show is reported for the first video subject only, once per DetailVideoViews.
            // Its range check uses a strict upper bound, unlike the ad check, so a layout top
            // exactly at the list bottom is not counted here.
            if (detailVideoViews != null && detailVideoViews.relatedView != null && detailVideoViews.relatedView.articleInfo != null
                    && !detailVideoViews.relatedView.articleInfo.videoSubjects.isEmpty() && !detailVideoViews.albumShown) {
                int[] location = new int[2];
                detailVideoViews.listView.getLocationOnScreen(location);
                int bottom = location[1] + detailVideoViews.listView.getHeight();
                detailVideoViews.relatedView.albumLayout.getLocationOnScreen(location);
                if (location[1] >= 0 && location[1] < bottom) {
                    // albumShown is set even when fromAlbum suppresses the report, so the album is
                    // not checked again.
                    detailVideoViews.albumShown = true;
                    ArticleSummary videoAlbum = detailVideoViews.relatedView.articleInfo.videoSubjects.get(0);
                    if (videoAlbum != null && !this.fragment.fromAlbum) {
                        JSONObject jSONObject = null;
                        // The subject id goes into the JSON only when it is positive; otherwise a
                        // null object is passed.
                        if (videoAlbum.videoSubjectId > 0L) {
                            jSONObject = new JSONObject();
                            try {
                                jSONObject.put("video_subject_id", videoAlbum.videoSubjectId);
                            } catch (JSONException e) {
                            }
                        }
                        android.arch.a.a.c.a(this.fragment.context, "video", "detail_album_show", videoAlbum.mediaId, 0L, jSONObject);
                        videoAlbum.detailConfig = this.fragment;
                    }
                }
            }
            if (detailVideoViews != null && !detailVideoViews.adVideoShown && detailVideoViews.relatedView != null
                    && detailVideoViews.relatedView.articleInfo != null && detailVideoViews.relatedView.articleInfo.adVideoInfo != null) {
                int[] location = new int[2];
                detailVideoViews.listView.getLocationOnScreen(location);
                int bottom = location[1] + detailVideoViews.listView.getHeight();
                detailVideoViews.relatedView.videoLayout.getLocationOnScreen(location);
                // The ad video is reported once, using the same span rule as the album.
                if (location[1] >= 0 && location[1] < bottom) {
                    detailVideoViews.adVideoShown = true;
                    android.arch.a.a.c.c(this.fragment.context, "detail", "ad_video_show");
                }
            }
            if (detailVideoViews != null && detailVideoViews.adapter != null && detailVideoViews.adapter.adButtonHelper != null
                    && detailVideoViews.adapter.adButtonHelper.container != null && detailVideoViews.adapter.adButtonHelper.buttonAd != null) {
                VideoButtonAd videoButtonAd = detailVideoViews.adapter.adButtonHelper.buttonAd;
                int[] location = new int[2];
                detailVideoViews.listView.getLocationOnScreen(location);
                int top = location[1];
                int bottom = detailVideoViews.listView.getHeight() + top;
                detailVideoViews.adapter.adButtonHelper.container.getLocationOnScreen(location);
                // The button ad span uses the list's top as its lower bound rather than 0. Unlike
                // the other ads, leaving the span clears buttonAdShown, so each re-entry reports
                // again: in, out, in gives two reports.
                if (location[1] >= top && location[1] < bottom) {
                    if (!detailVideoViews.buttonAdShown) {
                        detailVideoViews.buttonAdShown = true;
                        try {
                            JSONObject jSONObject = new JSONObject();
                            if (!StringUtils.isEmpty(videoButtonAd.mLogExtra)) {
                                jSONObject.put("log_extra", videoButtonAd.mLogExtra);
                            }
                            AdEventLogger.onEvent(this.fragment.context, "embeded_ad", "detail_show", videoButtonAd.mId, 0L, jSONObject, 1);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    detailVideoViews.buttonAdShown = false;
                }
            }
            // Reports the range of related items that lies inside the list's visible region
            if (detailVideoViews.relatedView != null) {
                VideoDetailRelatedView relatedView = detailVideoViews.relatedView;
                int[] region = this.fragment.visibleRegion;
                if (relatedView.impressionTracker != null && region != null) {
                    ViewGroup container;
                    // Only display style 8 yields a container; for every other style the container
                    // stays null and the tracker is not called.
                    switch (relatedView.displayStyle) {
                        case 8:
                            container = relatedView.relatedVideosContents;
                            break;
                        case 9:
                            container = null;
                            break;
                        case 10:
                            relatedView.activity.getResources().getDimensionPixelOffset(R.dimen.related_grid_view_vertical_spacing);
                        default:
                            container = null;
                            break;
                    }
                    if (container != null) {
                        int childCount = container.getChildCount();
                        // An empty container makes no tracker call at all.
                        if (childCount > 0) {
                            int first = -1;
                            int last = -1;
                            // When the container is hidden or the visible region has no height,
                            // the tracker receives -1, -1.
                            if (container.getVisibility() == View.VISIBLE && region[1] > region[0]) {
                                View firstChild = container.getChildAt(0);
                                View lastChild = container.getChildAt(childCount - 1);
                                // Rows are taken to share the first child's height, and a height
                                // of 0 skips the tracker call entirely. childBottom is the last
                                // child's top plus that height.
                                int height = firstChild.getHeight();
                                if (height > 0) {
                                    firstChild.getLocationInWindow(relatedView.location);
                                    int childTop = relatedView.location[1];
                                    lastChild.getLocationInWindow(relatedView.location);
                                    int childBottom = relatedView.location[1] + height;
                                    // With no overlap, first and last stay -1 and are passed on as
                                    // such. first counts the rows lying wholly above the region:
                                    // childTop 100, region [250, 900] and height 100 give first 1.
                                    if (childTop <= region[1] && childBottom >= region[0]) {
                                        first = childTop < region[0] ? (region[0] - childTop) / height : 0;
                                        int exactFit;
                                        int lastRow;
                                        // If the block ends above the region bottom, every row up
                                        // to childCount - 1 is visible. Otherwise lastRow is the
                                        // row at the region bottom, each result capped at
                                        // childCount - 1. With bottom 900, lastRow is 8 with
                                        // remainder 0; row 8 only starts at the edge, so last is
                                        // 7. With bottom 950 the remainder is 50, so last is 8.
                                        if (childBottom < region[1]) {
                                            exactFit = 1;
                                            lastRow = childCount;
                                        } else {
                                            lastRow = (region[1] - childTop) / height;
                                            exactFit = (region[1] - childTop) % height == 0 ? 1 : 0;
                                        }
                                        last = Math.min(lastRow - exactFit, childCount - 1);
                                    }
                                    relatedView.impressionTracker.onScrollChange(first, last);
                                }
                            } else {
                                relatedView.impressionTracker.onScrollChange(first, last);
                            }
                        }
                    }
                }
            }
            // i4 is one past the last visible position. videoFinished becomes true once any
            // non-header item is visible: 2 headers, first 0 and 3 visible gives 3 > 2.
            int i4 = i + i2;
            VideoDetailFragment videoDetailFragment = this.fragment;
            boolean z = false;
            if (i4 > ((ListView) absListView).getHeaderViewsCount()) {
                z = true;
            }
            videoDetailFragment.videoFinished = z;
            // The comment adapter is refreshed only the first time videoFinished is seen;
            // videoPrepared keeps it from repeating.
            if (!this.fragment.videoPrepared && this.fragment.videoFinished) {
                detailVideoViews.commentManager.notifyDataSetChanged();
                this.fragment.videoPrepared = true;
            }
            // Paging starts when the last visible item is the last item, the list holds more than
            // its headers and footers, and the network is available. For example, 20 items with 2
            // headers and 1 footer, first 15 and 5 visible gives 20 ≥ 20.
            if (i4 >= i3 && i3 > ((ListView) absListView).getHeaderViewsCount() + ((ListView) absListView).getFooterViewsCount() && NetworkUtils.isNetworkAvailable(this.fragment.context)) {
                int tabToLoadComment;
                // The current tab is loaded only when comments are enabled, that tab is not
                // already marked as loading and it reports more pages; otherwise -1 skips the
                // call.
                if (detailVideoViews != null && detailVideoViews.tabCommentInfo != null && !this.fragment.isCommentDisabled()) {
                    tabToLoadComment = detailVideoViews.tabCommentInfo.mTabIndex;
                    if (detailVideoViews.tabCommentInfo.mLoadingComments[tabToLoadComment]
                            || !detailVideoViews.tabCommentInfo.mTabCommentList[tabToLoadComment].mHasMore) {
                        tabToLoadComment = -1;
                    }
                } else {
                    tabToLoadComment = -1;
                }
                if (tabToLoadComment >= 0) {
                    RelatedConfig commentPageState = this.fragment.pageState;
                    this.fragment.loadComments(tabToLoadComment);
                }
            }
        }
    }
}
