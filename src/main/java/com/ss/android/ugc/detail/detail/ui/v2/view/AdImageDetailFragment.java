/*
 * Shows an ad item as a static image page inside the short-video detail pager. onCreateView
 * inflates the layout, and onViewCreated copies the DetailInitDataEntity from the arguments into a
 * DetailBarState. It then looks up the media model through DetailManager, sizes the cover image
 * against the screen, and binds a ShortVideoAdView that fills the container. The
 * DetailViewController queries return fixed idle answers, and the panel and scale callbacks do
 * nothing. Title-bar clicks either log a back event and close the host activity, or post a bus
 * event. Registration on the message bus happens at the end of onViewCreated for a non-negative
 * item id, and onDestroyView unregisters.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.image.AsyncImageView;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.model.DetailInitDataEntity;
import com.ss.android.ugc.detail.detail.model.ImageInfo;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.ShortVideoAdView;
import com.ss.android.ugc.detail.detail.ui.ShortVideoTitleBar;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

import java.util.ArrayList;
import java.util.List;

public final class AdImageDetailFragment extends AbsFragment implements DetailViewController, ShortVideoTitleBar.TitleBarCallback {
    /**
     * The one state object for this page: it is filled from the init arguments, given the media
     * model, passed to the loggers and returned by getDetailParams, and this class never reassigns
     * it.
     */
    private DetailBarState detailState = new DetailBarState();
    /**
     * Created in onViewCreated the first time and kept on the fragment afterwards, so a rebuilt
     * fragment view reuses the same ad view.
     */
    private ShortVideoAdView videoView;
    /**
     * Looked up in onViewCreated; its layout params are rewritten so the cover image fits the
     * screen.
     */
    private AsyncImageView backgroundImage;
    private View rootView;
    private ViewGroup layoutContainer;
    /**
     * Set only when the cover is stretched to full height and never reset to false; it is read
     * only when the ad view is first constructed, so a later change does not reach an existing
     * view.
     */
    private boolean isFullHeight;

    /**
     * The controller queries describe an idle view with no panel: not showing, not playing,
     * position -1, no panel view and not loading; the panel, progress, deletion and scale
     * callbacks below do nothing.
     */
    @Override
    public final boolean isShowing() {
        return false;
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final long getCurrentPosition() {
        return -1L;
    }

    @Override
    public final View getPanelView() {
        return null;
    }

    @Override
    public final void setPanelState(int state) {
    }

    @Override
    public final void resetPanel() {
    }

    @Override
    public final void updatePosition(long mediaId, int position) {
    }

    @Override
    public final void hidePanel() {
    }

    @Override
    public final void showPanel() {
    }

    @Override
    public final void showComments() {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    public final void onPlayProgress(long position) {
    }

    @Override
    public final void onItemDeleted(long itemId) {
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept so onViewCreated can find children through it; attachToRoot is false
        // because the fragment manager attaches the returned view to the container itself.
        this.rootView = inflater.inflate(R.layout.fragment_tiktok_detail_ad_image, container, false);
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.videoView != null) {
            this.videoView.onResume();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.videoView != null) {
            this.videoView.cancelOpenApp();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.videoView != null) {
            this.videoView.onPause();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, which runs only for a non-negative item
        // id, while this call runs on every view destruction.
        BusProvider.unregister(this);
    }

    @Override
    public final void onMoreClick() {
        // The back event is logged with reason btn_close first; the activity is closed only when
        // the host is a TikTokDetailActivity, and with any other host the click only logs.
        DetailLogger.logDetailBack(this.detailState.detailModel, this.detailState, "btn_close");
        TikTokDetailActivity tikTokDetailActivity = null;
        if (getActivity() instanceof TikTokDetailActivity) {
            tikTokDetailActivity = (TikTokDetailActivity) getActivity();
        }

        if (tikTokDetailActivity != null) {
            tikTokDetailActivity.detailFragment.getCurrentPageView().getCurrentItem();
            tikTokDetailActivity.detailFragment.closeActivity();
        }
    }

    @Override
    public final void onAvatarClick() {
    }

    @Override
    public final void onTopTypeClick() {
        // Posts the same bus event 64 that TitleBarActions posts for the top-type button.
        BusProvider.post(new BusEvent(64));
    }

    @Override
    public final void onScaleEnd() {
    }

    @Override
    public final void onScaleReset() {
    }

    @Override
    public final void onScaleCancel() {
    }

    @Override
    public final void onScaleStart() {
    }

    @Override
    public final void onFinish(boolean isPullUp) {
    }

    @Override
    public final void onViewClick(View view) {
    }

    public final void onPlayStateChanged(boolean isPlaying) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Children are found through rootView, the same view onCreateView returned and that is
        // passed in here as view.
        this.backgroundImage = (AsyncImageView) this.rootView.findViewById(R.id.detail_ad_image_background);
        this.layoutContainer = (ViewGroup) this.rootView.findViewById(R.id.fragment_detail_ad_image_layout);
        // Init data arrives as a Serializable DetailInitDataEntity under DETAIL_INIT_DATA; with no
        // arguments or no such entry, detailState keeps the values it already had.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            DetailInitDataEntity.Companion companion = DetailInitDataEntity.Companion;
            DetailInitDataEntity initData = (DetailInitDataEntity) bundle.getSerializable(DetailInitDataEntity.DETAIL_INIT_DATA);
            if (initData != null) {
                this.detailState.itemId = initData.getMediaId();
                this.detailState.type = initData.getDetailType();
                this.detailState.enabled = initData.isOnHotsoonTab();
                this.detailState.category = initData.getHotsoonSubTabName();
                this.detailState.count = initData.getShowCommentType();
                this.detailState.loadTime = initData.getMsgId();
                this.detailState.stayTime = initData.getAlbumID();
                this.detailState.secondaryUrlInfo = initData.getUrlInfoOfActivity();
            }
        }

        // A negative item id skips the media lookup, image layout, ad view binding and bus
        // registration, leaving only the inflated layout.
        if (this.detailState.itemId >= 0L) {
            DetailBarState state = this.detailState;
            DetailManager.getInstance();
            state.detailModel = DetailManager.getMedia(this.detailState.type, this.detailState.itemId);
            DetailManager.getInstance();
            DetailManager.upsertMedia(this.detailState.type, this.detailState.detailModel);
            // All of the cover-image and ad-view work sits inside this gallery check, so an item
            // without a gallery keeps the bare layout.
            if (detailState.hasGallery()) {
                UGCVideoEntity.ImageUrl imageUrl = detailState.detailModel.getLargeCoverImage();
                if (imageUrl != null) {
                    // Collects the cover's URLs in order and skips null entries, so the list can
                    // be empty; the uri reaches ImageInfo separately.
                    List<String> list = new ArrayList<>();
                    if (imageUrl.url_list != null) {
                        for (int i = 0; i < imageUrl.url_list.size(); ++i) {
                            if (imageUrl.url_list.get(i) != null) {
                                list.add(imageUrl.url_list.get(i).url);
                            }
                        }
                    }

                    UIUtils.getScreenWidth(AbsApplication.getInst());
                    View imageView = this.backgroundImage;
                    int imageWidth = imageUrl.width;
                    int imageHeight = imageUrl.height;
                    // Layout is skipped when there is no view or the width is zero or negative,
                    // which also keeps the division by imageWidth below from dividing by zero.
                    if (imageView != null && imageWidth > 0) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                        Context context = imageView.getContext();
                        // Screen height is zero without a context. When the URL info says there is
                        // no virtual navigation bar, it is the real display height, since
                        // getRealMetrics needs API 17. Otherwise it is the height UIUtils reports.
                        int screenHeight;
                        if (context == null) {
                            screenHeight = 0;
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.detailState.secondaryUrlInfo != null && !this.detailState.secondaryUrlInfo.showVirtualNavBar()) {
                            // Without a virtual navigation bar the whole display height is usable
                            DisplayMetrics metrics = new DisplayMetrics();
                            ((WindowManager) context.getSystemService("window")).getDefaultDisplay()
                                    .getRealMetrics(metrics);
                            screenHeight = metrics.heightPixels;
                        } else {
                            screenHeight = UIUtils.getScreenHeight(context);
                        }
                        int screenWidth = UIUtils.getScreenWidth(imageView.getContext());
                        // The image is scaled to the screen width, capped at the screen height,
                        // and centred with equal margins. The subtraction binds before the shift.
                        // For example, a 1280x720 (width x height) cover on a 1080x1920 screen
                        // gives 1080*720/1280 = 607, with margins (1920-607)>>1 = 656.
                        int scaledHeight = layoutParams.height = Math.min(screenHeight, screenWidth * imageHeight / imageWidth);
                        layoutParams.width = screenWidth;
                        layoutParams.topMargin = layoutParams.bottomMargin = screenHeight - scaledHeight >> 1;
                        // Landscape or square covers are not centred vertically: the top margin
                        // becomes a quarter of the screen height (480 on a 1920 screen), while the
                        // bottom margin keeps the centred value.
                        if (imageWidth >= imageHeight) {
                            layoutParams.topMargin = (int) (screenHeight * 0.25);
                        }
                        imageView.setLayoutParams(layoutParams);
                        // Both ratios are height over width rounded to two decimals, so 1920/1080
                        // and 1280/720 both become 1.78; the rounding lets nearly equal shapes
                        // compare as equal.
                        float screenRatio = Math.round((float) screenHeight / screenWidth * 100.0F) / 100.0F;
                        float imageRatio = Math.round((float) imageHeight / imageWidth * 100.0F) / 100.0F;
                        // Stretch to full screen when the image is at least as tall as the screen or close to it
                        if (!(screenRatio > imageRatio) || (screenRatio >= 1.78F ? imageRatio >= 1.6F : screenRatio < 1.78F && (1.6F <= imageRatio && imageRatio < 1.78F))) {
                            layoutParams.height = screenHeight;
                            layoutParams.width = screenWidth;
                            layoutParams.bottomMargin = 0;
                            layoutParams.topMargin = 0;
                            imageView.setLayoutParams(layoutParams);
                            this.isFullHeight = true;
                        }
                    }
                    // The cover is handed over even when layout was skipped; the ImageInfo carries
                    // the uri plus the collected URL list.
                    android.arch.a.a.c.a(this.backgroundImage, new ImageInfo(imageUrl.uri, list));
                }

                // A reused ad view still belongs to the previous container after the fragment's
                // view is rebuilt. It is removed from that parent before being added here, because
                // Android throws when adding a view that already has a parent.
                if (this.videoView == null) {
                    this.videoView = new ShortVideoAdView(this.getContext(), this.isFullHeight);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    this.layoutContainer.addView(this.videoView, params);
                } else if (this.videoView.getParent() != this.layoutContainer) {
                    ViewGroup oldParent = (ViewGroup) this.videoView.getParent();
                    if (oldParent != null) {
                        oldParent.removeView(this.videoView);
                    }
                    this.layoutContainer.addView(this.videoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }

                // Binding runs on every view creation, so a reused ad view is refreshed with the
                // current model and this fragment.
                this.videoView.bindData(this.detailState.detailModel, this);
                // Assumes the parent fragment is a DetailPageFragment; when its detail type is 15,
                // the title is pushed down by the status bar height.
                DetailPageFragment parentFragment = (DetailPageFragment) this.getParentFragment();
                if (parentFragment.detailParams.type == Long.valueOf(15L).longValue()) {
                    int topMargin = ImmersedStatusBarHelper.getStatusBarHeight(getContext(), true);
                    this.videoView.setTitleTopMargin(topMargin);
                }
            }

            BusProvider.register(this);
        }
    }


    /**
     * getDetailParams and getCurrentItem return the live objects, so callers see and can change
     * this fragment's own state.
     */
    @Override
    public final DetailBarState getDetailParams() {
        return detailState;
    }

    @Override
    public final MediaItem getCurrentItem() {
        return detailState.detailModel;
    }

}
