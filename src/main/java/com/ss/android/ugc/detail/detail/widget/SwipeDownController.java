/*
 * Shows and hides a panel in its own application window over the activity by scrolling
 * swipeLayout's content. The constructor measures the layout at screen size and scrolls it by the
 * negative panel height, so hiddenOffset means fully hidden and 0 means fully shown. showPanel and
 * hidePanel run 300 ms offset animators. On these, OffsetUpdateListener does the scrolling, while
 * ShowAnimatorListener and HideAnimatorListener attach or detach the window, set state and notify
 * listener. Drags reported by NewSwipeDownLayout change currentOffset directly, and onTouchUp then
 * finishes with a hide or a show. A hide started by back, by a gesture or by a touch on the
 * content layout posts an IndexedLabel with targetView's id and a reason string.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.holder.IndexedLabel;

public final class SwipeDownController implements NewSwipeDownLayout.SwipeDownListener {
    static final int STATE_SHOWING = 0;
    static final int STATE_HIDING = 1;
    static final int STATE_SHOWN = 2;
    static final int STATE_HIDDEN = 3;
    static final int STATE_DRAGGING = 4;
    private static final long ANIM_DURATION = 300L; // 动画时间
    private static final Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    private static final Interpolator pathInterpolator = PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1f);
    public View targetView;
    public FormAdDialog.FormAdListener listener;
    /**
     * Starts HIDDEN. The two animator listeners and onTouchMove move it between the five STATE_
     * values.
     */
    public int state = STATE_HIDDEN;
    public NewSwipeDownLayout swipeLayout;
    /**
     * The negative measured panel height, e.g. -600 for a 600 px panel; scrolling there moves the
     * panel's content fully out of swipeLayout's bounds.
     */
    public int hiddenOffset;
    /**
     * Kept within [hiddenOffset, 0] by onTouchMove's clamp and by the animators' end points.
     */
    public int currentOffset;
    Activity activity;
    View contentLayout;
    /**
     * Window LayoutParams
     */
    WindowManager.LayoutParams windowParams;
    /**
     * Window manager
     */
    WindowManager windowManager;
    /**
     * Whether the content view is added on screen.
     */
    boolean added = false;
    /**
     * A new animator is built on every show or hide; these fields keep the latest so the opposite
     * call can cancel it while it runs.
     */
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    private AnimatorListenerAdapter showListener =
            new ShowAnimatorListener(this);
    private AnimatorListenerAdapter hideListener =
            new HideAnimatorListener(this);
    private int minFlingVelocity;

    public SwipeDownController(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        contentLayout = inflater.inflate(R.layout.new_swipe_down_layout, null);
        contentLayout.setOnTouchListener(new DismissTouchListener(this));

        swipeLayout = (NewSwipeDownLayout) contentLayout.findViewById(R.id.swipe_down_layout);
        swipeLayout.setSwipeDownListener(this);

        int width = UIUtils.getScreenWidth(activity);
        int height = UIUtils.getScreenHeight(activity);

        // measure once here so the panel height is known.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        // Measuring before the view is attached gives getMeasuredHeight a value for hiddenOffset.
        contentLayout.measure(widthSpec, heightSpec);

        // init offset.
        hiddenOffset = -(swipeLayout.getMeasuredHeight());
        currentOffset = hiddenOffset;
        // Starting scrolled to hiddenOffset keeps the panel out of view when ShowAnimatorListener
        // first adds the window.
        swipeLayout.scrollTo(0, currentOffset);

        // initialize window manager.
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowParams = new WindowManager.LayoutParams();
        windowParams.format = android.graphics.PixelFormat.TRANSPARENT;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        // Keeps the window from resizing when the soft keyboard appears.
        windowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

        minFlingVelocity = ViewConfiguration.get(activity).getScaledMinimumFlingVelocity();
    }


    /**
     * create an offset animator with specified start and end offsets.
     *
     * @param start start offset.
     * @param end   end offset.
     * @return the offset animator.
     */
    private ValueAnimator createOffsetAnimator(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // Each animator gets its own update listener; the callers add the state listener and the
        // interpolator.
        animator.addUpdateListener(new OffsetUpdateListener(this));
        animator.setDuration(ANIM_DURATION);
        return animator;
    }

    @Override
    public final void onBackPressed() {
        // hidePanel returns false when already hiding or hidden, so a label is posted only when
        // this call starts a hide.
        if (hidePanel() && targetView != null) {
            BusProvider.post(new IndexedLabel(targetView.getId(), "android_back_button"));
        }
    }

    @Override
    public final void onTouchUp(float velocityX, float velocityY) {
        // Only a release that follows at least one onTouchMove outside an animation acts here.
        if (state == STATE_DRAGGING) {
            // Example: vx 2000 and vy 300 count as a fling if 2000 is above minFlingVelocity. A
            // leftward or mostly vertical release is never a fling.
            boolean flinged = velocityX > 0 && Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > minFlingVelocity;
            // With hiddenOffset -600, this holds once the offset is below -300, i.e. the panel has
            // been dragged more than halfway toward hidden.
            boolean touchOut = currentOffset < hiddenOffset / 2;
            if (flinged || touchOut) {
                if (hidePanel() && targetView != null) {
                    BusProvider.post(new IndexedLabel(targetView.getId(), "gesture"));
                }
            } else {
                showPanel();
            }
        }
    }

    @Override
    public final boolean onTouchMove(float dy) {
        // Moves during an animation are ignored, so the animator alone drives the offset.
        if (state == STATE_SHOWING || state == STATE_HIDING) {
            return false;
        }
        int oldOffset = currentOffset;
        // The compound assignment truncates the float result toward zero, e.g. offset -100 and dy
        // 30.7 give -130. The two clamps that follow keep it in [hiddenOffset, 0].
        currentOffset -= dy;
        currentOffset = Math.min(currentOffset, 0);
        currentOffset = Math.max(currentOffset, hiddenOffset);
        // State becomes DRAGGING even when clamping leaves the offset unchanged, so onTouchUp
        // still settles the panel.
        state = STATE_DRAGGING;
        if (oldOffset != currentOffset) {
            swipeLayout.scrollTo(0, currentOffset);
            // Returns true only when the panel actually moved.
            return true;
        }

        return false;
    }

    @Override
    public final boolean onTouchDown() {
        if (hidePanel() && targetView != null) {
            BusProvider.post(new IndexedLabel(targetView.getId(), "shadow"));
        }
        return true;
    }

    public final boolean isVisible() {
        // DRAGGING counts as visible. HIDING does not, although the panel stays on screen until
        // the hide ends.
        return state == STATE_SHOWING || state == STATE_SHOWN || state == STATE_DRAGGING;
    }

    /**
     * Animates the panel into view unless it is already shown or showing.
     */
    public final void showPanel() {
        // Cancelling hideAnimator leaves the offset and the window as they are, so reversing a
        // hide continues the show from where the hide stopped. Showing from DRAGGING continues
        // from the dragged offset.
        if (state == STATE_SHOWN || state == STATE_SHOWING) {
            return;
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        // The duration stays 300 ms however short the remaining distance from currentOffset to 0
        // is.
        showAnimator = createOffsetAnimator(currentOffset, 0);
        showAnimator.addListener(showListener);
        showAnimator.setInterpolator(pathInterpolator);
        showAnimator.start();
    }

    public final boolean hidePanel() {
        // Returns true only when it starts a hide, which lets callers post one label per hide.
        if (state == STATE_HIDING || state == STATE_HIDDEN) {
            return false;
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            // Cancelling a show resets the offset to 0 through ShowAnimatorListener, so the hide
            // below starts from fully shown rather than from where the show stopped.
            showAnimator.cancel();
        }
        hideAnimator = createOffsetAnimator(currentOffset, hiddenOffset);
        hideAnimator.addListener(hideListener);
        hideAnimator.setInterpolator(accelerateInterpolator);
        hideAnimator.start();
        return true;
    }
}
