/*
 * Binds the header of a video detail page: it finds the title, description, vote, share, publisher
 * and ad views inside a given layout. It wires them to one shared click listener and keeps them in
 * step with the current Article in videoItem and the publisher's MediaUser in pgcInfo. A vote goes
 * through handleDiggClick, which changes the article's counts only if the user has not voted yet,
 * broadcasts a stats patch, passes the action to ActionManager and redraws through bindDiggState.
 * A follow starts in toggleSubscribe, which marks the publisher entry as loading. The result
 * arrives through SubscribeManager (onEvent) or SpipeUserMgr (onUserActionDone), both registered
 * in the constructor, and either one refreshes the publisher row and shows a toast. Links inside
 * HTML text come back to onTextClick, which opens web pages, a search screen for keyword links, or
 * other in-app targets.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.detail.model.AdVideoInfo;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.video.VideoDetailFragment;
import com.ss.android.article.base.feature.detail2.widget.EmotionLayout2;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.ss.android.article.base.ui.AdButtonDetailLayout;
import com.ss.android.article.base.ui.CenteredImageSpan;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.utils.link.ClickableMovementMethod;
import com.ss.android.article.base.utils.link.ClickableTextSpan;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.ui.view.AlphaImageView;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.detail.R;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDetailHeader implements SpipeUserMgr.ISpipeUserClient, SubscribeManager.Listener, ClickableTextSpan.OnTextClickListener {
    /**
     * The video being shown. While it is null, voting, digg binding and subscribe results do
     * nothing, and the publisher row stays hidden.
     */
    public Article videoItem;
    public EmotionLayout2 emotionLayout;
    public TextView footerText;
    private FormAdDialog.FormAdListener detailCallback;
    public ImageViewLoader imageLoader;
    /**
     * Mirrors whether the description is shown; within this class only setExpanded writes it.
     */
    public boolean expanded;
    public View container;
    public AvatarLoader avatarLoader;
    public DiggLayout diggLayout;
    public View headerView;
    public AsyncImageView partnerImage;
    public TextView adLabel;
    public DrawableButton adButton;
    public boolean nightMode;
    private ActionManager actionCallback;
    private RelativeLayout oldDiggLayout;
    public ImageView closeIcon;
    public ImageView extraIcon;
    public View pgcTopDivider;
    public View pgcBottomDivider;
    /**
     * Publisher user id that onUserActionDone compares against; every result is ignored while this
     * is zero or negative.
     */
    public long userId;
    public View pgcInfoLayout;
    public ImageView pgcAvatar;
    public TextView pgcName;
    public ImageView pgcVerifiedIcon;
    public TextView titleView;
    public TextView reprintView;
    public TextView contentView;
    public TextView adTitleView;
    public ImageView expandButton;
    /**
     * Gives onTextClick access to the detail fragment; while it is null, link clicks do nothing.
     */
    public ActionHandler clickHandler;
    /**
     * Built on the first bindAdButton call that has a context, then reused for every later ad.
     */
    public VideoAdBinder adButtonHelper;
    public TextView watchCountView;
    public View watchCountDivider;
    public TextView extendLinkText;
    public AlphaImageView qqShareButton;
    public DiggLayout buryLayout;
    /**
     * Publisher shown in the pgc row; its entryItem holds the subscribed and loading state that
     * toggleSubscribe, onEvent and onUserActionDone read and write.
     */
    public MediaUser pgcInfo;
    public View shareLayout;
    private AlphaImageView wechatShareButton;
    private AlphaImageView momentShareButton;
    public TextView praiseButton;
    /**
     * onEvent and onUserActionDone cast this to Activity, so the context passed to the constructor
     * must be an Activity.
     */
    public Context context;
    /**
     * One listener instance, built with this header, is shared by every clickable view wired in
     * the constructor.
     */
    public View.OnClickListener clickListener = new ActionClickListener(this);
    /**
     * Shared by the publisher avatar and the partner image.
     */
    private View.OnTouchListener touchListener = new AlphaTouchListener();

    /**
     * Connects header actions to the owning VideoDetailFragment, using its logHelper,
     * currentArticle and activity.
     */
    public static final class ActionHandler {
        public VideoDetailFragment videoDetail;

        public ActionHandler(VideoDetailFragment videoDetailFragment) {
            this.videoDetail = videoDetailFragment;
        }

        public final void reportCentreButtonShown(int count) {
            // Logs only when at least one button is shown and the fragment has both a log helper
            // and a current article; otherwise the call is a no-op.
            if (count > 0 && this.videoDetail.logHelper != null && this.videoDetail.currentArticle != null) {
                JSONObject extra = new JSONObject();
                try {
                    extra.put("source_type", "video");
                    extra.put("section", "centre_button");
                    extra.put("fullscreen", "notfullscreen");
                    extra.put("icon_seat", "exposed");
                } catch (JSONException ignored) {
                }
                // The helper's flags field is set before both calls so that each of them sees
                // "detail".
                this.videoDetail.logHelper.flags = "detail";
                this.videoDetail.logHelper.logEvent(extra);
                this.videoDetail.logHelper.reportCentreButton(count, this.videoDetail.currentArticle);
            }
        }

        public final void onAbstractClick(String label) {
            this.videoDetail.logBannerClick(label);
        }
    }

    /**
     * The layout must contain every id looked up below, because most lookups are followed at once
     * by a listener call that would throw on null. SubscribeManager.init runs before getInstance
     * so the singleton exists before this header adds itself as a listener.
     */
    public VideoDetailHeader(Context context, View view, ImageViewLoader imageLoaderCallback, AvatarLoader avatarLoader, ActionManager actionManager, DiggAnimationView diggAnimationView, FormAdDialog.FormAdListener formAdListener) {
        Context applicationContext = context.getApplicationContext();
        SubscribeManager.init(applicationContext);
        SubscribeManager.getInstance().addListener(this);
        SpipeUserMgr.getInstance(context).registerClient(this);
        this.context = context;
        this.nightMode = ArticleAppData.obtainInstance().isSdkReady();
        this.imageLoader = imageLoaderCallback;
        this.avatarLoader = avatarLoader;
        this.actionCallback = actionManager;
        this.detailCallback = formAdListener;
        this.headerView = view;
        TextStyleHelper.applyBackgroundColor(view, this.context.getResources().getColor(R.color.ssxinmian4));
        this.titleView = (TextView) view.findViewById(R.id.video_title);
        this.titleView.setOnClickListener(this.clickListener);
        this.contentView = (TextView) view.findViewById(R.id.video_content);
        this.expandButton = (ImageView) view.findViewById(R.id.expand_btn);
        this.expandButton.setOnClickListener(this.clickListener);
        this.watchCountView = (TextView) view.findViewById(R.id.watch_count);
        this.reprintView = (TextView) view.findViewById(R.id.txt_reprint_pgc);
        this.watchCountDivider = view.findViewById(R.id.watch_count_divider);
        this.diggLayout = (DiggLayout) view.findViewById(R.id.digg_layout);
        this.diggLayout.setOnClickListener(this.clickListener);
        this.buryLayout = (DiggLayout) view.findViewById(R.id.bury_layout);
        this.buryLayout.setOnClickListener(this.clickListener);
        // In the old style the shared animation view goes to the digg and bury layouts; the new
        // style hands it to emotionLayout instead, and only when it is not null.
        if (!ArticleAppData.obtainInstance().getAppSettings().getIsShowNewVideoStyle()) {
            this.diggLayout.setDiggAnimationView(diggAnimationView);
            this.buryLayout.setDiggAnimationView(diggAnimationView);
        }
        this.buryLayout.setResource(R.drawable.digdown_video_pressed, R.drawable.digdown_video_normal, ArticleAppData.isSdkReady());
        this.shareLayout = view.findViewById(R.id.video_share_layout);
        view.findViewById(R.id.video_share_tv);
        this.wechatShareButton = (AlphaImageView) view.findViewById(R.id.video_share_wechat);
        this.wechatShareButton.setOnClickListener(this.clickListener);
        this.momentShareButton = (AlphaImageView) view.findViewById(R.id.video_share_moment);
        this.momentShareButton.setOnClickListener(this.clickListener);
        this.qqShareButton = (AlphaImageView) view.findViewById(R.id.video_share_qq);
        this.qqShareButton.setOnClickListener(this.clickListener);
        this.praiseButton = (TextView) view.findViewById(R.id.praise_btn);
        this.praiseButton.setOnClickListener(this.clickListener);
        this.pgcTopDivider = view.findViewById(R.id.pgc_info_top_divider);
        this.pgcBottomDivider = view.findViewById(R.id.pgc_info_bottom_divider);
        this.pgcInfoLayout = view.findViewById(R.id.pgc_info_layout);
        this.pgcAvatar = (ImageView) view.findViewById(R.id.pgc_avatar);
        this.pgcAvatar.setOnClickListener(this.clickListener);
        this.pgcAvatar.setOnTouchListener(this.touchListener);
        this.partnerImage = (AsyncImageView) view.findViewById(R.id.third_partner_image_view);
        this.partnerImage.setOnClickListener(this.clickListener);
        this.partnerImage.setOnTouchListener(this.touchListener);
        this.pgcName = (TextView) view.findViewById(R.id.pgc_name);
        this.pgcName.setOnClickListener(this.clickListener);
        this.pgcVerifiedIcon = (ImageView) view.findViewById(R.id.pgc_verified_img);
        this.extendLinkText = (TextView) view.findViewById(R.id.video_extend_link_text);
        this.emotionLayout = (EmotionLayout2) view.findViewById(R.id.emotion_layout);
        this.oldDiggLayout = (RelativeLayout) view.findViewById(R.id.old_digg_layout);
        // The same setting is read again here to pick which vote row is used; the admire, report
        // and admire-user parts of the new row are hidden.
        if (ArticleAppData.obtainInstance().getAppSettings().getIsShowNewVideoStyle()) {
            this.emotionLayout.setmFirstShareTxt("分享微信");
            this.emotionLayout.setmSecondShareTxt("分享朋友圈");
            if (diggAnimationView != null) {
                this.emotionLayout.setDiggAnimationView(diggAnimationView);
            }
            this.emotionLayout.setAdmireButtonVisible(false);
            this.emotionLayout.setReportButtonVisible(false);
            this.emotionLayout.setmAdmireUserLayoutVisible(false);
            // The like button goes through the digg path, and each share slot gets its own
            // listener.
            this.emotionLayout.setOnLikeClickListener(new DiggClickListener(this));
            this.emotionLayout.setOnShareFirstPosClickListener(new MiddleBarCommentClickListener(this));
            this.emotionLayout.setOnShareSecondPosClickListener(new MiddleBarDiggClickListener(this));
            if (AppSettingsStore.isWxLimitTimelineShare()) {
                // Without the timeline button the two remaining buttons are resized to 38dp and spread out
                this.emotionLayout.setWxTimelineVisible(false);
                EmotionLayout2 emotionView = this.emotionLayout;
                // The like button gets 12dp of margin on the left and 10dp on the right, and the
                // share button 10dp on the left and 12dp on the right, so the pair mirrors around
                // the 10dp gap between them.
                int buttonHeight = (int) UIUtils.dip2Px(emotionView.getContext(), 38.0f);
                int innerMargin = (int) UIUtils.dip2Px(emotionView.getContext(), 10.0f);
                int outerMargin = (int) UIUtils.dip2Px(emotionView.getContext(), 12.0f);
                ViewGroup.LayoutParams likeParams = emotionView.likeLayout.getLayoutParams();
                likeParams.height = buttonHeight;
                ViewGroup.MarginLayoutParams likeMarginParams;
                // Params that cannot hold margins are copied into a MarginLayoutParams so that
                // setMargins has somewhere to store the values.
                if (likeParams instanceof ViewGroup.MarginLayoutParams) {
                    likeMarginParams = (ViewGroup.MarginLayoutParams) likeParams;
                } else {
                    likeMarginParams = new ViewGroup.MarginLayoutParams(likeParams);
                }
                likeMarginParams.setMargins(outerMargin, 0, innerMargin, 0);
                emotionView.likeLayout.setLayoutParams(likeMarginParams);
                emotionView.likeLayout.setBackgroundResource(R.drawable.detail_emotion_bg_untoggled_38);
                ViewGroup.LayoutParams shareParams = emotionView.shareFirstLayout.getLayoutParams();
                shareParams.height = buttonHeight;
                ViewGroup.MarginLayoutParams shareMarginParams;
                if (shareParams instanceof ViewGroup.MarginLayoutParams) {
                    shareMarginParams = (ViewGroup.MarginLayoutParams) shareParams;
                } else {
                    shareMarginParams = new ViewGroup.MarginLayoutParams(shareParams);
                }
                shareMarginParams.setMargins(innerMargin, 0, outerMargin, 0);
                emotionView.shareFirstLayout.setLayoutParams(shareMarginParams);
                emotionView.shareFirstLayout.setBackgroundResource(R.drawable.detail_emotion_bg_untoggled_38);
            }
            // Exactly one of the two rows stays visible.
            UIUtils.setViewVisibility(this.oldDiggLayout, View.GONE);
        } else {
            UIUtils.setViewVisibility(this.emotionLayout, View.GONE);
        }
    }

    /**
     * Takes the icon first and passes the arguments to ToastUtils in text-then-icon order.
     */
    private void showToast(int iconResId, int textResId) {
        ToastUtils.showToast(this.context, textResId, iconResId);
    }

    // Follows or unfollows the media account of the current video.
    final void sendEvent(String label) {
        android.arch.a.a.c.c(this.context, "detail", label);
    }

    static void toggleSubscribe(VideoDetailHeader header) {
        // Stays 0 unless the video has a positive media user id, and a zero id makes the whole
        // method a no-op.
        long mediaUserId = 0L;
        boolean subscribed;
        // Without an entry the current state counts as unsubscribed, so the request sent below is
        // a follow.
        if (header.pgcInfo != null && header.pgcInfo.entryItem != null) {
            subscribed = header.pgcInfo.entryItem.isSubscribed();
        } else {
            subscribed = false;
        }
        if (header.videoItem != null && header.videoItem.mediaUserId > 0L) {
            mediaUserId = header.videoItem.mediaUserId;
        }
        if (mediaUserId > 0L) {
            BaseUser user = new BaseUser(mediaUserId);
            user.mNewSource = "31";
            SpipeUserMgr userMgr = SpipeUserMgr.getInstance(header.context);
            // The loading flag, the row refresh and the logging happen only if the request was
            // accepted and the entry exists; onUserActionDone clears mIsLoading when the result
            // returns.
            if (userMgr.sendUserAction(user, !subscribed, null, userMgr.mContext, true) && header.pgcInfo != null && header.pgcInfo.entryItem != null) {
                header.pgcInfo.entryItem.mIsLoading = true;
                header.updatePgcVisibility();
                // The label names the action just requested, which is the opposite of the stored
                // state.
                String label = !subscribed ? "detail_subscribe_pgc" : "detail_unsubscribe_pgc";
                if (header.videoItem.mediaInfo != null) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.put("item_id", header.videoItem.mItemId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both log paths are checked separately, so either, both or neither can fire.
                    // The callback receives the state from before the toggle.
                    if (ArticleAppData.obtainInstance().getAppLogConfig().isAppLogOld()) {
                        android.arch.a.a.c.a(header.context, "video", label, header.videoItem.mediaInfo.mediaId, 0L, extra);
                    }
                    if (ArticleAppData.obtainInstance().getAppLogConfig().isAppLogNew()) {
                        CallbackCenter.notifyCallback(BaseAppData.TYPE_VIDEO_SUB_OR_UNSUB, BaseAppData.TYPE_VIDEO_SUB_OR_UNSUB, subscribed, header.videoItem);
                    }
                }
            }
        }
    }

    /**
     * Appends a four-letter placeholder to the text and covers it with a centred icon padded 6dp
     * on the left. Returns null for null or empty text.
     */
    final SpannableString createIconText(String text, int iconResId) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(text + "icon");
        try {
            CenteredImageSpan centeredImageSpan = new CenteredImageSpan(this.context, iconResId);
            centeredImageSpan.leftPadding = (int) UIUtils.dip2Px(this.context, 6.0f);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For the text "Hi" the string becomes
            // "Hiicon", and the image span covers indices 2 to 6, replacing the four placeholder
            // letters.
            spannableString.setSpan(centeredImageSpan, text.length(), text.length() + 4, 33);
        } catch (Exception ignored) {
            // If the icon span cannot be built, the text is returned without the placeholder.
            return new SpannableString(text);
        }
        return spannableString;
    }

    /**
     * Returns {"icon_seat":"exposed"}; if put failed, the empty object would be returned instead.
     */
    static JSONObject buildIconSeatJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("icon_seat", "exposed");
        } catch (JSONException ignored) {
        }
        return json;
    }

    public final void updatePgcVisibility() {
        // The publisher row and both dividers are hidden together unless there is a publisher with
        // an entry and the video asks for the subscribe row.
        if (this.pgcInfo == null || this.pgcInfo.entryItem == null || this.videoItem == null || !this.videoItem.showPgcSubscribe) {
            UIUtils.setViewVisibility(this.pgcInfoLayout, View.GONE);
            UIUtils.setViewVisibility(this.pgcTopDivider, View.GONE);
            UIUtils.setViewVisibility(this.pgcBottomDivider, View.GONE);
        } else {
            UIUtils.setViewVisibility(this.pgcInfoLayout, View.VISIBLE);
            UIUtils.setViewVisibility(this.pgcTopDivider, View.VISIBLE);
            UIUtils.setViewVisibility(this.pgcBottomDivider, View.VISIBLE);
        }
    }

    /**
     * Renders the HTML with this header's link colours and makes its links clickable.
     */
    public final void setHtmlText(TextView textView, String html) {
        int linkColor = this.context.getResources().getColor(R.color.ssxinzi5);
        int pressedColor = this.context.getResources().getColor(R.color.ssxinzi5_press);
        CharSequence fromHtml = Html.fromHtml(html);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        // Each URLSpan is swapped for a ClickableTextSpan over the same range with the same flags,
        // so clicks reach this header's onTextClick and not the default URL handling.
        for (URLSpan urlSpan : spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class)) {
            spannableStringBuilder.setSpan(new ClickableTextSpan(urlSpan.getURL(), this, linkColor, pressedColor), spannableStringBuilder.getSpanStart(urlSpan), spannableStringBuilder.getSpanEnd(urlSpan), spannableStringBuilder.getSpanFlags(urlSpan));
            spannableStringBuilder.removeSpan(urlSpan);
        }
        textView.setText(spannableStringBuilder);
        // The movement method is what lets the spans receive touches; line spacing is reset to no
        // extra space and a multiplier of 1.
        textView.setMovementMethod(new ClickableMovementMethod());
        textView.setLineSpacing(0.0f, 1.0f);
    }

    public final void bindAdButton(VideoButtonAd videoButtonAd, AdVideoInfo adVideoInfo) {
        // The views are looked up only once, when the binder is first created, and only if the
        // header view exists.
        if (this.adButtonHelper == null && this.context != null) {
            this.adButtonHelper = new VideoAdBinder(this.context);
            VideoAdBinder videoAdBinder = this.adButtonHelper;
            videoAdBinder.actionListener = this.detailCallback;
            View view = this.headerView;
            if (view != null) {
                videoAdBinder.container = (RelativeLayout) view.findViewById(R.id.detail_btn_ad_root);
                videoAdBinder.coverImage = (NightModeAsyncImageView) view.findViewById(R.id.detail_btn_ad_image);
                videoAdBinder.avatarText = (TextView) view.findViewById(R.id.detail_btn_ad_image_tv);
                videoAdBinder.titleText = (TextView) view.findViewById(R.id.detail_btn_ad_title);
                videoAdBinder.descText = (TextView) view.findViewById(R.id.detail_btn_ad_desc);
                videoAdBinder.actionButton = (AdButtonDetailLayout) view.findViewById(R.id.detail_ad_button);
                videoAdBinder.actionButton.formListener = videoAdBinder.actionListener;
            }
        }
        // If there was no context, no binder exists and the ad is not bound.
        if (this.adButtonHelper != null) {
            this.adButtonHelper.bindAd(videoButtonAd, adVideoInfo);
        }
    }

    @Override
    public final void onEvent(SubscribeEvent subscribeEvent) {
        // Reacts only to events of type 3 or 1 while the context activity passes the check. The
        // entry must match the shown publisher by mId.
        if (subscribeEvent != null && (subscribeEvent.type == 3 || subscribeEvent.type == 1) && android.arch.a.a.c.u((android.app.Activity) this.context)) {
            EntryItem entryItem = subscribeEvent.data instanceof EntryItem ? (EntryItem) subscribeEvent.data : null;
            if (this.pgcInfo != null && this.pgcInfo.entryItem != null && entryItem != null && entryItem.mId == this.pgcInfo.entryItem.mId) {
                boolean sameInstance = false;
                // The same instance means this header's own entry changed and the event is only
                // reported. A different instance with the same state returns without a refresh. A
                // different instance with another state has that state copied over.
                if (this.pgcInfo.entryItem == entryItem) {
                    sameInstance = true;
                } else if (this.pgcInfo.entryItem.isSubscribed() == entryItem.isSubscribed()) {
                    return;
                } else {
                    this.pgcInfo.entryItem.setSubscribed(entryItem.isSubscribed());
                }
                updatePgcVisibility();
                // Only a change to this header's own entry gets a toast and a broadcast, chosen by
                // errorCode 0 and the new state. A copied state just refreshes the row.
                if (sameInstance) {
                    if (subscribeEvent.errorCode == 0) {
                        if (entryItem.isSubscribed()) {
                            CallbackCenter.notifyCallback(BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, true, entryItem.mId);
                            showToast(R.drawable.doneicon_popup_textpage, R.string.video_detail_pgc_subscribe_success);
                        } else {
                            CallbackCenter.notifyCallback(BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, false, entryItem.mId);
                            showToast(R.drawable.close_popup_textpage, R.string.video_detail_pgc_subscribe_cancel);
                        }
                    } else {
                        showToast(R.drawable.close_popup_textpage, R.string.social_toast_fail_action);
                    }
                }
            }
        }
    }

    final void logVideoEvent(String label) {
        android.arch.a.a.c.c(this.context, "video", label);
    }

    /**
     * Expanding shows the content and turns the button from 0 to 180 degrees over 200ms;
     * collapsing hides it and turns the button back from 180 to 0.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        UIUtils.setViewVisibility(this.contentView, expanded ? View.VISIBLE : View.GONE);
        ObjectAnimator.ofFloat(this.expandButton, "rotation", new float[]{expanded ? 0.0f : 180.0f, expanded ? 180.0f : 0.0f}).setDuration(200L).start();
    }

    public final void bindDiggState(boolean isDigg, DiggLayout diggView, DiggLayout buryView, boolean animate) {
        DiggLayout clickedView;
        // isDigg picks the layout that animates: digg when true, bury when false.
        if (isDigg) {
            clickedView = diggView;
        } else {
            clickedView = buryView;
        }
        // Needs a video and both layouts. Both count labels are redrawn from the article, and each
        // layout's selected state mirrors the user's own digg or bury.
        if (this.videoItem != null && diggView != null && buryView != null && clickedView != null) {
            diggView.setText(android.arch.a.a.c.f(this.videoItem.mDiggCount));
            buryView.setText(android.arch.a.a.c.f(this.videoItem.mBuryCount));
            // The click animation plays only when animate is true. Re-binding an existing vote passes
            // false.
            if (animate) {
                clickedView.onDiggClick();
            }
            if (diggView != null) {
                diggView.setSelected(this.videoItem.mUserDigg);
            }
            if (buryView != null) {
                buryView.setSelected(this.videoItem.mUserBury);
            }
        }
    }

    @Override
    public final void onTextClick(String link) {
        long groupId = 0L;
        if (this.clickHandler != null) {
            ActionHandler actionHandler = this.clickHandler;
            if (!TextUtils.isEmpty(link)) {
                // The fragment's activity is cast to NewDetailActivity, so the fragment must be
                // hosted there.
                NewDetailActivity newDetailActivity = (NewDetailActivity) actionHandler.videoDetail.getActivity();
                android.arch.a.a.c.c(newDetailActivity, "video", "detail_abstract_click");
                // Web links open directly and the method ends; any other link is parsed as a URI.
                if (NightModeColorFilter.isHttpUrl(link)) {
                    android.arch.lifecycle.b.a(newDetailActivity, link, null);
                    return;
                }
                Uri uri = Uri.parse(link);
                // Any exception from parsing or from starting an activity is swallowed, so a bad
                // link just does nothing.
                try {
                    String keyword = uri.getQueryParameter("keyword");
                    // A link with a keyword query parameter opens the search screen with that
                    // keyword and the article's ids, and it never reaches the generic path below.
                    if (!StringUtils.isEmpty(keyword)) {
                        JSONObject extra = new JSONObject();
                        try {
                            extra.put("click_keyword", keyword);
                        } catch (Exception ignored) {
                        }
                        android.arch.a.a.c.a(newDetailActivity, "video", "detail_abstract_click", 0L, 0L, extra);
                        Intent intent = new Intent();
                        intent.setClassName(newDetailActivity, "com.ss.android.article.base.feature.search.SearchActivity");
                        intent.putExtra("keyword", keyword);
                        intent.putExtra("from", "content");
                        SpipeItem spipeItem = actionHandler.videoDetail.currentArticle;
                        long itemId;
                        int aggrType;
                        // With no current article, group_id, item_id and aggr_type are all sent as
                        // 0.
                        if (spipeItem != null) {
                            groupId = spipeItem.mGroupId;
                            itemId = spipeItem.mItemId;
                            aggrType = spipeItem.mAggrType;
                        } else {
                            aggrType = 0;
                            itemId = 0L;
                        }
                        intent.putExtra("group_id", groupId);
                        intent.putExtra("item_id", itemId);
                        intent.putExtra("aggr_type", aggrType);
                        actionHandler.videoDetail.startActivity(intent);
                        return;
                    }
                    // If groupid is missing or not a number, the parse throws, the click is logged
                    // without click_groupid, and the link still opens through AppUtil.
                    JSONObject groupExtra = new JSONObject();
                    try {
                        groupExtra.put("click_groupid", Long.valueOf(uri.getQueryParameter("groupid")).longValue());
                    } catch (Exception ignored) {
                    }
                    android.arch.a.a.c.a(newDetailActivity, "video", "detail_abstract_click", 0L, 0L, groupExtra);
                    AppUtil.startAdsAppActivity(newDetailActivity, link);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Accepts a single vote per article: a user who already dug or buried gets a hint toast, and
     * the layouts are redrawn without animation.
     */
    final void handleDiggClick(boolean isDigg) {
        int action;
        Article article = this.videoItem;
        if (article != null) {
            if (article.mUserDigg) {
                bindDiggState(isDigg, this.diggLayout, this.buryLayout, false);
                showToast(R.drawable.close_popup_textpage, R.string.ss_hint_digg);
            } else if (article.mUserBury) {
                bindDiggState(isDigg, this.diggLayout, this.buryLayout, false);
                showToast(R.drawable.close_popup_textpage, R.string.ss_hint_bury);
            } else {
                // For example, with mDiggCount 10 and no prior vote, a digg sets mUserDigg, raises
                // the count to 11 and uses action 1; a bury uses action 2 with mBuryCount instead.
                if (isDigg) {
                    article.mUserDigg = true;
                    article.mDiggCount++;
                    action = 1;
                } else {
                    article.mUserBury = true;
                    article.mBuryCount++;
                    action = 2;
                }
                // The patch carries both flags as 1 or 0 and both counts, so listeners keyed by
                // the group id can copy the full vote state.
                SpipeItem.StatsPatch statsPatch = new SpipeItem.StatsPatch();
                statsPatch.userDigg = article.mUserDigg ? 1 : 0;
                statsPatch.diggCount = article.mDiggCount;
                statsPatch.userBury = article.mUserBury ? 1 : 0;
                statsPatch.buryCount = article.mBuryCount;
                CallbackCenter.notifyCallback(BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, article.mGroupId, statsPatch);
                if (this.actionCallback != null) {
                    this.actionCallback.performAction(action, article, 0L);
                }
                android.arch.a.a.c.c(this.context, "xiangping", isDigg ? "video_detail_digg" : "video_detail_bury");
                // The row is redrawn with animation only after the counts change, so the labels
                // already show the new totals.
                bindDiggState(isDigg, this.diggLayout, this.buryLayout, true);
                // In the new style only a digg is mirrored to the like button of emotionLayout,
                // with the updated count.
                if (isDigg && ArticleAppData.obtainInstance().getAppSettings().getIsShowNewVideoStyle() && this.emotionLayout != null) {
                    this.emotionLayout.toggleLike();
                    this.emotionLayout.setLikeNum(this.videoItem.mDiggCount);
                }
            }
        }
    }

    @Override
    public final void onUserActionDone(int errorCode, int action, BaseUser baseUser) {
        // A result counts only if it is for the publisher in userId, that id and the returned one
        // are positive, an entry exists and the activity passes the check.
        if (this.videoItem != null && baseUser != null && this.userId > 0 && baseUser.mUserId > 0 && this.userId == baseUser.mUserId && this.pgcInfo != null && this.pgcInfo.entryItem != null && android.arch.a.a.c.u((android.app.Activity) this.context)) {
            this.pgcInfo.entryItem.mIsLoading = false;
            // mIsLoading is cleared for every matching result, but if the returned follow state
            // equals the stored one, nothing else changes and no toast appears.
            if (this.pgcInfo.entryItem.isSubscribed() != baseUser.isFollowing()) {
                this.pgcInfo.entryItem.setSubscribed(baseUser.isFollowing());
                updatePgcVisibility();
                // Only error code 1009 (success) shows the subscribe or cancel toast and notifies
                // listeners. Any other action that changed the state shows the failure toast.
                if (errorCode == 1009) {
                    if (this.pgcInfo.entryItem.isSubscribed()) {
                        CallbackCenter.notifyCallback(BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, true, this.userId);
                        showToast(R.drawable.doneicon_popup_textpage, R.string.video_detail_pgc_subscribe_success);
                        return;
                    }
                    CallbackCenter.notifyCallback(BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, BaseAppData.TYPE_SUBSCRIBE_PGC_ADD_OR_DELTE, false, this.userId);
                    showToast(R.drawable.close_popup_textpage, R.string.video_detail_pgc_subscribe_cancel);
                    return;
                }
                showToast(R.drawable.close_popup_textpage, R.string.social_toast_fail_action);
            }
        }
    }

    @Override
    public final void onUserLoaded(int errorCode, BaseUser baseUser) {
    }
}
