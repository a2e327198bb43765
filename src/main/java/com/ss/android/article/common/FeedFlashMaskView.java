/*
 * Placeholder mask view that fills itself, at half alpha, with a two-colour mirrored gradient
 * shifted sideways by shineOffset. startShining runs a looping animator from 0 to 1 that drives
 * updateListener. stopShining removes the listener and cancels the animator, and it runs when the
 * view is detached or set to GONE. The animator is created lazily and reused across every start
 * and stop.
 */
package com.ss.android.article.common;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ss.android.article.base.R;

public class FeedFlashMaskView extends View {

    private Paint maskPaint;
    private ValueAnimator shiningAnimator;
    /**
     * Created once per view and re-added on each start, because stopShining removes every update
     * listener.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener = new ShimmerUpdateListener(this);
    /**
     * onDraw only reads this value, using it as the horizontal start of the gradient in pixels.
     */
    int shineOffset;

    public FeedFlashMaskView(Context context) {
        super(context);
        initPaint();

    }

    public FeedFlashMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FeedFlashMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        maskPaint = new Paint();
        // 128 out of 255 makes the mask roughly half transparent.
        maskPaint.setAlpha(128);
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setFilterBitmap(true);
    }

    private Animator getShiningAnimator() {
        if(shiningAnimator != null)
            return shiningAnimator;
        else {
            // Each cycle lasts 2000 ms and restarts from 0 forever until it is cancelled.
            shiningAnimator = ValueAnimator.ofFloat(0, 1);
            shiningAnimator.setDuration(2000);
            shiningAnimator.setFloatValues();
            shiningAnimator.setRepeatCount(ValueAnimator.INFINITE);
            shiningAnimator.setRepeatMode(ValueAnimator.RESTART);
            shiningAnimator.addUpdateListener(updateListener);
            return shiningAnimator;
        }

    }

    public final void startShining() {
        if(getShiningAnimator() != null) {
            // Removing and then adding leaves exactly one copy of updateListener, whatever earlier
            // starts or stops did.
            shiningAnimator.removeAllUpdateListeners();
            shiningAnimator.addUpdateListener(updateListener);
            shiningAnimator.start();
         }
    }

    public final void stopShining() {
        if(shiningAnimator != null) {
            shiningAnimator.removeAllUpdateListeners();
            shiningAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopShining();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] color = new int[]{getResources().getColor(R.color.feed_place_holder_mask_edge), getResources().getColor(R.color.feed_place_holder_gray)};
        // The gradient runs one view width diagonally from shineOffset, and MIRROR reflects it
        // beyond that span, so any offset still fills the whole rectangle.
        maskPaint.setShader(new LinearGradient(shineOffset, 0, shineOffset + this.getWidth(), getHeight(),
                color, null, Shader.TileMode.MIRROR));
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.GONE) {
            stopShining();
        }
    }

}
