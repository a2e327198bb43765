/*
 * Bottom action bar for the short-video detail page, holding comment and like controls, a
 * turn-video icon and two share icons. Construction inflates the layout, attaches one debounced
 * click listener to every control, and arranges the share icons according to settings.
 * showShareIcons fades out the turn-video icon and fades in one or both share icons over 450 ms,
 * then sets state to 1. resetViews and reset cancel that animation and return state to 0. While
 * attached to a window the bar is registered on the message bus, so onShareChannelChange can
 * switch the visible share icon on small screens.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.model.Margins;
import com.ss.android.ugc.detail.holder.UrlHolder;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoBottomBar extends LinearLayout implements ShortVideoBottomBarView {
    /**
     * Read once, when the class loads, from the application's resources; it is the end value of
     * the margin animations in showShareIcons.
     */
    final static int timelineMarginRight = AbsApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.tool_bar_timeline_margin_right);
    /**
     * Cubic curve with control points (0.22, 1) and (0.36, 1): it covers most of the change early
     * and settles gently.
     */
    private static final TimeInterpolator interpolator = PathInterpolatorCompat.create(0.22f, 1.0f, 0.36f, 1.0f);
    DiggLayout likeLayout;
    ImageView timelineShareIcon;
    ImageView turnVideoIcon;
    ImageView weixinShareIcon;
    TextView commentNumText;
    private DiggAnimationView diggAnimationView;
    /**
     * The last AnimatorSet started by showShareIcons. resetViews cancels it so a running fade
     * cannot keep changing alpha after the reset.
     */
    Animator animator;
    TextView commentText;
    ImageView commentIcon;
    private View rootView;
    // 0 after resetViews(), 1 after showShareIcons(); applyShareChannel() only runs in state 2
    int state = 0;
    ToolBarCallback toolBarCallback;
    private final Animator.AnimatorListener animatorListener = new BottomBarAnimationListener(
            ShortVideoBottomBar.this);

    /**
     * Start alpha of every fade-in in showShareIcons.
     */
    private static float getImageViewHideAlpha() {
        return 0;
    }

    /**
     * Full alpha: the turn-video icon is restored to it on reset and fades out from it.
     */
    static float getImageViewTotallyShownAlpha() {
        return 1;
    }

    /**
     * Does nothing if either view is null. Otherwise it passes 0, 20, 0, 20 to the helper,
     * widening the view's touchable area within outArea on two of its edges.
     */
    private static void expandTouchArea(View view, View outArea) {
        if (outArea == null || view == null) {
            return;
        }
        final float num = 20f;
        TouchDelegateHelper.getInstance(view, outArea).delegate(0f, num, 0f, num);
    }

    /**
     * Always false when the force-small-phone setting is on. Otherwise it compares the screen
     * width in dp to 360: 1080 px at density 3.0 is 360 dp and returns true, while 1080 px at
     * density 3.5 is about 308 dp and returns false.
     */
    static boolean isLargeScreen() {
        if (!ArticleAppData.obtainInstance().getDeviceSettings().isForceSmallPhone()) {
            int width = UIUtils.getScreenWidth(AbsApplication.getInst());
            return UIUtils.px2dip(AbsApplication.getInst(), width) >= 360;
        }
        return false;
    }

    /**
     * A null or empty channel posts nothing. Otherwise the channel is wrapped as the url of a
     * UrlHolder and posted on the bus.
     */
    static void postShareChannel(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        UrlHolder urlHolder = new UrlHolder();
        urlHolder.url = channel;
        BusProvider.post(urlHolder);
    }

    public ShortVideoBottomBar(Context context) {
        super(context);
        initViews();
    }

    public ShortVideoBottomBar(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShortVideoBottomBar(Context context, @android.support.annotation.Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public ShortVideoBottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so bus events such as
        // onShareChannelChange arrive only while the bar is attached.
        BusProvider.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.unregister(this);
    }

    final int getTimeLineMargin() {
        MarginLayoutParams params = (MarginLayoutParams) timelineShareIcon.getLayoutParams();
        return params.rightMargin;
    }

    /**
     * Calls setLayoutParams only when the margin actually changes, which avoids a layout request
     * on repeated equal values; setWxMarginRight does the same for the weixin icon.
     */
    void setTimeLineMarginRight(int marginRight) {
        MarginLayoutParams params = (MarginLayoutParams) timelineShareIcon.getLayoutParams();
        if (params.rightMargin != marginRight) {
            params.rightMargin = marginRight;
            timelineShareIcon.setLayoutParams(params);
        }
    }

    final int getWxMargin() {
        MarginLayoutParams params = (MarginLayoutParams) weixinShareIcon.getLayoutParams();
        return params.rightMargin;
    }

    void setWxMarginRight(int marginRight) {
        MarginLayoutParams params = (MarginLayoutParams) weixinShareIcon.getLayoutParams();
        if (params.rightMargin != marginRight) {
            params.rightMargin = marginRight;
            weixinShareIcon.setLayoutParams(params);
        }
    }

    @Override
    public final void reset() {
        resetViews();
        updateTouchDelegates();
    }

    /**
     * Without triggering, it only sets the selected state, with no animation or click logic. With
     * triggering, it calls onDiggClick only when the current digg state differs from liked, so
     * repeating the same value does not toggle it back.
     */
    @Override
    public final void setLikeSelected(boolean liked, boolean needToTriggerDiggLayout) {
        if (!needToTriggerDiggLayout) {
            likeLayout.setSelected(liked);
            return;
        }
        boolean isDiggSelect = likeLayout.isDiggSelect();
        if (isDiggSelect != liked) {
            likeLayout.onDiggClick();
        }
    }

    /**
     * Assigns every view field, so all other methods depend on it having run from a constructor.
     * clickListener is already set here because field initializers run before a constructor body,
     * even though the field is declared last.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.tiktok_bottom_action_layout, this);
        rootView = this;
        commentText = (TextView) findViewById(R.id.comment_video);
        commentText.setOnClickListener(clickListener);
        commentIcon = (ImageView) findViewById(R.id.comments_icon);
        commentIcon.setOnClickListener(clickListener);
        commentNumText = (TextView) findViewById(R.id.comments_num);
        commentNumText.setOnClickListener(clickListener);

        likeLayout = (DiggLayout) findViewById(R.id.iv_like_video);
        likeLayout.setOnClickListener(clickListener);
        likeLayout.setResource(R.drawable.tiktok_digup_tabbar_press_svg, R.drawable.tiktok_digup_tabbar_normal_svg,
                false);
        likeLayout.setTextColor(R.color.ssxinmian7_day, R.color.ssxinzi12_day);
        likeLayout.enableReclick(true);

        turnVideoIcon = (ImageView) findViewById(R.id.turn_video);
        turnVideoIcon.setOnClickListener(clickListener);
        // The turn-video icon is hidden when that share setting is off; resetViews and
        // showShareIcons only show it again when the setting is on.
        if (!DragSearchSettings.getInstance().isHuoshanShareEnabled()) {
            turnVideoIcon.setVisibility(GONE);
        }
        weixinShareIcon = (ImageView) findViewById(R.id.weixin_share_icon);
        weixinShareIcon.setOnClickListener(clickListener);

        timelineShareIcon = (ImageView) findViewById(R.id.timeline_share_icon);
        timelineShareIcon.setOnClickListener(clickListener);

        // With timeline sharing limited, only the weixin icon is used, so its gap margin is
        // removed. Otherwise both icons get the same square size and vertical centring: one set of
        // params carries the right margin, and the other is pinned to the right edge with no
        // margin.
        if (AppSettingsStore.getInstance().isWxLimitTimelineShare()) {
            UIUtils.setViewVisibility(timelineShareIcon, View.GONE);
            setWxMarginRight(0);
        } else {
            FrameLayout.LayoutParams wxParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize
                    (R.dimen.tool_bar_share_icon_height), getResources().getDimensionPixelSize(R.dimen
                    .tool_bar_share_icon_height));
            wxParams.gravity = Gravity.CENTER_VERTICAL;
            wxParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.tool_bar_timeline_margin_right),
                    0);
            FrameLayout.LayoutParams timelineParams = new FrameLayout.LayoutParams
                    (getResources().getDimensionPixelSize
                            (R.dimen.tool_bar_share_icon_height), getResources().getDimensionPixelSize(R.dimen
                            .tool_bar_share_icon_height));
            timelineParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            // Decides which icon sits at the right edge. When weixin comes first, the timeline
            // icon is on the edge and weixin is spaced from it; otherwise the two are swapped.
            if (ArticleAppData.obtainInstance().getAppSettings().getIsWxInFirst()) {
                weixinShareIcon.setLayoutParams(wxParams);
                timelineShareIcon.setLayoutParams(timelineParams);
            } else {
                weixinShareIcon.setLayoutParams(timelineParams);
                timelineShareIcon.setLayoutParams(wxParams);
            }
        }
        // Run after the icons' visibility and layout params are settled, so each control's touch
        // expansion is registered.
        updateTouchDelegates();
    }

    /**
     * Any other stored channel value leaves both icons unchanged. For channel 1 or 2, the one icon
     * shown gets margin 0, so no gap is reserved for the hidden one, and the matching channel name
     * is posted on the bus.
     */
    final void applyShareChannel() {
        // 1: last shared to weixin, 2: last shared to weixin moments
        if (AppSettingsStore.getLastSuccessChannel() == 1) {
            UIUtils.setViewVisibility(weixinShareIcon, View.VISIBLE);
            setWxMarginRight(0);
            postShareChannel("weixin");
            UIUtils.setViewVisibility(timelineShareIcon, View.GONE);
        } else if (AppSettingsStore.getLastSuccessChannel() == 2) {
            UIUtils.setViewVisibility(weixinShareIcon, View.GONE);
            UIUtils.setViewVisibility(timelineShareIcon, View.VISIBLE);
            postShareChannel("weixin_moments");
            setTimeLineMarginRight(0);
        }
    }

    @Subscriber
    public void onShareChannelChange(android.arch.a.a.c event) {
        if (!isLargeScreen()) {
            if (state == 2) {
                applyShareChannel();
            }
        }
    }

    /**
     * Reports the bar's top-left corner in global coordinates. When the bar is not visible, the
     * Margins is returned with left and top never set.
     */
    @Override
    public Margins getNotDoubleClickCoordinate() {
        Margins coordinate = new Margins();
        if (UIUtils.isViewVisible(rootView)) {
            Rect loc = new Rect();
            rootView.getGlobalVisibleRect(loc);
            coordinate.left = loc.left;
            coordinate.top = loc.top;
        }
        return coordinate;
    }

    @Override
    public void setCommentNum(int num) {
        // Negative counts are clamped, so -3 is shown as the display form of 0.
        commentNumText.setText(UIUtils.getDisplayCount(Math.max(0, num)));
    }

    @Override
    public void setDiggAnimationView(DiggAnimationView diggAnimationView) {
        // The view is stored even while likeLayout is still null, but it is only handed to
        // likeLayout when that exists.
        this.diggAnimationView = diggAnimationView;
        if (likeLayout != null) {
            likeLayout.setDiggAnimationView(this.diggAnimationView);
        }
    }

    @Override
    public void setLikeNum(int num) {
        String num2Show = UIUtils.getDisplayCount(Math.max(num, 0));
        likeLayout.setText(num2Show);

    }

    @Override
    public void setToolBarCallback(ToolBarCallback callback) {
        this.toolBarCallback = callback;
    }

    @Override
    public void setVisible(int visibility) {
        this.setVisibility(visibility);
    }

    /**
     * Cancels first so an unfinished fade cannot override the visibility and alpha set below. The
     * turn-video icon is restored to full alpha because showShareIcons fades it to 0.
     */
    @Override
    public final void resetViews() {
        if (animator != null) {
            animator.cancel();
        }
        UIUtils.setViewVisibility(weixinShareIcon, View.GONE);
        UIUtils.setViewVisibility(timelineShareIcon, View.GONE);
        if (DragSearchSettings.getInstance().isHuoshanShareEnabled()) {
            UIUtils.setViewVisibility(turnVideoIcon, View.VISIBLE);
            turnVideoIcon.setAlpha(getImageViewTotallyShownAlpha());
        }
        state = 0;
    }

    @Override
    public final void showShareIcons() {
        if (state == 1 || state == 2) {
            return;
        }
        resetViews();
        List<Animator> animatorList = new ArrayList<>();
        if (DragSearchSettings.getInstance().isHuoshanShareEnabled()) {
            UIUtils.setViewVisibility(turnVideoIcon, View.VISIBLE);
            turnVideoIcon.setAlpha(getImageViewTotallyShownAlpha());
            animatorList.add(ObjectAnimator.ofFloat(turnVideoIcon, View.ALPHA, 1, 0));
        }
        // With timeline sharing limited, only the weixin icon fades in, whatever the screen size.
        if (AppSettingsStore.getInstance().isWxLimitTimelineShare()) {
            UIUtils.setViewVisibility(weixinShareIcon, View.VISIBLE);
            weixinShareIcon.setAlpha(getImageViewHideAlpha());
            animatorList.add(ObjectAnimator.ofFloat(weixinShareIcon, View.ALPHA, 0, 1));
        } else if (isLargeScreen()) {
            if (!ArticleAppData.obtainInstance().getAppSettings().getIsWxInFirst()) {
                UIUtils.setViewVisibility(weixinShareIcon, View.VISIBLE);
                weixinShareIcon.setAlpha(getImageViewHideAlpha());
                animatorList.add(ObjectAnimator.ofFloat(weixinShareIcon, View.ALPHA, 0, 1));
                setTimeLineMarginRight(0);
                UIUtils.setViewVisibility(timelineShareIcon, View.VISIBLE);
                timelineShareIcon.setAlpha(getImageViewHideAlpha());
                animatorList.add(ObjectAnimator.ofFloat(timelineShareIcon, View.ALPHA, 0, 1));
                animatorList.add(ObjectAnimator.ofInt(timelineShareIcon, new TimeLineMarginProperty(this, Integer.class,
                        "marginRight"), 0, timelineMarginRight));
            } else {
                UIUtils.setViewVisibility(timelineShareIcon, View.VISIBLE);
                timelineShareIcon.setAlpha(getImageViewHideAlpha());
                animatorList.add(ObjectAnimator.ofFloat(timelineShareIcon, View.ALPHA, 0, 1));
                setWxMarginRight(0);
                UIUtils.setViewVisibility(weixinShareIcon, View.VISIBLE);
                weixinShareIcon.setAlpha(getImageViewHideAlpha());
                animatorList.add(ObjectAnimator.ofFloat(weixinShareIcon, View.ALPHA, 0, 1));
                animatorList.add(ObjectAnimator.ofInt(weixinShareIcon, new WxMarginProperty(this, Integer.class,
                        "marginRight"), 0, timelineMarginRight));
            }
        } else {
            // On small screens exactly one icon appears: weixin when the last successful channel
            // is 1, otherwise timeline. Its margin is zeroed because no second icon follows it.
            if (AppSettingsStore.getLastSuccessChannel() == 1 || AppSettingsStore.getInstance().isWxLimitTimelineShare()) {
                setWxMarginRight(0);
                UIUtils.setViewVisibility(weixinShareIcon, View.VISIBLE);
                weixinShareIcon.setAlpha(getImageViewHideAlpha());
                animatorList.add(ObjectAnimator.ofFloat(weixinShareIcon, View.ALPHA, 0, 1));
            } else {
                setTimeLineMarginRight(0);
                UIUtils.setViewVisibility(timelineShareIcon, View.VISIBLE);
                timelineShareIcon.setAlpha(getImageViewHideAlpha());
                animatorList.add(ObjectAnimator.ofFloat(timelineShareIcon, View.ALPHA, 0, 1));
            }
        }
        if (!animatorList.isEmpty()) {
            // All fades and margin animations run together for 450 ms on the shared interpolator;
            // the set is kept in animator so resetViews can cancel it.
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animatorList);
            set.setInterpolator(interpolator);
            set.setDuration(450);
            set.addListener(animatorListener);
            animator = set;
            set.start();
        }
        // Set as soon as the animation starts, not when it ends, so a second call during the fade
        // already returns early.
        state = 1;
    }

    final void updateTouchDelegates() {
        // Clears the root's existing delegate before one expansion is added for each of the seven
        // controls.
        rootView.setTouchDelegate(null);
        expandTouchArea(commentText, rootView);
        expandTouchArea(commentIcon, rootView);
        expandTouchArea(commentNumText, rootView);
        expandTouchArea(likeLayout, rootView);
        expandTouchArea(turnVideoIcon, rootView);
        expandTouchArea(weixinShareIcon, rootView);
        expandTouchArea(timelineShareIcon, rootView);
    }

    /**
     * A single debounced listener shared by every control in the bar, built with this bar as its
     * argument.
     */
    private DebouncingOnClickListener clickListener = new BottomBarClickListener(this);
}
