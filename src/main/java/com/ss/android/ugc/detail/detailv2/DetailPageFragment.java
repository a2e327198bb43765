/*
 * Builds a pager of short videos from its arguments and the cache. onCreate fills detailParams
 * from the arguments and the open URL and registers with the event bus, DetailCache and the
 * player; onCreateView turns the ids cached under detailParams.type into pages, and
 * detailParams.mode holds the index of the current one. More ids arrive through onDataLoaded, and
 * FeedLoadMoreHandler answers through onListLoaded or onStateChanged, both of which clear the
 * loading flag that preloadMore sets. Playback runs on the VideoPlayerManager singleton. The
 * static methods give code that holds only a fragment reference access to private state such as
 * the network dialog, the enter-animation flag and the event handler.
 */
package com.ss.android.ugc.detail.detailv2;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.cache.DetailCache;
import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.ShortVideoShareHelper;
import com.ss.android.ugc.detail.detail.adapter.DetailPagerAdapter;
import com.ss.android.ugc.detail.detail.adapter.VideoPlayerController;
import com.ss.android.ugc.detail.detail.helper.DetailDataHelper;
import com.ss.android.ugc.detail.detail.helper.TransitionHelper;
import com.ss.android.ugc.detail.detail.loadmore.FeedCallback;
import com.ss.android.ugc.detail.detail.loadmore.FeedLoadMoreHandler;
import com.ss.android.ugc.detail.detail.model.ImageRect;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.VideoModel;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.ShortVideoDetailErrorLayout;
import com.ss.android.ugc.detail.detail.ui.ShortVideoUiFlags;
import com.ss.android.ugc.detail.detail.ui.v2.CommentPanel;
import com.ss.android.ugc.detail.detail.ui.v2.DetailEventHandler;
import com.ss.android.ugc.detail.detail.ui.v2.UserInfoPanel;
import com.ss.android.ugc.detail.detail.ui.v2.view.DetailViewController;
import com.ss.android.ugc.detail.detail.ui.v2.view.TikTokDetailFragment;
import com.ss.android.ugc.detail.detail.widget.HorizontalViewPager;
import com.ss.android.ugc.detail.detail.widget.SwipeDownController;
import com.ss.android.ugc.detail.detail.widget.guide.SlideRightPowerGuideLayout;
import com.ss.android.ugc.detail.video.LoadingProgressDialog;
import com.ss.android.ugc.detail.video.VideoDownloadManager;
import com.ss.android.ugc.detail.video.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Short-video detail pager. It pages through the media ids cached under detailParams.type, plays
 * the current page's video on the shared player, loads more ids at the end and hosts the float
 * layer (comments, user info) of its pages. Opened by TikTokDetailActivity (enter position 1) or
 * inside the short-video tab (enter position 2).
 */
public class DetailPageFragment extends Fragment implements LeakCanaryCallback,
        CommentPanel.CommentPanelCloseListener, UserInfoPanel.Callback, FeedCallback,
        VideoPlayerManager.PlaybackCallback {

    public interface ItemSwitchListener {
        void onItemSwitched(long duration);
    }

    public static final class TouchController {
        public boolean scrollEnabled = true;
        public boolean clickEnabled = true;
    }

    /**
     * Shared state of the pager. type is the DetailCache key, mode is the index of the current
     * page, itemId and detailModel follow the item on screen, and hasNext and paused record
     * whether the player has started a video and whether it is paused.
     */
    public DetailBarState detailParams = new DetailBarState();
    public DetailPagerAdapter pageAdapter;
    public DetailViewController currentPageView;
    public ShortVideoShareHelper shareHelper = new ShortVideoShareHelper();
    public ShortVideoDetailErrorLayout errorLayout;
    public SlideRightPowerGuideLayout slideRightPowerGuideLayout;
    public GestureDetector gestureDetector;
    public ItemSwitchListener feedPresenter;
    public TouchController touchController = new TouchController();
    public ImageRect enterImageInfo;
    public View viewContainer;
    public HorizontalViewPager viewPager;
    public boolean isFromNotification;
    public boolean isDragging;
    public boolean pageLocked;
    public boolean scrollingBackward;
    public boolean canShowNetworkAlert = true;
    public boolean autoScrollEnabled;
    public boolean autoLoadMore = true;
    /**
     * Defaults to 1. Decides whether closeActivity finishes the activity or removes only this
     * fragment, and which negative listener the network alert gets.
     */
    public int enterPosition;
    /**
     * Set by selectPage to the page just chosen. refreshAfterScroll resets it to -1.
     */
    public int lastPosition = -1;
    public int prevIndex = -1;
    public int pendingPageState = -1;
    public int repeatCount;
    public int savedRepeatCount = -1;
    public long enterItemId = -1;
    /**
     * Media id of the page whose play and stay time are being timed. It starts as the entry page's
     * id, and switchMedia replaces it.
     */
    public long prevItemId = -1;
    public String enterFrom;
    public String categoryName;
    public String listEntrance;
    private final ShortVideoUiFlags slideGuideHelper = new ShortVideoUiFlags();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DetailEventHandler eventHandler;
    private FeedLoadMoreHandler loadMoreHandler;
    private SwipeDownController floatController;
    private LoadingProgressDialog downloadProgressDialog;
    private AlertDialog networkDialog;
    /**
     * Set from the arguments or the URL. An empty load result clears it, and retryLoad forces it
     * back to true.
     */
    private boolean hasMore;
    /**
     * Stops preloadMore from sending a second request while one is in flight. A call made during
     * that time is dropped, not queued.
     */
    private boolean loading;
    /**
     * Set at the start of onDestroy, so isViewValid is already false for any callback during
     * teardown.
     */
    private boolean destroyed;
    /**
     * True while the entry transition runs. During that time the content view is invisible and
     * tryPlayCurrent returns early.
     */
    private boolean enterAnimating;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments act as an empty bundle, so every field below takes its default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        enterPosition = args.getInt("detail_enter_position", 1);
        detailParams.url = args.getString("open_url");
        // When the argument is absent, type keeps the value detailParams already had.
        detailParams.type = args.getLong("enter_detail_type", detailParams.type);
        detailParams.count = args.getInt("show_comment", 0);
        detailParams.enabled = args.getBoolean("is_on_hotsoon_tab", false);
        detailParams.category = args.getString("hotsoon_sub_tab", "");
        // The URL can switch this on below, but nothing in onCreate switches it off.
        hasMore = args.getInt("has_more", 0) > 0 || args.getBoolean("feedcard_enter_loadmore", false);
        if (!TextUtils.isEmpty(detailParams.url)) {
            detailParams.urlInfo = DetailHelper.parseUrlInfo(Uri.parse(detailParams.url));
        }
        // Without a parsed URL, itemId, enterFrom and listEntrance keep their defaults, and only
        // the arguments count.
        if (detailParams.urlInfo != null) {
            detailParams.itemId = detailParams.urlInfo.getMediaID();
            enterFrom = detailParams.urlInfo.getEnterFrom();
            listEntrance = detailParams.urlInfo.getListEntrance();
            isFromNotification = "1".equals(detailParams.urlInfo.getFromNotification());
            if (detailParams.urlInfo.isCanLoadmore()) {
                hasMore = true;
            }
        }
        // The argument wins over the URL's category. With neither, categoryName stays null and
        // preloadMore never sends a request.
        categoryName = args.getString("category_name",
                detailParams.urlInfo != null ? detailParams.urlInfo.getCategoryName() : null);
        // Copied only when non-empty, so detailParams keeps its own default otherwise.
        if (!TextUtils.isEmpty(enterFrom)) {
            detailParams.enterFrom = enterFrom;
        }
        String imageInfo = args.getString("image_info");
        if (!TextUtils.isEmpty(imageInfo)) {
            // Only the enter_transition part is read. A parse failure is printed and leaves
            // enterImageInfo null, so the page opens without the enter animation and is marked
            // ready at once.
            try {
                JSONObject enter = new JSONObject(imageInfo).optJSONObject("enter_transition");
                if (enter != null) {
                    enterImageInfo = JsonManager.getInstance().fromJson(enter.toString(), ImageRect.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList<String> videoList = args.getStringArrayList("video_list");
        if (videoList != null && !videoList.isEmpty()) {
            DetailDataHelper.Companion.buildVideoList(videoList, detailParams);
        }
        // Can be null when the item is not cached yet. onDataLoaded fills it in once the item
        // appears.
        detailParams.detailModel = DetailManager.getMedia(detailParams.type, detailParams.itemId);
        // Timestamp that is renewed on each resume and on each media switch.
        detailParams.seqId = System.currentTimeMillis();
        eventHandler = new DetailEventHandler(detailParams, this);
        // Paired with the unregister in onDestroy. Without that pairing, the handler would stay on
        // the bus after the fragment is gone.
        BusProvider.register(eventHandler);
        loadMoreHandler = new FeedLoadMoreHandler(this, getContext(), detailParams);
        // Paired with removeObserver in onDestroy. While registered, new ids cached under this
        // type reach onDataLoaded.
        DetailCache.getInstance().addObserver(detailParams.type, this);
        // Routes onPlayCount and onFirstPlayEnd to this fragment.
        VideoPlayerManager.getInstance().setCallback(this);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling to the left on the last page asks for the next page of ids.
                if (velocityX < 0 && pageAdapter != null && detailParams.mode >= pageAdapter.getCount() - 1) {
                    preloadMore();
                }
                // Returning false leaves the fling for the pager to handle as a normal page swipe.
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tiktok_detail_fragment, container, false);
        viewContainer = root;
        viewPager = (HorizontalViewPager) root.findViewById(R.id.horizontal_viewpager);
        errorLayout = (ShortVideoDetailErrorLayout) root.findViewById(R.id.detail_error_view);
        slideRightPowerGuideLayout = (SlideRightPowerGuideLayout) root.findViewById(R.id.slide_powerguide_right_layout);
        if (errorLayout != null) {
            errorLayout.setErrorCallback(new ShortVideoDetailErrorLayout.ErrorCallback(this));
        }
        if (slideRightPowerGuideLayout != null) {
            slideRightPowerGuideLayout.callback = new SlideRightPowerGuideLayout.PowerGuideCallback(this);
        }
        pageAdapter = new DetailPagerAdapter(getChildFragmentManager(), detailParams);
        // When nothing is cached but the URL named an item, that one id becomes the only page, so
        // it can show while more ids load.
        List<Long> ids = cachedIds();
        if (ids.isEmpty() && detailParams.itemId > 0) {
            ids.add(detailParams.itemId);
        }
        pageAdapter.appendVideoIds(ids, hasMore);
        // An entry item that is not among the ids starts the pager at page 0. For example, ids [5,
        // 9, 7] and itemId 9 give mode 1.
        int index = ids.indexOf(detailParams.itemId);
        detailParams.mode = index >= 0 ? index : 0;
        prevItemId = pageAdapter.getVideoId(detailParams.mode);
        viewPager.setAdapter(pageAdapter);
        viewPager.setPageTransformer(false, new PageSlideTransformer(this));
        final PageChangeListener pageChangeListener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(new FragmentTouchListener(this));
        viewPager.setCurrentItem(detailParams.mode, false);
        // An empty pager shows loading and asks for ids. onDataLoaded hides the layout once pages
        // exist, and onListLoaded or onStateChanged switch it to retry if the pager is still
        // empty.
        if (pageAdapter.getCount() == 0 && errorLayout != null) {
            errorLayout.showLoading();
            preloadMore();
        }
        // Once the pager has been laid out, this replays a selection and a settled scroll at the
        // current page, so the first page goes through the same path as one the user swiped to.
        // onDestroyView removes it if the view goes first.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isViewValid()) {
                    pageChangeListener.onPageSelected(detailParams.mode);
                    pageChangeListener.onPageScrolled(detailParams.mode, 0F, 0);
                }
            }
        });
        // The container stays invisible until the enter animation posted here runs. Without entry
        // image info the page is marked ready at once.
        if (enterImageInfo != null) {
            enterAnimating = true;
            viewContainer.setVisibility(View.INVISIBLE);
            viewContainer.post(new EnterAnimationRunnable(this));
        } else {
            detailParams.isReady = true;
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when a video has already started, was paused, and the fragment is visible.
        if (detailParams.hasNext && detailParams.paused && !isHidden()) {
            resumePlayback();
        }
        detailParams.seqId = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        // Each pause closes the stay-time record of the item on screen.
        eventHandler.reportStayTime(detailParams.itemId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pausePlayback();
        } else if (detailParams.hasNext) {
            resumePlayback();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the posted first-selection runnable and any other pending main-thread task, so
        // none runs against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null);
        if (networkDialog != null) {
            networkDialog.dismiss();
            networkDialog = null;
        }
        if (floatController != null) {
            floatController.hidePanel();
        }
        hideDownloadProgress(this);
        stopGuideAnimations();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        eventHandler.reportPlayDuration(-1, detailParams.type);
        BusProvider.unregister(eventHandler);
        DetailCache.getInstance().removeObserver(detailParams.type, this);
        VideoDownloadManager manager = VideoDownloadManager.getInstance();
        // Clears the download manager's helper only when it belongs to this fragment, so a helper
        // installed by another pager is left in place.
        if (manager.uiHelper != null && manager.uiHelper.view == this) {
            manager.uiHelper = null;
        }
        // Releases the shared player as the fragment goes away.
        VideoPlayerManager.getInstance().release();
        super.onDestroy();
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    public final boolean isViewValid() {
        // Needs the fragment attached, its view present and onDestroy not yet called.
        return isAdded() && getView() != null && !destroyed;
    }

    public final boolean isActive() {
        return isViewValid() && isResumed() && !isHidden();
    }

    public final ShortVideoUiFlags getSlideGuideHelper() {
        return slideGuideHelper;
    }

    public final ShortVideoDetailErrorLayout getErrorLayout() {
        return errorLayout;
    }

    public final DetailViewController getCurrentPageView() {
        return currentPageView;
    }

    /**
     * Reads the adapter's page at mode again. currentPageView is left unchanged only when there is
     * no adapter.
     */
    public final DetailViewController refreshCurrentPageView() {
        if (pageAdapter != null) {
            currentPageView = pageAdapter.getFragment(detailParams.mode);
        }
        return currentPageView;
    }

    /**
     * Takes the current page's item into detailParams, so logs and shares see the page on screen.
     */
    public final void updateCurrentPage() {
        // Refreshed first because mode may have moved since currentPageView was last read.
        refreshCurrentPageView();
        if (currentPageView != null && currentPageView.getCurrentItem() != null) {
            detailParams.detailModel = currentPageView.getCurrentItem();
            detailParams.itemId = detailParams.detailModel.getMediaId();
        }
    }

    public final void bindPageView(DetailViewController page) {
        // Uses the holder of the page at mode, looked up again through getCurrentHolder, and does
        // nothing when that page has no holder yet.
        VideoPlayerController holder = getCurrentHolder();
        if (holder != null) {
            VideoPlayerManager.getInstance().setSurface(holder.getSurface());
        }
    }

    public final void updateCoverInfo() {
        VideoPlayerController holder = getCurrentHolder();
        if (holder != null) {
            holder.updateCover();
        }
    }

    /**
     * The player surface of the current page, which the page keeps as its root view's tag.
     */
    public final VideoPlayerController getCurrentHolder() {
        refreshCurrentPageView();
        // Only a page that is a Fragment and has a view can supply a holder. Every other case
        // returns null.
        if (currentPageView instanceof Fragment) {
            View view = ((Fragment) currentPageView).getView();
            if (view != null && view.getTag() instanceof VideoPlayerController) {
                return (VideoPlayerController) view.getTag();
            }
        }
        return null;
    }

    public final boolean isCurrentMedia(long mediaId) {
        return pageAdapter != null && mediaId == pageAdapter.getVideoId(detailParams.mode);
    }

    public final int indexOfMedia(long mediaId) {
        // Returns -1 when there is no adapter or id list, just as when the id is missing.
        return pageAdapter == null || pageAdapter.videoIds == null ? -1 : pageAdapter.videoIds.indexOf(mediaId);
    }

    /**
     * On success this also installs a download helper bound to this fragment. onDestroy removes
     * that helper if it is still in place.
     */
    public final boolean canSaveMedia(long mediaId) {
        if (!isViewValid() || !isCurrentMedia(mediaId)) {
            return false;
        }
        VideoDownloadManager.getInstance().uiHelper = new VideoDownloadManager.DownloadViewHelper(this);
        return true;
    }

    public final boolean canLoadMore(long type) {
        // A pager opened without a URL that allows load-more never loads more from selectPage.
        return type == detailParams.type && detailParams.urlInfo != null && detailParams.urlInfo.isCanLoadmore();
    }

    public final boolean hasMore() {
        return hasMore;
    }

    public final void preloadMore() {
        if (loading || !hasMore || TextUtils.isEmpty(categoryName)) {
            return;
        }
        loading = true;
        loadMoreHandler.loadMore(categoryName);
    }

    /**
     * New ids cached under this page's type are appended to the pager.
     */
    public final void onDataLoaded() {
        if (!isViewValid() || pageAdapter == null) {
            return;
        }
        // Only ids not yet in the pager are appended, so a repeated notification adds nothing. For
        // example, cache [1, 2, 3] with pager [1, 2] appends only [3].
        List<Long> ids = cachedIds();
        if (pageAdapter.videoIds != null) {
            ids.removeAll(pageAdapter.videoIds);
        }
        if (!ids.isEmpty()) {
            pageAdapter.appendVideoIds(ids, hasMore);
        }
        if (pageAdapter.getCount() > 0) {
            UIUtils.setViewVisibility(errorLayout, View.GONE);
        }
        // Fills in the entry item once it appears in the cache, in case it was missing at
        // onCreate.
        if (detailParams.detailModel == null) {
            detailParams.detailModel = DetailManager.getMedia(detailParams.type, detailParams.itemId);
        }
    }

    public final void onDetailEvent(TikTokDetailFragment page) {
        // Takes the page as current only when it is the adapter's page at mode, so events from
        // neighbouring pages are ignored.
        if (pageAdapter != null && pageAdapter.getFragment(detailParams.mode) == page) {
            currentPageView = page;
        }
    }

    @Override
    public void onListLoaded(List<MediaItem> list, boolean isFirstPage, boolean isLastPage, boolean showToast) {
        // The page flags are not used here. A null or empty list ends paging and removes the
        // adapter's trailing placeholder page, and retry shows only when the pager has no page at
        // all.
        loading = false;
        if (list == null || list.isEmpty()) {
            hasMore = false;
            if (pageAdapter != null) {
                pageAdapter.removePlaceholderVideo();
            }
        }
        if (pageAdapter != null && pageAdapter.getCount() == 0 && errorLayout != null) {
            errorLayout.showRetry();
        }
    }

    @Override
    public void onStateChanged(boolean inFeedBack, boolean enableLoadMore, boolean enableLoadPre) {
        // Frees preloadMore for the next request and shows retry when the pager is still empty.
        loading = false;
        if (pageAdapter != null && pageAdapter.getCount() == 0 && errorLayout != null) {
            errorLayout.showRetry();
        }
    }

    public final void tryPlayCurrent() {
        // Waits out the entry animation. finishEnterAnimation only clears the flag and does not
        // start playback itself.
        if (!isViewValid() || pageAdapter == null || enterAnimating) {
            return;
        }
        // Plays by the adapter's id at mode, not by detailParams.detailModel.
        long mediaId = pageAdapter.getVideoId(detailParams.mode);
        MediaItem item = DetailManager.getMedia(detailParams.type, mediaId);
        // An item without a video is skipped. So is the case where a network alert is showing or
        // has just been shown.
        if (item == null || item.video == null || showNetworkAlertIfNeeded()) {
            return;
        }
        bindPageView(currentPageView);
        // The player starts itself once prepared.
        if (VideoPlayerManager.getInstance().playModel(item, getContext())) {
            // hasNext marks that a video has started, which onResume, onHiddenChanged and
            // pausePlayback all check.
            detailParams.hasNext = true;
            detailParams.paused = false;
            eventHandler.reportAdPlay(item);
        }
    }

    public final void resumePlayback() {
        if (showNetworkAlertIfNeeded()) {
            return;
        }
        // Unlike pausePlayback, this does not check hasNext.
        VideoPlayerManager.getInstance().play();
        detailParams.paused = false;
    }

    private void pausePlayback() {
        // A pager that never started a video is not marked paused, so onResume will not try to
        // resume it.
        if (detailParams.hasNext) {
            VideoPlayerManager.getInstance().pause();
            detailParams.paused = true;
        }
    }

    public final void checkNetworkBeforePlay() {
        if (!showNetworkAlertIfNeeded()) {
            resumePlayback();
        }
    }

    /**
     * On a mobile network, until the user allows it, playback waits for the alert's answer.
     */
    public final boolean showNetworkAlertIfNeeded() {
        Activity activity = getActivity();
        // No alert is needed without an activity, when mobile playback is already allowed, when
        // offline, or on Wi-Fi.
        if (activity == null || BaseAppData.inst().getAllowPlay() || !NetworkUtils.isNetworkAvailable(activity)
                || NetworkUtils.isWifi(activity)) {
            return false;
        }
        // An alert already on screen still counts as blocking, so repeated calls do not stack
        // dialogs. clearDialogState must null the field before a new one can be built.
        if (networkDialog != null) {
            return true;
        }
        // With alerts switched off, playback goes on without asking.
        if (!canShowNetworkAlert) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.video_mobile_play_dlg_content);
        // Not cancelable, so the alert only closes through one of its two buttons.
        builder.setCancelable(false);
        // The positive listener differs while the entry animation runs, and the negative one
        // depends on enterPosition.
        if (enterAnimating) {
            builder.setPositiveButton(R.string.video_mobile_play, new AllowPlayDialogListener(this));
        } else {
            builder.setPositiveButton(R.string.video_mobile_play, new AllowPlayClickListener(this));
        }
        if (enterPosition == 1) {
            builder.setNegativeButton(R.string.video_mobile_stop, new ExitCancelListener(this));
        } else {
            builder.setNegativeButton(R.string.video_mobile_stop, new ExitDialogListener(this));
        }
        networkDialog = builder.create();
        networkDialog.show();
        return true;
    }

    public final void showGuideIfNeeded() {
        // The slide-right guide shows only when more ids can load and the bottom-bar flag is off.
        if (slideGuideHelper.showBottomBar || !hasMore || slideRightPowerGuideLayout == null) {
            return;
        }
        UIUtils.setViewVisibility(slideRightPowerGuideLayout, View.VISIBLE);
    }

    public final void stopGuideAnimations() {
        // Cancels only a running animator set and leaves the guide's visibility as it is.
        if (slideRightPowerGuideLayout != null && slideRightPowerGuideLayout.animatorSet.isRunning()) {
            slideRightPowerGuideLayout.animatorSet.cancel();
        }
    }

    public final void enablePager() {
        if (viewPager != null) {
            viewPager.setCanTouch(true);
        }
    }

    public final void shareVideo(int type) {
        if (detailParams.detailModel == null) {
            return;
        }
        // The helper's fields are set again on every call, so a share always uses the item on
        // screen.
        shareHelper.detailView = this;
        shareHelper.context = getContext();
        shareHelper.detailModel = detailParams.detailModel;
        shareHelper.shareToWeixinOrMoments(type);
    }

    public final void closeActivity() {
        // Play duration and stay time are reported before leaving. commitAllowingStateLoss lets a
        // close after state saving go through without throwing.
        eventHandler.reportPlayDuration(-1, detailParams.type);
        eventHandler.reportStayTime(detailParams.itemId);
        Activity activity = getActivity();
        if (enterPosition == 1) {
            if (activity != null) {
                activity.finish();
            }
        } else if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public final ViewGroup getFloatContainer() {
        ensureFloatLayer();
        // Returns null when there is no activity to build the float layer from.
        return floatController != null ? floatController.swipeLayout : null;
    }

    public final void ensureFloatLayer() {
        // Created once, lazily, and kept until the fragment goes.
        if (floatController == null && getActivity() != null) {
            floatController = new SwipeDownController(getActivity());
            floatController.listener = new ViewCallbackListener(this);
        }
    }

    public final void showContentView(View view) {
        showContentViewAndRefresh(view);
    }

    /**
     * Puts the page's panel into the float layer and slides it in; false without a panel.
     */
    public final boolean showContentViewAndRefresh(View view) {
        ensureFloatLayer();
        if (view == null || floatController == null) {
            return false;
        }
        // A view already in the float layer stays where it is. Any other view is first detached
        // from its old parent, because Android will not add a view that has a parent, and then
        // replaces whatever the layer held.
        if (view.getParent() != floatController.swipeLayout) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            floatController.swipeLayout.removeAllViews();
            floatController.swipeLayout.addView(view);
        }
        floatController.targetView = view;
        floatController.showPanel();
        return true;
    }

    public final void hideFloatLayer() {
        if (floatController != null) {
            floatController.hidePanel();
        }
    }

    /**
     * Shows the item the user picked in the user-info grid: its neighbours are put in front of the
     * current page and the pager moves to it.
     */
    public final void applyTransitionState(TransitionHelper.TransitionState state) {
        hideFloatLayer();
        if (state == null || state.items == null || state.items.isEmpty() || pageAdapter == null) {
            return;
        }
        // Each item is wrapped as a video CacheItem and merged into the cache list for this
        // pager's type.
        List<CacheItem> cacheItems = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (MediaItem item : state.items) {
            CacheItem cacheItem = new CacheItem();
            cacheItem.markAsVideo();
            cacheItem.setData(item);
            cacheItems.add(cacheItem);
            ids.add(item.getMediaId());
        }
        DetailCache.getInstance().applyList(detailParams.type, cacheItems, false);
        int index = indexOfMedia(state.mediaId);
        // When the picked item is already a page, the pager jumps to it and nothing is inserted.
        if (index >= 0) {
            viewPager.setCurrentItem(index, false);
            return;
        }
        // Otherwise the ids go right after the current page, clamped to the end of the list. For
        // example, mode 2, five pages, ids [8, 4, 6] and mediaId 4 insert at index 3 and move to 3
        // + 1 = 4. An id not found lands on the first inserted page.
        int position = detailParams.mode + 1;
        pageAdapter.videoIds.addAll(Math.min(position, pageAdapter.videoIds.size()), ids);
        pageAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position + Math.max(0, ids.indexOf(state.mediaId)), false);
    }

    @Override
    public void onClose() {
        hideFloatLayer();
        // Turns touch back on for the pager, which onFormAdShown turns off.
        enablePager();
    }

    /**
     * The avatar of the user-info panel: opens the author's profile.
     */
    @Override
    public void onActionClick() {
        MediaItem item = detailParams.detailModel;
        if (item != null) {
            DetailHelper.openProfile(getContext(), detailParams, item.getUserId(), item.getGroupId(), "detail_short_video", "ies_video");
        }
    }

    @Override
    public void onSecondActionClick() {
        onActionClick();
    }

    @Override
    public void onPlayCount(int playCount) {
        repeatCount = playCount;
    }

    /**
     * With auto scroll on, the pager moves on once the current video has played through.
     */
    @Override
    public void onFirstPlayEnd() {
        // isActive keeps a hidden or paused pager from moving, and the last page never moves.
        if (autoScrollEnabled && isActive() && pageAdapter != null && detailParams.mode + 1 < pageAdapter.getCount()) {
            viewPager.setCurrentItem(detailParams.mode + 1, true);
        }
    }

    /**
     * Builds a fresh list on every call, so callers can change it freely. Duplicates are dropped
     * in first-seen order, so [3, 5, 3, 7] gives [3, 5, 7], and a missing cache list gives an
     * empty one.
     */
    private List<Long> cachedIds() {
        List<Long> ids = new ArrayList<>();
        List<CacheItem> items = DetailCache.getInstance().itemLists.get(detailParams.type);
        if (items != null) {
            for (MediaItem item : DetailManager.getMediaList(items)) {
                if (!ids.contains(item.getMediaId())) {
                    ids.add(item.getMediaId());
                }
            }
        }
        return ids;
    }

    public static void retryLoad(DetailPageFragment fragment) {
        if (fragment.errorLayout != null) {
            fragment.errorLayout.showLoading();
        }
        // Forced to true because an empty result had cleared it. The request can still be skipped
        // while loading, or when there is no category.
        fragment.hasMore = true;
        fragment.preloadMore();
    }

    public static void closeDetail(DetailPageFragment fragment) {
        fragment.closeActivity();
    }

    public static void showItemAt(DetailPageFragment fragment, Integer position) {
        // A null fragment, pager or position is ignored.
        if (fragment != null && fragment.viewPager != null && position != null) {
            fragment.viewPager.setCurrentItem(position, false);
        }
    }

    public static LoadingProgressDialog getDownloadProgressDialog(DetailPageFragment fragment) {
        return fragment.downloadProgressDialog;
    }

    public static void setDownloadProgressDialog(DetailPageFragment fragment, LoadingProgressDialog dialog) {
        fragment.downloadProgressDialog = dialog;
    }

    public static void hideDownloadProgress(DetailPageFragment fragment) {
        if (fragment.downloadProgressDialog != null) {
            fragment.downloadProgressDialog.dismiss();
            fragment.downloadProgressDialog = null;
        }
    }

    /**
     * Compares by identity, so only the exact VideoModel instance held by the cached item counts.
     * Without an adapter, detailParams.itemId stands in for the current page.
     */
    public static boolean isCurrentVideo(DetailPageFragment fragment, VideoModel video) {
        MediaItem item = DetailManager.getMedia(fragment.detailParams.type, fragment.pageAdapter == null
                ? fragment.detailParams.itemId : fragment.pageAdapter.getVideoId(fragment.detailParams.mode));
        return video != null && item != null && item.video == video;
    }

    static void onFormAdShown(DetailPageFragment fragment) {
        if (fragment.viewPager != null) {
            fragment.viewPager.setCanTouch(false);
        }
    }

    static void resetPlayState(DetailPageFragment fragment) {
        fragment.detailParams.paused = false;
    }

    static void clearDialogState(DetailPageFragment fragment) {
        // Nulling the field is what lets showNetworkAlertIfNeeded build a new alert later.
        if (fragment.networkDialog != null) {
            fragment.networkDialog.dismiss();
            fragment.networkDialog = null;
        }
    }

    static void requestPlayback(DetailPageFragment fragment) {
        // Only marks the state ready and does not start the player itself.
        fragment.detailParams.isReady = true;
    }

    static void finishEnterAnimation(DetailPageFragment fragment) {
        // Clearing the flag lets tryPlayCurrent run again, and the content becomes visible.
        fragment.enterAnimating = false;
        if (fragment.viewContainer != null) {
            fragment.viewContainer.setVisibility(View.VISIBLE);
        }
    }

    static boolean isPageReady(DetailPageFragment fragment) {
        DetailViewController page = fragment.pageAdapter == null ? null : fragment.pageAdapter.getFragment(fragment.detailParams.mode);
        // True when the adapter's page at mode differs from the cached currentPageView, meaning
        // the cached view is stale.
        return page != null && page != fragment.currentPageView;
    }

    /**
     * Ends the timing of the page being left.
     */
    static void switchMedia(DetailPageFragment fragment, long mediaId, long type) {
        // A repeated call for the same id is ignored, so scroll callbacks do not report twice.
        if (mediaId == fragment.prevItemId) {
            return;
        }
        fragment.eventHandler.reportPlayDuration(mediaId, type);
        fragment.eventHandler.reportStayTime(mediaId);
        fragment.prevItemId = mediaId;
        // A new seqId marks the start of the next item's record.
        fragment.detailParams.seqId = System.currentTimeMillis();
    }

    static void refreshAfterScroll(DetailPageFragment fragment) {
        fragment.lastPosition = -1;
        // Warms the player with the next page's item, if it is cached, so a forward swipe starts
        // sooner.
        fragment.prevItemId = fragment.pageAdapter.getVideoId(fragment.detailParams.mode);
        MediaItem next = DetailManager.getMedia(fragment.detailParams.type,
                fragment.pageAdapter.getVideoId(fragment.detailParams.mode + 1));
        if (next != null) {
            VideoPlayerManager.getInstance().preload(next);
        }
    }

    static void clearPendingPage(DetailPageFragment fragment) {
        fragment.pendingPageState = -1;
    }

    /**
     * Remembers the selected page, which onPageScrolled switches to once the pager settles, and
     * loads more ids when the user gets near the end.
     */
    static void selectPage(DetailPageFragment fragment, int position, long type) {
        fragment.lastPosition = position;
        fragment.pageLocked = true;
        // Triggers within the last three pages. With 10 pages, position 7 or later qualifies,
        // since 7 >= 10 - 3.
        if (fragment.autoLoadMore && fragment.pageAdapter != null && position >= fragment.pageAdapter.getCount() - 3
                && fragment.canLoadMore(type)) {
            fragment.preloadMore();
        }
    }

    static void playMedia(DetailPageFragment fragment, long type) {
        // Events carrying another pager's type are ignored, so they cannot start playback here.
        if (type == fragment.detailParams.type) {
            fragment.tryPlayCurrent();
        }
    }
}
