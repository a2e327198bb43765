/*
 * Keeps the detail fragment in step with its view pager. Scroll state changes record whether the
 * user is dragging and cancel a running guide animation. onPageSelected rebinds the fragment to
 * the new page, swaps the group id with enterItemId when one is pending, and refreshes the item
 * model and its url info. onPageScrolled finishes the switch once the pager settles on
 * lastPosition: it switches media, resets flags and starts playback. Both paths pass enterItemId
 * when it is positive and type otherwise, and both use detailParams.mode as the current index.
 */
package com.ss.android.ugc.detail.detailv2;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.cache.DetailCache;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.UrlInfo;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.widget.guide.SlideRightPowerGuideLayout;
import com.ss.android.ugc.detail.video.VideoPlayerManager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

    private DetailPageFragment fragment;

    PageChangeListener(DetailPageFragment detailPageFragment) {
        this.fragment = detailPageFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING, and any other state clears isDragging.
        fragment.isDragging = state == 1;
        if ((fragment.isDragging) && (fragment.slideRightPowerGuideLayout != null)) {
            SlideRightPowerGuideLayout guideLayout = fragment.slideRightPowerGuideLayout;
            // Setting guideState to 2 before cancel makes the guide's end listeners skip their
            // final scrollTo, so the pager stays where the finger moved it.
            if (guideLayout.animatorSet.isRunning()) {
                guideLayout.guideState = 2;
                guideLayout.animatorSet.cancel();
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Work happens only when the pager sits at lastPosition with an offset below 1e-10,
        // meaning it has fully settled on that page. Scroll frames in between are ignored.
        if (position == fragment.lastPosition) {
            if (positionOffset < 1E-010F)
            {
                if (Logger.debug()) {
                    com.bytedance.common.utility.Logger.e("NewTikTokPageFragment", position + " = position");
                    com.bytedance.common.utility.Logger.e("NewTikTokPageFragment", fragment.detailParams.mode + " = curIndex");
                }

                Logger.d("TikTok", "onpagesrolled " + System.currentTimeMillis());
                // The video id is read from the index in mode before mode is set to position
                // below.
                long itemId = fragment.pageAdapter.getVideoId(fragment.detailParams.mode);

                if(fragment.enterItemId > 0){
                    DetailPageFragment.switchMedia(fragment, itemId, fragment.enterItemId);
                }else{
                    DetailPageFragment.switchMedia(fragment, itemId, fragment.detailParams.type);
                }

                fragment.detailParams.hasNext = false;
                fragment.detailParams.mode = position;
                fragment.pageLocked = false;

                if (fragment.detailParams.itemId == DetailHelper.articleType) {
                    VideoPlayerManager.getInstance().release();
                }

                fragment.tryPlayCurrent();
                DetailPageFragment.refreshAfterScroll(fragment);

                // After the settle, a pending enterItemId is used up. Its cached items are
                // cleared, the id at prevItemId is replaced by the one at prevIndex, and both
                // markers return to -1, so this block runs once per switch.
                if(fragment.enterItemId > 0){
                    DetailCache.getInstance().clearItems(fragment.enterItemId);
                    fragment.pageAdapter.replaceVideoId(fragment.prevItemId, fragment.pageAdapter.getVideoId(fragment.prevIndex));
                    fragment.prevIndex = -1;
                    DetailPageFragment.clearPendingPage(fragment);
                    fragment.enterItemId = -1;
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Example: scrollingBackward becomes true when mode is 5 and the new position is 4.
        fragment.scrollingBackward = position < fragment.detailParams.mode;
        // A new position always takes the full path. Reselecting the current index takes it only
        // once isPageReady is true; otherwise just the current page view is refreshed and the
        // network alert is blocked.
        if ((position != fragment.detailParams.mode) || (DetailPageFragment.isPageReady(fragment))) {
            Logger.d("TikTok", "onpagechanged " + System.currentTimeMillis());

            fragment.canShowNetworkAlert = true;
            if (fragment.feedPresenter != null) {
                DetailBarState detailParams = fragment.detailParams;
                long bannerAdDuration = fragment.detailParams.duration;
                fragment.feedPresenter.onItemSwitched(bannerAdDuration);
            }
            fragment.detailParams.showTitle = false;

            fragment.updateCurrentPage();

            // A positive enterItemId means a group swap. The observer moves from the old type to
            // the new one, and type and enterItemId exchange values (type 10 with enterItemId 20
            // becomes type 20 with enterItemId 10). The current model's url info is cloned onto
            // the matching item in the old group.
            if (fragment.enterItemId > 0) {
                fragment.prevIndex = fragment.detailParams.mode;

                DetailCache.getInstance().removeObserver(fragment.detailParams.type, fragment);
                long currentGroupId = fragment.detailParams.type;
                fragment.detailParams.type = fragment.enterItemId;
                fragment.enterItemId = currentGroupId;

                UrlInfo info = fragment.detailParams.detailModel != null ? fragment.detailParams.detailModel.urlInfo : null;
                MediaItem enterItem = DetailManager.getInstance().getMedia(fragment.enterItemId, fragment.detailParams.itemId);
                if (enterItem != null && info != null) {
                    enterItem.urlInfo = info.clone();
                }
                DetailCache.getInstance().addObserver(fragment.detailParams.type, fragment);
            }

            // The page fragment is rebound and stamped with the group type in effect after any
            // swap above.
            fragment.currentPageView = fragment.pageAdapter.getFragment(position);
            if (fragment.currentPageView != null) {
                fragment.bindPageView(fragment.currentPageView);
                fragment.currentPageView.getDetailParams().type = fragment.detailParams.type;
            }

            // itemId and detailModel are looked up again for the new position. detailModel is null
            // when DetailManager has no such item, which skips the url info block below.
            fragment.detailParams.itemId = fragment.pageAdapter.getVideoId(position);
            DetailBarState detailBarState = fragment.detailParams;
            detailBarState.detailModel = DetailManager.getInstance().getMedia(fragment.detailParams.type, fragment.detailParams.itemId);

            if (fragment.detailParams.detailModel != null && fragment.detailParams.urlInfo != null) {
                // While enterItemId is positive, urlInfo takes the fragment's entrance fields and
                // is allowed to load more.
                if (fragment.enterItemId > 0) {
                    fragment.detailParams.urlInfo.setEnterFrom(fragment.enterFrom);
                    fragment.detailParams.urlInfo.setCategoryName(fragment.categoryName);
                    fragment.detailParams.urlInfo.setListEntrance(fragment.listEntrance);
                    fragment.detailParams.urlInfo.setCanLoadmore(true);
                }

                if (fragment.currentPageView != null) {
                    fragment.currentPageView.setPanelState(0);
                }

                UIUtils.setViewVisibility(fragment.errorLayout, View.GONE);
                // The fragment's urlInfo object is attached to the model and stamped with the
                // model's media, user, group and group source ids.
                fragment.detailParams.detailModel.urlInfo = fragment.detailParams.urlInfo;
                fragment.detailParams.urlInfo.setMediaID(fragment.detailParams.detailModel.getMediaId());
                fragment.detailParams.urlInfo.setUserID(fragment.detailParams.detailModel.getUserId());
                fragment.detailParams.urlInfo.setGroupID(fragment.detailParams.detailModel.getGroupId());
                fragment.detailParams.urlInfo.setGroupSource(fragment.detailParams.detailModel.getGroupSource());
                fragment.updateCoverInfo();
            }

            // pendingPageState is one past the current index, for example 4 when mode is 3.
            fragment.pendingPageState = (fragment.detailParams.mode + 1);
            int  pageState = fragment.pendingPageState;
            DetailHelper.reset();
            fragment.detailParams.index = 0;
            fragment.stopGuideAnimations();

            // A saved repeat count of -1 means none is saved. Any other value is restored into
            // repeatCount.
            if (fragment.savedRepeatCount != -1) {
                fragment.repeatCount = fragment.savedRepeatCount;
            }

            if (fragment.savedRepeatCount != -1) {
                fragment.repeatCount = fragment.savedRepeatCount;
            }
        }else {
            if (position == fragment.detailParams.mode) {
                fragment.currentPageView = fragment.pageAdapter.getFragment(position);
                fragment.canShowNetworkAlert = false;
            }
        }
        // selectPage runs on every selection, whichever branch above was taken. It passes
        // enterItemId as it stands after any swap, otherwise type.
        if(fragment.enterItemId > 0){
            DetailPageFragment.selectPage(fragment, position, fragment.enterItemId);
        }else{
            DetailPageFragment.selectPage(fragment, position, fragment.detailParams.type);
        }
    }
}
