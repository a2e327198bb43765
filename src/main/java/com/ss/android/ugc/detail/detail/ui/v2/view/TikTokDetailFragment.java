/*
 * Shows one short-video item inside a parent DetailPageFragment. It drives the video controller,
 * title bar, bottom action bar, description, labels and music marquee, and lazily builds comment
 * and author panels. All item data lives in the presenter's DetailBarState, read through
 * getDetailState, so the presenter must exist before most methods run. newInstance picks a layout
 * variant and flags, initViews reads the arguments and the cached media, and onViewReady and
 * onResume bind the views; onLoaded or onError later replace the model, rebind and notify the
 * parent. User actions mostly become bus events or presenter calls, likes are toggled locally in
 * isLoading, and onDestroyView releases panels, player, handler posts and impressions, then resets
 * the shared state.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.base.BaseFragment;
import com.bytedance.article.common.impression.ImpressionView;
import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.image.AsyncImageView;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.CommentDraftStore;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.adapter.VideoPlayerController;
import com.ss.android.ugc.detail.detail.callback.DetailQueryCallback;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.event.EventCallback;
import com.ss.android.ugc.detail.detail.helper.DetailDataHelper;
import com.ss.android.ugc.detail.detail.model.DetailInitDataEntity;
import com.ss.android.ugc.detail.detail.model.Margins;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.TTCoverInfo;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.DetailConfigManager;
import com.ss.android.ugc.detail.detail.ui.ShortVideoAdView;
import com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView;
import com.ss.android.ugc.detail.detail.ui.ShortVideoTitleBar;
import com.ss.android.ugc.detail.detail.ui.ToolBarCallback;
import com.ss.android.ugc.detail.detail.ui.v2.CommentPanel;
import com.ss.android.ugc.detail.detail.ui.v2.FollowAuthorClickListener;
import com.ss.android.ugc.detail.detail.ui.v2.UserInfoPanel;
import com.ss.android.ugc.detail.detail.ui.v2.presenter.TikTokDetailFragmentPresenter;
import com.ss.android.ugc.detail.detail.widget.MarqueeView;
import com.ss.android.ugc.detail.detail.widget.SwipeFlingScaleLayout;
import com.ss.android.ugc.detail.detailv2.DetailPanelCallback;
import com.ss.android.ugc.detail.detailv2.DetailCallback;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;
import com.ss.android.ugc.detail.holder.ActivityHolder;
import com.ss.android.ugc.detail.holder.ValueHolder;
import com.ss.android.ugc.detail.video.VideoPlayerManager;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class TikTokDetailFragment extends BaseFragment implements LeakCanaryCallback, EventCallback,
        DetailQueryCallback, ShortVideoTitleBar.TitleBarCallback, DetailTitleBarView, DetailViewController,
        ToolBarCallback, SwipeFlingScaleLayout.ScaleListener, DetailCallback, DetailPanelCallback {
    /**
     * Counts like toggles made in this fragment; every call to isLoading that finds a model adds
     * one, whichever way the like goes. It is sent with updatePosition and shown as the like
     * number when the model has no stats.
     */
    private int localLikeCount;

    /**
     * Reports the item id of the shown media as the position, not an index.
     */
    @Override
    public final long getCurrentPosition() {
        // Returns -1 when there is no presenter yet, because getDetailState casts the presenter
        // and reads from it.
        return presenter == null ? -1 : getDetailState().itemId;
    }

    /**
     * Reads the model from the presenter state without a presenter check, unlike
     * getCurrentPosition; the result is null until a model is cached or loaded.
     */
    @Override
    public final MediaItem getCurrentItem() {
        return getDetailState().detailModel;
    }

    private ShortVideoTitleBar titleBar;
    private ShortVideoBottomBarView actionLayout;
    /**
     * Layout variant set in newInstance from settings; it chooses the layout in getLayoutId, the
     * action bar type in initViews and the description format in bindDetail.
     */
    private int uiType;
    private ViewGroup detailLayout;
    private ImpressionView impressionView;
    private AsyncImageView avatarBottom;
    JSONObject extraJson;
    private View detailView;
    TextView nickNameBottom;
    private TextView descView;
    private TextView interactLabelText;
    private View labelLayout;
    private TextView labelText;
    /**
     * Assigned to both the bottom avatar and the bottom nickname in initActions.
     */
    private View.OnClickListener clickListener = new ViewClickListener(this);
    private View videoInfoLayout;
    /**
     * Public field that this file only sets to 0 in the constructor; its value is handed to the
     * presenter's reportImpressions when the page stops being visible.
     */
    public int pendingPosition;

    private ImageView followPrompt;
    private View descLayout;
    private MarqueeView musicNameView;
    private View musicNameContainer;
    private View bottomLayout;
    private View userInfoBottom;
    /**
     * Pixel size read in initViews and used for both dimensions of the bottom avatar request;
     * avatarWidthNew below sizes the title-bar avatar in the new style.
     */
    private int avatarWidth;
    private int avatarWidthNew;
    private TextView activityNameView;
    /**
     * Created in onViewReady; its impressions pause in onPause, resume in onResume, and are packed
     * and saved in onDestroyView. The presenter keeps its own manager, which is the one
     * setUserVisibleHint uses.
     */
    TTImpressionManager impressionManager;
    MessageQueue.IdleHandler idleHandler;
    /**
     * Created in initViews from the detail view and the shared state, kept as the root view's tag,
     * and released and nulled in onDestroyView.
     */
    private VideoPlayerController detailController;
    /**
     * Casts the presenter made by createPresenter; with no presenter yet this throws a
     * NullPointerException, which is why getCurrentPosition and setUserVisibleHint test presenter
     * first.
     */
    final DetailBarState getDetailState() {
        return ((TikTokDetailFragmentPresenter) presenter).detailParams;
    }
    /**
     * Posted 1500 ms after a model with a cover or a loaded model appears. Every post is preceded
     * by removeCallbacks, so at most one copy is pending at a time.
     */
    private final Runnable delayedRunnable;
    private ShortVideoAdView overlayView;
    private View rootView;
    /**
     * Bound to the main looper so posted runnables run on the UI thread; all its callbacks and
     * messages are dropped in onDestroyView.
     */
    private final Handler mainHandler;
    /**
     * True until the first onResume, which uses it to schedule the count-based delayed action
     * exactly once.
     */
    private boolean firstResume;
    private CommentPanel commentLayer;
    private UserInfoPanel userInfoLayer;
    /**
     * Last value passed to setUserVisibleHint; onViewReady reads it to build the comment panel
     * only for the visible page.
     */
    private boolean userVisibleFlag;
    /**
     * Taken from the from_type argument in newInstance and left at 0 when the key is absent;
     * together with type 13 it selects the compact layout.
     */
    private int fromType;
    /**
     * Read from settings in newInstance; when true, the bottom author row, labels, music and
     * activity name are hidden and the avatar moves to the title bar.
     */
    private boolean tiktokNewStyle;

    /**
     * True when the model's group source is 16, the same value as the prompt constant; false while
     * no model is loaded.
     */
    private boolean isPromptType() {
        DetailBarState detailParams2 = getDetailState();
        return detailParams2.detailModel != null && detailParams2.detailModel.getGroupSource() == 16;
    }

    /**
     * True when the model's group source is 19, the same value as the music constant; false while
     * no model is loaded.
     */
    private boolean isMusicType() {
        DetailBarState detailParams2 = getDetailState();
        return detailParams2.detailModel != null && detailParams2.detailModel.getGroupSource() == 19;
    }

    /**
     * Inflates the label stub at most once: after inflation labelLayout is non-null and the guard
     * skips later calls. When the stub is missing, labelText and interactLabelText stay null,
     * which is why callers null-check them after calling this.
     */
    private void inflateLabelView() {
        if (labelLayout == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.label_view_stub);
            if (viewStub != null) {
                labelLayout = viewStub.inflate();
                labelText = (TextView) labelLayout.findViewById(R.id.label_text);
                interactLabelText = (TextView) labelLayout.findViewById(R.id.interact_label_text);
            }
        }
    }

    /**
     * True only for detail type 13 opened with from_type 1; 13 is also the type onViewReady passes
     * as true to setFromSearch. This case gets the compact layout, keeps the action bar hidden
     * after scaling, and makes isPlaying return false.
     */
    private boolean isSpecialFromType() {
        return getDetailState().type == 13 && fromType == 1;
    }

    /**
     * Hides music, both labels, the activity name and the action bar, and gives the title bar its
     * top-type view, hides its more button while keeping its space, and swaps the callback set in
     * initActions for another. Both onViewReady and bindDetail call it, so it is reapplied after
     * every bind.
     */
    private void applyCompactLayout() {
        UIUtils.setViewVisibility(musicNameContainer, View.GONE);
        UIUtils.setViewVisibility(interactLabelText, View.GONE);
        UIUtils.setViewVisibility(labelText, View.GONE);
        UIUtils.setViewVisibility(activityNameView, View.GONE);
        actionLayout.setVisible(View.GONE);
        // New params replace the XML layout rules, so only bottom alignment and the 10 dp bottom
        // margin remain on the description block.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, 0, (int) UIUtils.dip2Px(getContext(), 10));
        descLayout.setLayoutParams(layoutParams);
        titleBar.setmVideoTopTypeVisibility(View.VISIBLE);
        titleBar.setmMoreVisibility(View.INVISIBLE);
        titleBar.setCallback(new TitleBarActions(this));
    }

    /**
     * Used only in the new style: hides the bottom author row, labels, music and activity name,
     * and shows the avatar in the title bar instead.
     */
    private void hideBottomViews() {
        UIUtils.setViewVisibility(activityNameView, View.GONE);
        UIUtils.setViewVisibility(labelText, View.GONE);
        UIUtils.setViewVisibility(interactLabelText, View.GONE);
        UIUtils.setViewVisibility(userInfoBottom, View.GONE);
        UIUtils.setViewVisibility(musicNameContainer, View.GONE);
        if (titleBar != null) {
            titleBar.showAvatar();
        }
    }

    /**
     * Builds the comment panel once. It needs the parent DetailPageFragment for the float
     * container and callbacks; without a parent the field stays null and every caller checks for
     * that. Inflating with attachToRoot false gives the layout the container's params without
     * adding it.
     */
    private void initCommentLayer() {
        if (commentLayer == null) {
            DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
            if (parentFragment != null) {
                ViewGroup floatLayer = (ViewGroup) LayoutInflater.from(this.getActivity()).inflate(
                        R.layout.comment_layer_layout, parentFragment.getFloatContainer(), false);
                commentLayer = new CommentPanel(floatLayer, parentFragment, this, parentFragment, getDetailState());
            }
        }
    }

    /**
     * Same lazy, build-once pattern as initCommentLayer, for the author panel that getPanelView
     * returns.
     */
    final void initUserInfoLayer() {
        if (userInfoLayer == null) {
            DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
            if (parentFragment != null) {
                ViewGroup floatLayer = (ViewGroup) LayoutInflater.from(this.getActivity()).inflate(
                        R.layout.user_info_float_layer_layout, parentFragment.getFloatContainer(), false);
                userInfoLayer = new UserInfoPanel(floatLayer, parentFragment, parentFragment,
                        ((TikTokDetailFragmentPresenter) presenter).detailParams);
            }
        }
    }

    /**
     * Only defaults are set here; newInstance overrides uiType, fromType and tiktokNewStyle after
     * construction, so the fragment should be made through it.
     */
    public TikTokDetailFragment() {
        uiType = UI_VIEW_TYPE_DEFAULT;
        pendingPosition = 0;
        localLikeCount = 0;
        delayedRunnable = new IdleHandlerPoster(this);
        mainHandler = new Handler(Looper.getMainLooper());
        firstResume = true;
        new ReloadCallback(this);
    }

    /**
     * Reached from showLoading when write-storage permission is already granted, or from
     * onRequestPermissionsResult once it is.
     */
    private void loadDetailData() {
        // 判断是否当前播放的视频，然后启动播放
        DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
        if (parentFragment != null) {
            // The video is saved only when the parent lets this item, its current media, be saved,
            // which also gives the download the page to report to. A missing model is first
            // fetched from the cache, and a model without video is never saved.
            if (parentFragment.canSaveMedia(getDetailState().itemId)) {
                if (getDetailState().detailModel == null) {
                    DetailBarState detailParams2 = getDetailState();
                    detailParams2.detailModel = DetailManager.getInstance().getMedia(detailParams2.type,
                            detailParams2.itemId);
                }
                if (getDetailState().detailModel != null && getDetailState().detailModel.video != null) {
                    TikTokDetailFragmentPresenter.playVideoModel(getDetailState().detailModel.video);
                }
            }
        }
    }

    /**
     * Does nothing until a model exists; it runs after initViews loads the cached model, after
     * onLoaded, and after onError builds a placeholder model.
     */
    private void trackDetailShow() {
        // 记录详情show
        if (getDetailState().detailModel != null) {
            DetailDataHelper.Companion.applyMutableFields(getDetailState().type, getDetailState());
        }
    }

    /**
     * Pushes the current model into the views and returns at once without one. It runs on every
     * onResume and onLoaded, so views are set to hidden as well as shown rather than only shown.
     */
    private void bindDetail(DetailBarState state) {
        if (state.detailModel == null) {
            return;
        }
        if (state.detailModel != null && state.urlInfo != null) {
            if (isMusicType()) {
                if (titleBar != null) {
                }
            } else if (isPromptType()) {
                if (titleBar != null && uiType == UI_VIEW_TYPE_DEFAULT) {
                }
            } else {
                if (titleBar != null) {
                    titleBar.updateVideoTopType(HUOSHAN_NORMAL);
                }
            }
            // Top type follows the group source: music first, then prompt, otherwise normal; this
            // block runs only when the state also carries URL info.
            if (titleBar != null) {
                if (isMusicType()) {
                    titleBar.updateVideoTopType(HUOSHAN_MUSIC);
                } else if (isPromptType()) {
                    titleBar.updateVideoTopType(HUOSHAN_PROMPT);
                } else {
                    titleBar.updateVideoTopType(HUOSHAN_NORMAL);
                }
            }
        }

        // A liked item never shows zero likes: with diggCount 0 and userDigg 1 the count becomes 1
        // and is written back into the model, not just the view.
        if (state.detailModel.stats != null) {
            if (state.detailModel.stats.diggCount <= 0
                    && state.detailModel.getUserDigg() == 1) {
                state.detailModel.stats.diggCount = 1;
            }
            if (actionLayout != null) {
                actionLayout.setLikeNum(state.detailModel.stats.diggCount);
                actionLayout.setCommentNum(state.detailModel.stats.commentCount);
            }
        }
        if (actionLayout != null) {
            actionLayout.setLikeSelected(state.detailModel.getUserDigg() == 1, false);
        }
        // Music items show a marquee with the track title and author, or the default music text
        // with the poster's name when the title is empty; prompt and normal items hide the
        // container.
        if (state.detailModel.getGroupSource() == HUOSHAN_MUSIC) {
            MediaItem mediaItem = state.detailModel;
            UGCVideoEntity.Music music = null;
            if (mediaItem.ugcEntity != null && mediaItem.ugcEntity.raw_data != null) {
                music = mediaItem.ugcEntity.raw_data.music;
            }
            if (music != null && !StringUtils.isEmpty(music.title)) {
                musicNameView.setText(getResources().getString(R.string.music_title_with_music, music.title, music.author));
            } else {
                musicNameView.setText(getResources().getString(R.string.music_title,
                        getResources().getString(R.string.music_info_default),
                        state.detailModel.getUserName()));
            }

            UIUtils.setViewVisibility(musicNameContainer, View.VISIBLE);
            // 启动音乐名的跑马灯滚动
            MarqueeView marqueeView = musicNameView;
            // The animator is built once per marquee view and reused; later binds only reset its
            // duration and restart it.
            if (marqueeView.animator == null) {
                marqueeView.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                marqueeView.animator.setInterpolator(new LinearInterpolator());
                marqueeView.animator.setRepeatCount(ValueAnimator.INFINITE);
                marqueeView.animator.setRepeatMode(ValueAnimator.RESTART);
                marqueeView.animator.addUpdateListener(marqueeView);
            }
            marqueeView.setTag(Boolean.valueOf(true));
            // The duration in milliseconds is textWidth * 1000 / speed. For example, a
            // distance of 300 at a speed of 100 gives 3000 ms per loop. The loop repeats forever
            // from the start.
            marqueeView.animator.setDuration((long) (marqueeView.textWidth * 1000.0F / marqueeView.speed));
            marqueeView.animator.start();
        }  else if (state.detailModel.getGroupSource() == HUOSHAN_PROMPT) {
            UIUtils.setViewVisibility(musicNameContainer, View.GONE);
        } else if (state.detailModel.getGroupSource() == HUOSHAN_NORMAL) {
            UIUtils.setViewVisibility(musicNameContainer, View.GONE);
        }
        // The follow prompt shows only for a positive author id that differs from the logged-in
        // account id, so no one sees it on their own item.
        long userId = state.detailModel.getUserId();
        UIUtils.setViewVisibility(followPrompt, userId > 0 && userId != AccountSession.getInstance().userId ? View.VISIBLE : View.GONE);
        // Each label row stays hidden when its text is empty; the stub is inflated only when some
        // label has text.
        final String label = state.detailModel.getLabel();
        if (!TextUtils.isEmpty(label)) {
            inflateLabelView();
            UIUtils.setViewVisibility(labelText, View.VISIBLE);
            if (labelText != null) {
                labelText.setText(label);
            }
        } else {
            UIUtils.setViewVisibility(labelText, View.GONE);
        }

        final String interactLabel = state.detailModel.getInteractLabel();
        if (!TextUtils.isEmpty(interactLabel)) {
            inflateLabelView();
            UIUtils.setViewVisibility(interactLabelText, View.VISIBLE);
            if (interactLabelText != null) {
                interactLabelText.setText(interactLabel);
            }
        } else {
            UIUtils.setViewVisibility(interactLabelText, View.GONE);
        }
        ((TikTokDetailFragmentPresenter) presenter).checkMediaParams();
        String rawDesc = ((TikTokDetailFragmentPresenter) presenter).videoTitle;
        // Variant C builds its description around the nickname: with both title and nickname it
        // uses the combined format, with only a nickname the name-only format, and with no
        // nickname the title is left as it is.
        if (uiType == UI_VIEW_TYPE_C) {
            final String nickName = state.detailModel.getUserName();
            if (!TextUtils.isEmpty(rawDesc) && !TextUtils.isEmpty(nickName)) {
                rawDesc = getResources().getString(R.string.tiktok_detail_desc, nickName, rawDesc);
            } else if (!TextUtils.isEmpty(nickName)) {
                rawDesc = getResources().getString(R.string.tiktok_detail_desc_name_only, nickName);
            }


            if (!TextUtils.isEmpty(nickName)) {
                descView.getCurrentTextColor();
                String nameOnly = getResources().getString(R.string.tiktok_detail_desc_name_only, nickName);
                descView.setText(nameOnly);
                nameOnly.length();
            }
        }

        // Emptiness is tested on the trimmed text, so a description of only spaces hides the view,
        // while the untrimmed text is what gets shown.
        String desc = (TextUtils.isEmpty(rawDesc)) ? null : rawDesc.trim();
        if (!StringUtils.isEmpty(desc)) {
            descView.setText(rawDesc);
            descView.getText();
            UIUtils.setViewVisibility(descView, View.VISIBLE);
        } else {
            UIUtils.setViewVisibility(descView, View.GONE);
        }

        // The activity name row shows only when the model has a party whose name is non-empty.
        if (state.detailModel.getParty() == null || TextUtils.isEmpty(state.detailModel.getParty().name)) {
            activityNameView.setVisibility(View.GONE);
        } else {
            activityNameView.setVisibility(View.VISIBLE);
            activityNameView.setText(state.detailModel.getParty().name);
        }

        // 信息条
        if (state.detailModel != null) {
            // 作者
            long userId2 = state.detailModel.getUserId();
            // A user object is made only for a positive author id; with id 0 or less the bottom
            // nickname and avatar keep whatever they showed before.
            SpipeUser user = null;
            if (userId2 > 0) {
                boolean following2 = state.detailModel.getFollowStatus() == 1;
                user = new SpipeUser(userId2);
                user.setIsFollowing(following2);
            }
            if (user != null) {
                nickNameBottom.setText(state.detailModel.getUserName());
                // 头像地址未变时不重新加载
                if (avatarBottom != null) {
                    // Loads the avatar only when the URL is non-empty and differs from the String
                    // stored in the view's tag, then stores the URL as the tag. For example,
                    // resuming twice on the same item loads the picture once, since the second
                    // bind finds the same string already tagged.
                    if (!TextUtils.isEmpty(state.detailModel.getAvatarUrl())
                            && (avatarBottom.getTag() == null
                            || !(avatarBottom.getTag() instanceof String)
                            || (avatarBottom.getTag() instanceof String
                            && !state.detailModel.getAvatarUrl().equals(avatarBottom.getTag())))) {
                        android.arch.a.a.c.a(avatarBottom,
                                state.detailModel.getAvatarUrl(), avatarWidth, avatarWidth);
                        avatarBottom.setTag(state.detailModel.getAvatarUrl());
                    }
                }

                if (tiktokNewStyle && titleBar != null) {
                    titleBar.loadAvatar(state.detailModel.getAvatarUrl(), avatarWidthNew);
                }
            }
        }

        // Applied after the bind steps above so it hides rows they may have just shown.
        if (tiktokNewStyle) {
            hideBottomViews();
        }

        // Runs last so the compact layout overrides the visibility set by the steps above.
        if (isSpecialFromType()) {
            applyCompactLayout();
        }

        // Gallery items get a full-size overlay added once and rebound on every call, with the
        // info panel hidden and the title-bar avatar removed. For other items the overlay is
        // removed and nulled, so a later gallery bind creates a fresh one.
        if (state.hasGallery()) {
            if (overlayView == null) {
                overlayView = new ShortVideoAdView(getContext(), false);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                detailLayout.addView(overlayView, params);
            }
            overlayView.bindData(state.detailModel, titleBarCallback);
            setPanelState(View.GONE);
            if (titleBar != null) {
                titleBar.hideAvatar();
            }
        } else {
            detailLayout.removeView(overlayView);
            overlayView = null;
        }
    }

    // 点击底部头像或昵称：记录事件，作者即当前来源时关闭页面，否则打开个人主页
    final void onUserInfoClick(View view) {
        DetailBarState detailParams2 = getDetailState();
        if (detailParams2.detailModel != null) {
            // A click on either avatar id logs an avatar click; any other view, such as the
            // nickname, logs a nickname click.
            if (view.getId() != R.id.avatar && view.getId() != R.id.avatar_bottom) {
                DetailLogger.logClickNickname(detailParams2.detailModel, detailParams2, "detail_bottom_bar");
            } else {
                DetailLogger.logClickAvatar(detailParams2.detailModel, detailParams2, "detail_bottom_bar");
            }
            DetailBarState state = getDetailState();
            long userId = state.detailModel.getUserId();
            // The detail type is compared with the author id; when they are equal the activity
            // finishes instead of opening the profile.
            if (state.type == userId) {
                android.arch.a.a.c.a("TikTokDetailActivity mDetailParams.getDetailType() == userId");
                getActivity().finish();
            } else {
                DetailHelper.openProfile(getContext(), state, userId, state.detailModel.getGroupId(),
                        "detail_short_video", "ies_video");
            }
        }
    }

    /**
     * Posts only a non-null runnable with a non-negative delay while the view exists and the
     * fragment is not destroyed; otherwise the runnable is dropped without notice.
     */
    private void postDelayedSafe(Runnable runnable, long delayMillis) {
        if (runnable != null && delayMillis >= 0L && isViewValid() && !isDestroyed()) {
            mainHandler.postDelayed(runnable, delayMillis);
        }

    }

    // 传参
    public static TikTokDetailFragment newInstance(Bundle bundle) {
        TikTokDetailFragment fragment = new TikTokDetailFragment();
        fragment.setArguments(bundle);
        int controlType = ArticleAppData.obtainInstance().getSettings().getHuoshanDetailControlUIType();
        // Maps the settings value to a variant: 2 to A, 3 to B, 4 to C, any other value to the
        // default. The constants hold those same numbers, so for 2 through 4 uiType equals the
        // settings value.
        switch (controlType) {
            case 2:
                fragment.uiType = UI_VIEW_TYPE_A;
                break;
            case 3:
                fragment.uiType = UI_VIEW_TYPE_B;
                break;
            case 4:
                fragment.uiType = UI_VIEW_TYPE_C;
                break;
            default:
                fragment.uiType = UI_VIEW_TYPE_DEFAULT;
                break;
        }
        if (bundle.containsKey("from_type")) {
            fragment.fromType = bundle.getInt("from_type");
        }
        fragment.tiktokNewStyle = ArticleAppData.obtainInstance().getSettings().isTiktokDetailNewStyle();
        return fragment;
    }

    /**
     * Same item id as getCurrentPosition, but without that method's presenter check.
     */
    final long getGroupId() {
        return getDetailState().itemId;
    }

    @Override
    public final boolean isPlaying() {
        return !isSpecialFromType();
    }

    /**
     * Builds the author panel on first request; returns null when there is no parent fragment to
     * build it with.
     */
    @Override
    public final View getPanelView() {
        initUserInfoLayer();
        return userInfoLayer != null ? userInfoLayer.rootView : null;
    }

    /**
     * Gallery items keep the bottom row, description and action bar hidden; every other item gets
     * all three shown again.
     */
    @Override
    public final void dismissPanel() {
        if (getDetailState().hasGallery()) {
            UIUtils.setViewVisibility(bottomLayout, View.GONE);
            UIUtils.setViewVisibility(descLayout, View.GONE);
            if (actionLayout != null) {
                actionLayout.setVisible(View.GONE);
            }
        } else {
            UIUtils.setViewVisibility(bottomLayout, View.VISIBLE);
            UIUtils.setViewVisibility(descLayout, View.VISIBLE);
            if (actionLayout != null) {
                actionLayout.setVisible(View.VISIBLE);
            }
        }
    }

    /**
     * Needs both a context and a presenter; without either the exit is ignored.
     */
    @Override
    public final void onDetailExit() {
        if (getContext() != null && presenter != null) {
            ((TikTokDetailFragmentPresenter) presenter).openMediaDetail(getContext());
        }
    }

    /**
     * Gathers screen coordinates from the description and title bar for the area excluded from
     * double taps. Variants A and C start from the action bar's own margins; the others start from
     * empty margins. The raw settings value is compared with the variant constants, which matches
     * because newInstance maps 2 to 4 onto equal numbers.
     */
    @Override
    public final Margins getNotDoubleClickCoordinate() {
        Margins margins = new Margins();
        int controlType = ArticleAppData.obtainInstance().getSettings().getHuoshanDetailControlUIType();
        if (controlType == UI_VIEW_TYPE_C || controlType == UI_VIEW_TYPE_A) {
            margins = actionLayout.getNotDoubleClickCoordinate();
            if (UIUtils.isViewVisible(descView)) {
                Rect rect = new Rect();
                descView.getGlobalVisibleRect(rect);
                margins.right = rect.top;
            }
            if (UIUtils.isViewVisible(titleBar)) {
                Rect rect = new Rect();
                titleBar.getGlobalVisibleRect(rect);
                margins.bottom = rect.bottom;
            }
        } else {
            if (UIUtils.isViewVisible(descView)) {
                Rect rect = new Rect();
                descView.getGlobalVisibleRect(rect);
                margins.right = rect.top;
            }
            if (UIUtils.isViewVisible(titleBar)) {
                Rect rect = new Rect();
                titleBar.getGlobalVisibleRect(rect);
                margins.bottom = rect.bottom;
            }
        }
        return margins;
    }

    /**
     * Depends on uiType set in newInstance; a fragment made with the bare constructor always gets
     * the default layout.
     */
    @Override
    protected final int getLayoutId() {
        int rootViewId = R.layout.fragment_detail;
        if (uiType == UI_VIEW_TYPE_A) {
            rootViewId = R.layout.fragment_detail_a;
        } else if (uiType == UI_VIEW_TYPE_B) {
            rootViewId = R.layout.fragment_detail_b;
        } else if (uiType == UI_VIEW_TYPE_C) {
            rootViewId = R.layout.fragment_detail_c;
        }
        return rootViewId;
    }

    @NonNull
    @Override
    protected final MvpPresenter createPresenter(Context context) {
        return new TikTokDetailFragmentPresenter(context);
    }

    /**
     * Hiding always applies, but a gallery item never has its info layout made visible:
     * setPanelState(VISIBLE) on a gallery item does nothing, while setPanelState(GONE) hides it.
     */
    @Override
    public final void setPanelState(int visibility) {
        if (!getDetailState().hasGallery() || visibility != View.VISIBLE) {
            UIUtils.setViewVisibility(videoInfoLayout, visibility);
        }
    }

    /**
     * Ignores any id other than the shown media's, so updates meant for other items leave this
     * page's panels unchanged.
     */
    @Override
    public final void showVideoInfo(long itemId) {
        if (getDetailState().detailModel == null || getDetailState().detailModel.getMediaId() != itemId) {
            return;
        }
        if (commentLayer != null) {
            commentLayer.updateCommentTitle(itemId);
        }
        if (userInfoLayer != null) {
            userInfoLayer.updateCounter(itemId, "comment");
        }
    }

    /**
     * Sends the local like toggle count along with the item id and follow status; does nothing
     * without a presenter.
     */
    @Override
    public final void updatePosition(long itemId, int followStatus) {
        if (presenter != null) {
            ((TikTokDetailFragmentPresenter) presenter).sendItemEvent(localLikeCount, itemId, followStatus);
        }
    }

    /**
     * Order matters: presenter params come from the arguments before the item id and type are
     * validated, and the model is loaded from the cache before the controller, show tracking and
     * impression binding that read it.
     */
    @Override
    protected final void initViews(View rootView) {
        this.rootView = rootView;
        impressionView = (ImpressionView) rootView;
        detailView = rootView.findViewById(R.id.detail_view);
        detailLayout = (ViewGroup) rootView.findViewById(R.id.fragment_detail_layout);
        videoInfoLayout = rootView.findViewById(R.id.video_info_layout);
        titleBar = (ShortVideoTitleBar) rootView.findViewById(R.id.title_layout);
        bottomLayout = rootView.findViewById(R.id.detail_bottom_layout);

        // The default variant uses the action bar from its layout; the others wrap the root view
        // in a DetailActionBar.
        if (uiType == UI_VIEW_TYPE_DEFAULT) {
            actionLayout = (ShortVideoBottomBarView) rootView.findViewById(R.id.action_layout);
        } else {
            actionLayout = new DetailActionBar(rootView);
        }

        actionLayout.setDiggAnimationView(DiggAnimationView.addDiggAnimationView(detailLayout));
        actionLayout.setToolBarCallback(this);
        actionLayout.resetViews();
        descView = (TextView) rootView.findViewById(R.id.video_desc);
        descLayout = rootView.findViewById(R.id.desc_layout);
        musicNameView = (MarqueeView) rootView.findViewById(R.id.music_name);
        musicNameContainer = rootView.findViewById(R.id.aweme_music_name);
        bottomLayout = rootView.findViewById(R.id.detail_bottom_layout);
        userInfoBottom = rootView.findViewById(R.id.user_info_bottom);
        followPrompt = (ImageView) rootView.findViewById(R.id.follow_prompt_bottom);
        avatarBottom = (AsyncImageView) rootView.findViewById(R.id.avatar_bottom);
        nickNameBottom = (TextView) rootView.findViewById(R.id.nick_name_bottom);
        avatarWidth = getResources().getDimensionPixelSize(R.dimen.detail_avatar_width);
        avatarWidthNew = getResources().getDimensionPixelSize(R.dimen.detail_avatar_width_new);
        activityNameView = (TextView) rootView.findViewById(R.id.txt_tiktok_activity_name);
        // Stays null when there are no arguments, the image_info string is empty, or parsing
        // throws; the exception is only printed and setup goes on.
        TTCoverInfo coverInfo = null;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            DetailInitDataEntity detailInitDataEntity = (DetailInitDataEntity) bundle.getSerializable(DetailInitDataEntity.DETAIL_INIT_DATA);
            if (detailInitDataEntity != null) {
                ((TikTokDetailFragmentPresenter) presenter).initParams(detailInitDataEntity);
            }
        }

        // 传递图片信息
        if (bundle != null) {
            try {
                String imageInfoStr = bundle.getString("image_info", "");
                if (!StringUtils.isEmpty(imageInfoStr)) {
                    coverInfo = JsonManager.getInstance().fromJson(imageInfoStr, TTCoverInfo.class);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // 检查参数 有效性
        if (((TikTokDetailFragmentPresenter) presenter).detailParams.itemId < 0 || ((TikTokDetailFragmentPresenter) presenter).detailParams.type < 0) {

            android.arch.a.a.c.a("tt_short_video_plugin_check_params", 3, (JSONObject) null);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            // Attaches the cover info from the arguments to the cached model, then writes the
            // model back under the same type, even when the lookup returned null.
            DetailBarState state = getDetailState();
            state.detailModel = DetailManager.getInstance().getMedia(state.type, state.itemId);
            if (state.detailModel != null) {
                state.detailModel.coverInfo = coverInfo;
            }
            DetailManager.getInstance().upsertMedia(state.type, state.detailModel);
        }
        ((TikTokDetailFragmentPresenter) presenter).initImpression();
        // 初始化播放区域
        detailController = new VideoPlayerController(detailView, this, ((TikTokDetailFragmentPresenter) presenter).detailParams);
        detailController.refreshSurface();
        // 数据上报
        trackDetailShow();
        if (((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel != null && ((TikTokDetailFragmentPresenter) presenter).impressionManager != null
                && ((TikTokDetailFragmentPresenter) presenter).impressionGroup != null) {
            ((TikTokDetailFragmentPresenter) presenter).impressionManager.bindImpression(((TikTokDetailFragmentPresenter) presenter).impressionGroup, ((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel, impressionView);
        }
        // The controller is kept as the root view's tag; onLoaded and onError set it again after
        // the data changes.
        if (rootView != null) {
            rootView.setTag(detailController);
        }
    }


    @Override
    public final void onBusEvent(BusEvent event) {
        // 处理一些消息，刷新界面
        ((TikTokDetailFragmentPresenter) presenter).onEvent(event);
    }


    /**
     * Runs when the query returns; ignored if the activity is gone, the view is invalid or the
     * model is null.
     */
    @Override
    public final void onLoaded(MediaItem mediaModel) {
        if (getActivity() == null || !isViewValid() || mediaModel == null) {
            return;
        }
        // The new model is cached in DetailManager before it becomes current, so later cache
        // lookups for this type find it.
        DetailManager.getInstance().upsertMedia(((TikTokDetailFragmentPresenter) presenter).detailParams.type, mediaModel);
        ((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel = mediaModel;
        BusProvider.post(new BusEvent(14, Long.valueOf(mediaModel.getMediaId())));
        if (((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel != null && ((TikTokDetailFragmentPresenter) presenter).impressionManager != null && ((TikTokDetailFragmentPresenter) presenter).impressionGroup != null) {
            ((TikTokDetailFragmentPresenter) presenter).impressionManager.bindImpression(((TikTokDetailFragmentPresenter) presenter).impressionGroup, ((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel, impressionView);
        }
        detailController.updateCover();
        bindDetail(getDetailState());
        trackDetailShow();
        if (rootView != null) {
            rootView.setTag(detailController);
        }
        DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
        // Only the visible page tells the parent its data is loaded.
        if (parentFragment != null && getUserVisibleHint()) {
            parentFragment.onDataLoaded();
        }
        // Restarts the 1500 ms timer so a single delayed post stays pending.
        mainHandler.removeCallbacks(delayedRunnable);
        mainHandler.postDelayed(delayedRunnable, 1500L);
    }

    /**
     * A pull-up only posts a "pull" holder with the activity and leaves it open; otherwise the
     * activity finishes, or, when it is already gone, code 4 is logged.
     */
    @Override
    public final void onFinish(boolean isPullUp) {
        if (isPullUp) {
            BusProvider.post(new ActivityHolder("pull", getActivity()));
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            } else {
                android.arch.a.a.c.a("tt_short_video_plugin_check_params", 4, (JSONObject) null);
            }
        }

    }

    @Override
    protected final void initData() {
    }

    /**
     * Only refreshes the shown comment count for the matching media id, taking the count from the
     * model's stats.
     */
    @Override
    public final void onItemDeleted(long itemId) {
        DetailBarState state = getDetailState();
        if (state == null || state.detailModel == null || state.detailModel.getMediaId() != itemId) {
            return;
        }
        if (state.detailModel.stats != null && actionLayout != null) {
            actionLayout.setCommentNum(state.detailModel.stats.commentCount);
        }
    }

    /**
     * Three cases follow: a model with a cover counts as loaded at once, notifying the parent,
     * scheduling the delayed runnable and building the comment panel if visible; an item id equal
     * to DetailHelper.articleType asks the parent to preload more; anything else asks the
     * presenter to update the bottom bar for the id.
     */
    @Override
    protected final void onViewReady(View rootView) {
        // 处理埋点数据
        impressionManager = new TTImpressionManager();
        new ImpressionGroupInfo(this);
        // Registered here and unregistered in onDestroyView after the impressions are saved.
        ImpressionHelper.getInstance().registerOnPackImpressionsCallback(packImpressionCallback);
        if (((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel != null && ((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel.hasCover()) {
            final DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
            if (parentFragment != null && getUserVisibleHint()) {
                parentFragment.onDataLoaded();
            }
            mainHandler.removeCallbacks(delayedRunnable);
            mainHandler.postDelayed(delayedRunnable, 1500L);
            if (userVisibleFlag) {
                initCommentLayer();
            }
        } else if (((TikTokDetailFragmentPresenter) presenter).detailParams.itemId == DetailHelper.articleType
                && getParentFragment() != null) {
            DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
            parentFragment.preloadMore();
        } else {
            ((TikTokDetailFragmentPresenter) presenter).updateBottomBar(((TikTokDetailFragmentPresenter) presenter).detailParams.itemId);
        }
        // The author row is shown here and hidden again below when the new style is on.
        UIUtils.setViewVisibility(userInfoBottom, View.VISIBLE);
        if (titleBar != null) {
            titleBar.initTopTypeStub();
        }
        DetailBarState detailParams = getDetailState();
        // Music items show the name container before bindDetail fills in its text; the other group
        // sources hide it.
        if (isMusicType()) {
            UIUtils.setViewVisibility(musicNameContainer, View.VISIBLE);
        } else if (isPromptType()) {
            UIUtils.setViewVisibility(musicNameContainer, View.GONE);
        } else {
            UIUtils.setViewVisibility(musicNameContainer, View.GONE);
        }
        if (detailParams.detailModel != null) {
            final String label = detailParams.detailModel.getLabel();
            if (!TextUtils.isEmpty(label)) {
                inflateLabelView();
                UIUtils.setViewVisibility(labelText, View.VISIBLE);
                if (labelText != null) {
                    labelText.setText(label);
                }
            } else {
                UIUtils.setViewVisibility(labelText, View.GONE);
            }

            final String interactLabel = detailParams.detailModel.getInteractLabel();
            if (!TextUtils.isEmpty(interactLabel)) {
                inflateLabelView();
                UIUtils.setViewVisibility(interactLabelText, View.VISIBLE);
                if (interactLabelText != null) {
                    interactLabelText.setText(interactLabel);
                }
            } else {
                UIUtils.setViewVisibility(interactLabelText, View.GONE);
            }
        }

        // Applied after the label setup so the new style hides what it just showed.
        if (tiktokNewStyle) {
            hideBottomViews();
        }

        if (isSpecialFromType()) {
            applyCompactLayout();
        }

        // Marks the page as opened from search only when the type is 13.
        DetailHelper.setFromSearch(getDetailState().type == 13L);
    }

    /**
     * Logs the failure with the current item id before any view work.
     */
    @Override
    public final void onError(Exception ex) {
        android.arch.a.a.c.a("TikTokDetailFragment.onQueryDetailFailed(): " + ex.getMessage() + " gid=" + getCurrentPosition());
        if (isViewValid() && getActivity() != null) {
            // With a title cached for the item and no model yet, a placeholder model is built and
            // run through the load path; with a title and an existing model nothing changes; with
            // no title a generic error toast shows for 2000 ms.
            if (!TextUtils.isEmpty(DetailManager.getInstance().getItemTitle(((TikTokDetailFragmentPresenter) presenter).detailParams.itemId))) {
                if (((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel == null) {
                    MediaItem mediaModel = new MediaItem();
                    // The placeholder takes the item id as fallbackId and group source 21, the
                    // normal value, so it binds as a normal item.
                    mediaModel.fallbackId = ((TikTokDetailFragmentPresenter) presenter).detailParams.itemId;
                    mediaModel.fallbackGroupSource = 21;
                    DetailManager.getInstance().upsertMedia(((TikTokDetailFragmentPresenter) presenter).detailParams.type, mediaModel);

                    ((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel = mediaModel;
                    BusProvider.post(new BusEvent(14, Long.valueOf(mediaModel.getMediaId())));
                    if (((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel != null && ((TikTokDetailFragmentPresenter) presenter).impressionManager != null
                            && ((TikTokDetailFragmentPresenter) presenter).impressionGroup != null) {
                        ((TikTokDetailFragmentPresenter) presenter).impressionManager.bindImpression(((TikTokDetailFragmentPresenter) presenter).impressionGroup,
                                ((TikTokDetailFragmentPresenter) presenter).detailParams.detailModel, impressionView);
                    }
                    // Unlike onLoaded, this path refreshes the controller instead of updating the
                    // cover and does not call bindDetail.
                    detailController.refresh();
                    trackDetailShow();
                    rootView.setTag(detailController);

                    final DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
                    if (parentFragment != null && getUserVisibleHint()) {
                        parentFragment.onDataLoaded();
                    }
                    // The pending delayed runnable is cancelled here and not rescheduled.
                    mainHandler.removeCallbacks(delayedRunnable);
                }
            } else {
                ToastUtils.showToastWithDuration(AbsApplication.getInst(), AbsApplication.getInst().getResources().getString(R.string.ss_error_unknown), 2000);
            }
        }

    }

    /**
     * Avatar and nickname share one listener; the follow prompt and activity name get listeners
     * bound to the shared state object.
     */
    @Override
    protected final void initActions(View view) {
        avatarBottom.setOnClickListener(clickListener);
        nickNameBottom.setOnClickListener(clickListener);
        titleBar.setCallback(this);
        DetailBarState state = getDetailState();
        followPrompt.setOnClickListener(new FollowAuthorClickListener(state));

        activityNameView.setOnClickListener(new ForumClickListener(this, state));
    }

    /**
     * Writes into the same state object that getDetailState returns, so every reader sees the new
     * id.
     */
    public final void setDetailId(long itemId) {
        ((TikTokDetailFragmentPresenter) presenter).detailParams.itemId = itemId;
    }

    @Override
    public final void onViewClick(View v) {
        if (v != null) {
            // 点击
            ((TikTokDetailFragmentPresenter) presenter).onClick(v);
        }
    }

    @Override
    public final void onMoreClick() {
        // Sends the state's index in the follow-status slot before logging the back event with
        // btn_close.
        updatePosition(getDetailState().itemId, getDetailState().index);
        DetailLogger.logDetailBack(getDetailState().detailModel, getDetailState(), "btn_close");
        android.arch.a.a.c.a(getDetailState());
        BusProvider.post(new BusEvent(65));
    }

    @Override
    public final void onAvatarClick() {
    }

    @Override
    public final void onTopTypeClick() {
        BusProvider.post(new BusEvent(64));
    }

    @Override
    public final void onWeixinShareClick() {
        BusProvider.post(new BusEvent(68, false));
    }

    @Override
    public final void onTimelineShareClick() {
        BusProvider.post(new BusEvent(67,
                false));
    }

    /**
     * Opens the comment writing dialog. The source is set to the bottom bar before logging so the
     * log carries it, the log is written only when a parent exists, and the panel is built on
     * demand.
     */
    @Override
    public final void onCommentTextClick() {
        getDetailState().bottomBarSource = "detail_bottom_bar";
        BusProvider.post(new BusEvent(63,
                false));
        DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
        if (parentFragment != null) {
            DetailBarState detailParams2 = getDetailState();
            DetailLogger.logCommentEvent(detailParams2.detailModel, detailParams2, "comment_write_button",
                    detailParams2.bottomBarSource, 0L, null, "detail");
        }

        initCommentLayer();
        if (commentLayer != null) {
            commentLayer.showCommentDialog();
        }
    }

    /**
     * Opens the comment list rather than the write dialog; showComments runs only when there is a
     * parent.
     */
    @Override
    public final void onCommentClick() {
        getDetailState().bottomBarSource = "detail_bottom_bar";
        ((TikTokDetailFragmentPresenter) presenter).openCommentPanel();
        BusProvider.post(new BusEvent(63,
                false));

        DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
        if (parentFragment != null) {
            showComments();
        }
    }

    @Override
    public final void onTurnVideoClick() {
        BusProvider.post(new BusEvent(66));
    }

    /**
     * Ignored for missing or deleted items. The log and presenter call read the like state before
     * it flips, so a liked item logs an unlike; isLoading then flips the state and updates the
     * counts.
     */
    @Override
    public final void onDiggClick() {
        DetailBarState state = getDetailState();

        if (state.detailModel == null || state.detailModel.isDeleted()) {
            return;
        }

        if (state.detailModel.getUserDigg() == 1) {
            DetailLogger.logLikeToggle(state.detailModel, state, "detail_bottom_bar", false);
            ((TikTokDetailFragmentPresenter) presenter).updateVideoProgress(state.detailModel.getMediaId()); // 取消点赞
        } else {
            DetailLogger.logLikeToggle(state.detailModel, state, "detail_bottom_bar", true);
            // When the config asks for it, the delayed runnable is rescheduled 800 ms after a
            // like, removing any earlier pending copy first.
            if (DetailConfigManager.getInstance().isShareIconAfterDigg()) {
                mainHandler.removeCallbacks(delayedHideRunnable);
                postDelayedSafe(delayedHideRunnable, 800);
            }
            ((TikTokDetailFragmentPresenter) presenter).updateCommentCount(state.detailModel.getMediaId());
        }
        // 触发点赞逻辑 用于界面变化
        isLoading();
    }


    private ImpressionHelper.ImpressionPackCallback packImpressionCallback = new ImpressionProvider(this);

    @Nullable
    @Override
    public final DetailPageFragment getDetailContext() {
        return (DetailPageFragment) getParentFragment();
    }

    /**
     * Loads only with write-storage permission. Without it, the request with code 0 is made only
     * when no rationale should be shown; in the other case nothing happens.
     */
    @Override
    public final void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadDetailData();
        } else {
            if (getActivity() != null && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
    }

    /**
     * Null until the author panel has been built by getPanelView or initUserInfoLayer.
     */
    @Nullable
    @Override
    public final UserInfoPanel getTitleBarCallback() {
        return userInfoLayer;
    }

    /**
     * Refreshes the cover after configuration changes such as rotation, if the controller still
     * exists.
     */
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (detailController != null) {
            detailController.updateCover();
        }
    }

    /**
     * Teardown runs in order: impressions are packed and saved before the pack callback is
     * unregistered, panels are released and nulled so the init methods rebuild them for a new
     * view, handler posts are dropped, the player is released, the draft store and marquee are
     * stopped, and the shared state is reset last.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (impressionManager != null) {
            ImpressionHelper.getInstance().saveImpressionData(impressionManager.packAndClearImpressions());
        }
        ImpressionHelper.getInstance().unregisterOnPackImpressionsCallback(packImpressionCallback);
        if (commentLayer != null) {
            commentLayer.onDestroy();
            commentLayer = null;
        }
        if (userInfoLayer != null) {
            userInfoLayer.release();
            userInfoLayer = null;
        }
        // A null token removes every pending callback and message, including the delayed runnables
        // posted above.
        mainHandler.removeCallbacksAndMessages(null);

        DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
        if (detailController != null && parentFragment != null) {
            VideoPlayerController playerController = detailController;
            parentFragment.isDestroyed();

            playerController.release();
            detailController = null;
        }
        CommentDraftStore.reset();

        if (musicNameView != null) {
            musicNameView.stopScroll();
            musicNameView = null;
        }

        //clean detail params
        ((TikTokDetailFragmentPresenter) presenter).detailParams.reset();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (overlayView != null) {
            overlayView.onResume();
        }
        // Impressions pause while the page is in the background and resume in onResume.
        if (impressionManager != null) {
            impressionManager.pauseImpressions();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0, the one showLoading uses, is handled here; it loads when exactly
        // one result comes back granted, and other codes go to the superclass.
        if (requestCode != 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadDetailData();
            }
            return;
        }
    }

    /**
     * Rebinds the model on every resume and keys the comment draft store to the current item id.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (impressionManager != null) {
            impressionManager.resumeImpressions();
        }
        CommentDraftStore.setMediaId(((TikTokDetailFragmentPresenter) presenter).detailParams.itemId);
        bindDetail(((TikTokDetailFragmentPresenter) presenter).detailParams);
        getContext();
        // Only on the first resume: state count 1 schedules the comment entry runnable and 2 the
        // update runnable, both after 500 ms; other counts schedule nothing.
        if (firstResume) {
            switch (getDetailState().count) {
                case 1:
                    postDelayedSafe(new CommentEntryRunnable(this), 500L);
                    break;
                case 2:
                    postDelayedSafe(new UpdateRunnable(this), 500L);
                    break;
            }
            firstResume = false;
        }

        DetailPageFragment parentFragment = (DetailPageFragment) getParentFragment();
        // Only the visible page reports itself to the parent.
        if (parentFragment != null && getUserVisibleHint()) {
            parentFragment.onDetailEvent(this);
        }

        if (overlayView != null) {
            overlayView.cancelOpenApp();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (overlayView != null) {
            overlayView.onPause();
        }

    }


    /**
     * Shows the generic error toast for 2000 ms, only while the view is valid.
     */
    @Override
    public final void hideLoading() {
        if (isViewValid()) {
            ToastUtils.showToastWithDuration(AbsApplication.getInst(), AbsApplication.getInst().getResources().getString(R.string.ss_error_unknown), 2000);
        }
    }

    @Override
    public final void onPageResume() {
        if (!isViewValid()) {
            return;
        }
    }

    @Override
    public final DetailBarState getDetailParams() {
        return getDetailState();
    }

    @Override
    public final void showPanel() {
        if (detailController != null) {
            detailController.setVideoVisible(true);
        }
    }

    /**
     * Can run before the presenter exists, so the flag is stored first for onViewReady. Hiding
     * reports impressions with pendingPosition; showing resumes them and builds the comment panel.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleFlag = isVisibleToUser;
        if (presenter != null) {
            // 更新埋点
            if (isVisibleToUser == false && ((TikTokDetailFragmentPresenter) presenter).impressionManager != null) {
                ((TikTokDetailFragmentPresenter) presenter).reportImpressions(pendingPosition);
            } else if (isVisibleToUser == true && ((TikTokDetailFragmentPresenter) presenter).impressionManager != null) {
                ((TikTokDetailFragmentPresenter) presenter).impressionManager.resumeImpressions();
            }
            if (isVisibleToUser) {
                initCommentLayer();
            }
        }
    }

    @Override
    public final void hidePanel() {
        if (actionLayout != null) {
            actionLayout.reset();
        }
    }

    /**
     * Builds the panel if needed and passes its root, possibly null, to the parent. Only when the
     * parent accepts it are the play time stamped, the counters refreshed and comment_list_show
     * logged.
     */
    @Override
    public final void showComments() {
        initCommentLayer();
        View panel = null;
        if (commentLayer != null) {
            panel = commentLayer.rootView;
        }
        DetailPageFragment detailContext = (DetailPageFragment) getParentFragment();
        if (detailContext != null && detailContext.showContentViewAndRefresh(panel)) {
            detailContext.detailParams.playedTime = System.currentTimeMillis();
            DetailPageFragment fragment = (DetailPageFragment) getParentFragment();
            if (fragment != null) {
                showVideoInfo(((TikTokDetailFragmentPresenter) presenter).detailParams.itemId);
            }
            DetailBarState detailParams = getDetailState();
            DetailLogger.logCustomEvent(detailParams.detailModel, detailParams, "comment_list_show",
                    detailParams.bottomBarSource);
        }
    }

    /**
     * True only while the comment panel exists and its dialog is open.
     */
    @Override
    public final boolean isShowing() {
        return commentLayer != null && commentLayer.isCommentDialogShowing();
    }

    /**
     * Gallery items hide the bottom parts with GONE; other items use INVISIBLE so their layout
     * space stays while scaling. The title bar is hidden in both cases.
     */
    @Override
    public final void onScaleStart() {
        if (getDetailState().hasGallery()) {
            UIUtils.setViewVisibility(bottomLayout, View.GONE);
            UIUtils.setViewVisibility(descLayout, View.GONE);
            if (actionLayout != null) {
                actionLayout.setVisible(View.GONE);
            }
        } else {
            if (actionLayout != null) {
                actionLayout.setVisible(View.INVISIBLE);
            }
            UIUtils.setViewVisibility(descLayout, View.INVISIBLE);
            UIUtils.setViewVisibility(userInfoBottom, View.INVISIBLE);
        }
        UIUtils.setViewVisibility(titleBar, View.INVISIBLE);
    }

    /**
     * Toggles the like: userDigg 1 becomes 0 and any other value becomes 1. Without a model
     * nothing changes and false is returned.
     */
    @Override
    public final boolean isLoading() {
        DetailBarState state = getDetailState();
        boolean hasChange = false;
        if (state.detailModel != null) {
            final boolean needDigg = state.detailModel.getUserDigg() == 1 ? false : true;
            state.detailModel.setUserDigg(needDigg ? 1 : 0);
            localLikeCount++;
            if (state.detailModel.stats != null) {
                int diggCount = android.arch.a.a.c.a(needDigg, state.detailModel.stats.diggCount);
                state.detailModel.stats.diggCount = diggCount;
                if (actionLayout != null) {
                    actionLayout.setLikeNum(diggCount);
                }
            } else {
                if (actionLayout != null) {
                    actionLayout.setLikeNum(localLikeCount);
                }
            }
            if (actionLayout != null) {
                actionLayout.setLikeSelected(needDigg, true);
            }
            // Posts a ValueHolder with the media id on the bus after the state has changed.
            BusProvider.post(new ValueHolder(state.detailModel.getMediaId()));
            hasChange = true;
        }
        return hasChange;
    }

    /**
     * Gallery items stay hidden and return early, leaving the title bar hidden. Other items get
     * the title bar, action bar and description back, the author row only outside the new style,
     * and the action bar is hidden again in the compact case.
     */
    @Override
    public final void onScaleReset() {
        if (getDetailState().hasGallery()) {
            UIUtils.setViewVisibility(bottomLayout, View.GONE);
            UIUtils.setViewVisibility(descLayout, View.GONE);
            if (actionLayout != null) {
                actionLayout.setVisible(View.GONE);
            }
            return;
        }

        UIUtils.setViewVisibility(titleBar, View.VISIBLE);
        if (actionLayout != null) {
            actionLayout.setVisible(View.VISIBLE);
        }
        UIUtils.setViewVisibility(descLayout, View.VISIBLE);
        if (!tiktokNewStyle) {
            UIUtils.setViewVisibility(userInfoBottom, View.VISIBLE);
        }

        if (isSpecialFromType()) {
            if (actionLayout != null) {
                actionLayout.setVisible(View.GONE);
            }
        }
    }

    /**
     * Share icons are shown only for non-gallery items.
     */
    @Override
    public final void resetPanel() {
        if (!getDetailState().hasGallery() && actionLayout != null) {
            actionLayout.showShareIcons();
        }
    }

    /**
     * A cancelled scale hides the video view and pauses the shared player.
     */
    @Override
    public final void onScaleCancel() {
        if (detailController != null) {
            detailController.hideVideoView();
        }
        VideoPlayerManager.getInstance().pause();
    }

    /**
     * A finished scale gesture posts a "gesture" holder and closes the activity; when the activity
     * is already gone it logs code 5.
     */
    @Override
    public final void onScaleEnd() {
        BusProvider.post(new ActivityHolder("gesture", getActivity()));
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        } else {
            android.arch.a.a.c.a("tt_short_video_plugin_check_params", 5, (JSONObject) null);
        }
    }


    /**
     * Variant ids; values 2 to 4 equal the settings values newInstance maps from, and 1 is the
     * fallback.
     */
    private static final int UI_VIEW_TYPE_DEFAULT = 1;
    private static final int UI_VIEW_TYPE_A = 2;
    private static final int UI_VIEW_TYPE_B = 3;
    private static final int UI_VIEW_TYPE_C = 4;
    /**
     * Group source values compared with getGroupSource in bindDetail; 16 and 19 are also the
     * values isPromptType and isMusicType test.
     */
    private static final int HUOSHAN_NORMAL = 21;
    private static final int HUOSHAN_PROMPT = 16;
    private static final int HUOSHAN_MUSIC = 19;
    /**
     * Passed to the gallery overlay when bindDetail binds it.
     */
    private ShortVideoTitleBar.TitleBarCallback titleBarCallback = new TitleBarCallbacks(this);
    /**
     * Rescheduled 800 ms after a like in onDiggClick when the config asks for it, and dropped with
     * the other posts in onDestroyView.
     */
    private Runnable delayedHideRunnable = new RefreshRunnable(this);

}
