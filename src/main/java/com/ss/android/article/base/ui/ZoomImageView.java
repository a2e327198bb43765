/*
 * Draws a picture through two matrices: baseMatrix fits it to the view, and zoomMatrix holds the
 * user's zoom and pan in view coordinates. onDraw applies zoomMatrix to everything the hierarchy
 * draws, then baseMatrix to the picture. Pinches and double taps go through zoomBy and drags
 * through onScroll; both end in clampTranslation, which keeps content covering the view. scale
 * tracks the total zoom between 1 and 4. While it is above 1, the parent is asked not to intercept
 * touches, so pans reach this view.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeView;

/**
 * A drawee view over any hierarchy that shows the picture its hierarchy hands to
 * setImageDrawable, fitted to the screen or to the width, and lets the user zoom (pinch, double
 * tap) and pan it. A single tap goes to the listener set with setMyOnClickListener.
 */
public class ZoomImageView extends DraweeView<DraweeHierarchy> {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /** The picture shown; the controller that loaded it stays attached and keeps it alive. */
    private Drawable picture;
    private boolean fitToWidth;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom held in zoomMatrix, kept in 1..MAX_SCALE by zoomBy and set back to 1 by
     * resetZoom.
     */
    private float scale = 1f;
    private OnClickListener myOnClickListener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(ZoomImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // From the fitted size a double tap zooms 2x about the tap point; from any zoom it
                // returns to the fit.
                if (isAtOriginalScale()) {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                } else {
                    resetZoom();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isAtOriginalScale()) {
                    // Unzoomed drags are not taken, so a parent may scroll instead.
                    return false;
                }
                // The distances run from the previous event to this one, so negating them moves
                // the content with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                clampTranslation();
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so zoomBy multiplies it into
                // the total.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * While a controller drives this view, the picture is kept and drawn here instead of replacing
     * the controller, which DraweeView would otherwise drop.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        // Without a controller the normal DraweeView path is used.
        if (getController() == null) {
            super.setImageDrawable(drawable);
            return;
        }
        if (picture != null) {
            // Detaches the old picture so its invalidations stop reaching this view.
            picture.setCallback(null);
        }
        picture = drawable;
        if (picture != null) {
            // Drawn at its intrinsic size, with a negative (unknown) size taken as 0; fitting is
            // left to baseMatrix.
            picture.setBounds(0, 0, Math.max(picture.getIntrinsicWidth(), 0), Math.max(picture.getIntrinsicHeight(), 0));
            // With this callback and verifyDrawable, an animated picture can redraw this view.
            picture.setCallback(this);
        }
        fitPicture();
        invalidate();
    }

    public void setFitToScreen(boolean fitToScreen) {
        // Only true has an effect; false leaves the mode as it is.
        if (fitToScreen) {
            fitToWidth = false;
            fitPicture();
            invalidate();
        }
    }

    /**
     * When set, the picture fills the width (a tall one starts at its top) instead of fitting in
     * the view.
     */
    public void setFitToWidth(boolean fitToWidth) {
        this.fitToWidth = fitToWidth;
        fitPicture();
        invalidate();
    }

    public void setMyOnClickListener(OnClickListener listener) {
        myOnClickListener = listener;
    }

    public boolean isAtOriginalScale() {
        // The small tolerance absorbs float drift from pinches that come back near 1.
        return scale <= 1.01f;
    }

    public void resetZoom() {
        zoomMatrix.reset();
        scale = 1f;
        invalidate();
    }

    private void fitPicture() {
        baseMatrix.reset();
        // Without a view size or a picture size the base matrix stays identity; onSizeChanged fits
        // again once a size is known.
        if (picture == null || getWidth() <= 0 || getHeight() <= 0
                || picture.getIntrinsicWidth() <= 0 || picture.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
        if (fitToWidth) {
            // For a 1080x1920 view and a 540x2000 picture, fit is 2 and the height of 4000 exceeds
            // 1920, so the offset is 0 and the top shows. A 540x400 picture becomes 800 tall and
            // is centred at 560.
            float fit = getWidth() / src.width();
            baseMatrix.setScale(fit, fit);
            baseMatrix.postTranslate(0, Math.max(0, (getHeight() - src.height() * fit) / 2));
        } else {
            // Keeps the aspect ratio and centres the whole picture inside the view.
            baseMatrix.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The new total is clamped to 1..4 and the step recomputed from it: at scale 3, a factor
        // of 2 gives target 4 and a step of 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        clampTranslation();
        invalidate();
    }

    /**
     * Keeps the zoomed view and fitted picture covering the view's bounds.
     */
    private void clampTranslation() {
        // The area that must keep covering the view is the view rect joined with the fitted
        // picture, so a picture taller than the view can be panned over its whole extent.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (picture != null) {
            RectF content = new RectF(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
            baseMatrix.mapRect(content);
            rect.union(content);
        }
        zoomMatrix.mapRect(rect);
        // A gap on the left or top is closed first, otherwise one on the right or bottom. A
        // 1000-wide view zoomed 2x about its centre spans -500..1500; dragging 600 to the right
        // makes left 100, so dx is -100.
        float dx = rect.left > 0 ? -rect.left : rect.right < getWidth() ? getWidth() - rect.right : 0;
        float dy = rect.top > 0 ? -rect.top : rect.bottom < getHeight() ? getHeight() - rect.bottom : 0;
        zoomMatrix.postTranslate(dx, dy);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits the picture to the new size; the zoom is kept.
        fitPicture();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == picture || super.verifyDrawable(who);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // Both detectors see every event, since the compound or does not short-circuit.
        handled |= gestureDetector.onTouchEvent(event);
        if (!isAtOriginalScale() && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();
        // The zoom applies to the hierarchy's drawing too; the picture then also gets baseMatrix
        // inside it.
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        if (picture != null) {
            canvas.concat(baseMatrix);
            picture.draw(canvas);
        }
        canvas.restoreToCount(count);
    }
}
