/*
 * Loading indicator whose four dots pulse in alpha one after another, forming a repeating wave.
 * init inflates the dot layout as the only child and reads the gravity attribute; onFinishInflate
 * then looks up the dots and marks the view ready. startFlash builds the animator set once and
 * starts it. stopFlash cancels it on detach and whenever the view is set non-visible, so callers
 * must call startFlash again after showing the view. onLayout centers the content when gravity is
 * 2.
 */
package com.ss.android.article.base.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ss.android.article.base.R;

/**
 * 闪光loading控件
 */
public class LoadingFlashView extends FrameLayout {
    /**
     * 第一个闪动的点
     */
    public ImageView flashImage1;
    /**
     * 第二个闪动的点
     */
    public ImageView flashImage2;
    /**
     * 第三个闪动的点
     */
    public ImageView flashImage3;
    /**
     * 第四个闪动的点
     */
    public ImageView flashImage4;
    /** 绘制闪光内容的view */
    private View contentView;
    /** 是否inflated view */
    private boolean inflated;
    /** 闪光点渐变动画的set，统一播放 */
    private AnimatorSet animatorSet;
    /** 闪光图片的位置 */
    private int imageGravity;
    /**
     * The framework calls onFinishInflate only for views inflated from XML, so on an instance made
     * with this constructor inflated stays false and startFlash returns early.
     */
    public LoadingFlashView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LoadingFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LoadingFlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // With attachToRoot false, inflate returns the layout's own root, so contentView is the
        // view onLayout positions; addView below then makes it this view's child.
        contentView = LayoutInflater.from(context).inflate(R.layout.loading_flash_view, this, false);
        if (attributeSet != null) {
            TypedArray attr = context.obtainStyledAttributes(attributeSet, R.styleable.LoadingFlashView, defStyleAttr, 0);
            // Without attributes, imageGravity keeps the field default 0; with attributes but no
            // flash_image_gravity it becomes 1. Only 2 changes layout.
            imageGravity = attr.getInt(R.styleable.LoadingFlashView_flash_image_gravity, 1);
            attr.recycle();
        }
        addView(contentView);
    }

    public final void startFlash() {
        // The call does nothing while hidden, or before onFinishInflate has
        // found the dots, so callers must call it again later.
        if (getVisibility() != View.VISIBLE || !inflated) {
            return;
        }
        // Built on the first call that passes the guard and reused after that, so repeated calls
        // never stack animators.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Each dot fades from full to half alpha over 500 ms, then reverses, repeating
            // forever.
            ObjectAnimator flashAnim1 =
                    ObjectAnimator.ofFloat(flashImage1, "alpha", new float[]{1.0F, 0.5F}).setDuration(500L);
            ObjectAnimator flashAnim2 =
                    ObjectAnimator.ofFloat(flashImage2, "alpha", new float[]{1.0F, 0.5F}).setDuration(500L);
            ObjectAnimator flashAnim3 =
                    ObjectAnimator.ofFloat(flashImage3, "alpha", new float[]{1.0F, 0.5F}).setDuration(500L);
            ObjectAnimator flashAnim4 =
                    ObjectAnimator.ofFloat(flashImage4, "alpha", new float[]{1.0F, 0.5F}).setDuration(500L);

            // Staggered by 100 ms: dot 4 starts fading at 300 ms and first reaches half alpha at
            // 800 ms, so the dim point travels across the dots.
            flashAnim1.setStartDelay(0L);
            flashAnim2.setStartDelay(100L);
            flashAnim3.setStartDelay(200L);
            flashAnim4.setStartDelay(300L);
            flashAnim1.setRepeatMode(ValueAnimator.REVERSE);
            flashAnim2.setRepeatMode(ValueAnimator.REVERSE);
            flashAnim3.setRepeatMode(ValueAnimator.REVERSE);
            flashAnim4.setRepeatMode(ValueAnimator.REVERSE);
            flashAnim1.setRepeatCount(ValueAnimator.INFINITE);
            flashAnim2.setRepeatCount(ValueAnimator.INFINITE);
            flashAnim3.setRepeatCount(ValueAnimator.INFINITE);
            flashAnim4.setRepeatCount(ValueAnimator.INFINITE);

            animatorSet.playTogether(flashAnim1, flashAnim2, flashAnim3, flashAnim4);
        }
        // Skips start when the set is already started or running, so calling startFlash twice
        // doesn't restart the wave.
        if (!animatorSet.isRunning() && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    /**
     * Acts only on a set that exists and is started or running; the set itself is kept for reuse
     * by the next startFlash.
     */
    public final void stopFlash() {
        if (animatorSet != null && (animatorSet.isRunning() || animatorSet.isStarted())) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFlash();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        flashImage1 = (ImageView) findViewById(R.id.load1);
        flashImage2 = (ImageView) findViewById(R.id.load2);
        flashImage3 = (ImageView) findViewById(R.id.load3);
        flashImage4 = (ImageView) findViewById(R.id.load4);
        inflated = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centers the content within this view's own bounds; a width of 300 and content of 100
        // give left 100 and right 200. Any other gravity defers to FrameLayout.
        if (this.imageGravity == 2) {
            l = ((r - l) - contentView.getMeasuredWidth()) / 2;
            t = ((b - t) - contentView.getMeasuredHeight()) / 2;
            r = contentView.getMeasuredWidth() + l;
            b = contentView.getMeasuredHeight() + t;
            contentView.layout(l, t, r, b);
            return;
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible again doesn't restart the animation; that needs a startFlash call.
        if (visibility != VISIBLE) {
            stopFlash();
        }
    }
}
