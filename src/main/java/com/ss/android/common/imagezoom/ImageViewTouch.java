/*
 * Displays a drawable through two matrices. A base matrix fits the image to the view and is
 * rebuilt on each new drawable and on layout changes. A supplementary matrix holds the user's zoom
 * and pan. Touches feed a scale detector for pinching and, outside a pinch, a gesture detector for
 * double tap, single tap and drag. Each change to the supplementary matrix is followed by
 * center(), which keeps the image on screen, and applyMatrix(), which sets base times
 * supplementary on the view. Zoom is read from the supplementary matrix alone and kept between 1
 * and MAX_SCALE.
 */
package com.ss.android.common.imagezoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * An image view the user can zoom (pinch or double tap, up to four times) and pan; the image is
 * fitted to the view at rest.
 */
public class ImageViewTouch extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    /**
     * Scratch array reused by getScale for each read.
     */
    private final float[] mValues = new float[9];
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private boolean mFitToWidth;
    private View.OnClickListener mClickListener;
    private DoubleTapListener mDoubleTapListener;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapListener != null) {
                    return mDoubleTapListener.onDoubleTap(ImageViewTouch.this, e);
                }
                toggleZoom(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mClickListener != null) {
                    mClickListener.onClick(ImageViewTouch.this);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging pans only when zoomed past 1.01; at rest it returns false so the drag
                // is reported as not handled.
                if (getScale() > 1.01f) {
                    // The scroll distances are previous minus current position, so they are
                    // negated to move the image with the finger.
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    center();
                    applyMatrix();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts unzoomed and gets a fresh fit.
        mSuppMatrix.reset();
        fitImage();
    }

    /**
     * Shows bitmap (or nothing for null) at rest, unzoomed.
     */
    public void resetImageBitmap(android.graphics.Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refitted only when the bounds changed, since the fit depends only on the view's size.
        if (changed) {
            fitImage();
        }
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        mBaseMatrix.reset();
        // With no drawable, a view not yet laid out, or an image without an intrinsic size, the
        // base matrix stays identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            if (mFitToWidth) {
                // Example: a 500x1000 image in a 1000x800 view scales by 2 to 1000x2000, and dy is
                // max(0, (800-2000)/2) = 0, so its top shows. A 1000x400 image scales by 1 and
                // gets dy = 200, which centres it vertically.
                float scale = getWidth() / src.width();
                float dy = Math.max(0, (getHeight() - src.height() * scale) / 2);
                mBaseMatrix.setScale(scale, scale);
                mBaseMatrix.postTranslate(0, dy);
            } else {
                // CENTER keeps the aspect ratio, fits the whole image inside the view and centres
                // it.
                mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
        }
        applyMatrix();
    }

    /**
     * When set, the image fills the view's width (a tall image starts at its top) instead of
     * fitting inside the view.
     */
    public void setFitToWidth(boolean fitToWidth) {
        mFitToWidth = fitToWidth;
        fitImage();
    }

    public void setMyOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    public void setDoubleTapListener(DoubleTapListener listener) {
        mDoubleTapListener = listener;
    }

    void toggleZoom(MotionEvent e) {
        // When zoomed, this returns to the fitted image; otherwise it doubles the scale around the
        // tap point.
        if (getScale() > 1.01f) {
            mSuppMatrix.reset();
            applyMatrix();
        } else {
            zoomBy(2f, e.getX(), e.getY());
        }
    }

    /**
     * Zooms to scale around the view's centre over durationMs milliseconds.
     */
    public void zoomTo(float scale, float durationMs) {
        final float from = getScale();
        // The target is clamped to between 1 and MAX_SCALE, so asking for 6 animates to 4.
        final float to = Math.max(1f, Math.min(MAX_SCALE, scale));
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration((long) durationMs);
        // Each frame turns the animated absolute scale into a relative factor. At a current scale
        // of 1.5 and an animated value of 2, zoomBy gets 2/1.5.
        animator.addUpdateListener(animation -> zoomBy((Float) animation.getAnimatedValue() / getScale(), getWidth() / 2f, getHeight() / 2f));
        animator.start();
    }

    public float getScale() {
        mSuppMatrix.getValues(mValues);
        // Every scaling of this matrix is uniform and center() only translates, so the x scale
        // alone is the zoom relative to the fitted image.
        return mValues[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // The clamp acts on the resulting scale. At 3, a factor of 2 gives target 4 and an applied
        // factor of 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        mSuppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        center();
        applyMatrix();
    }

    private RectF getImageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Maps the image's own rectangle through the full display matrix to find where it lies in
        // the view.
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    private void center() {
        RectF rect = getImageBounds();
        if (rect == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        // An image narrower than the view is centred. A wider one has any gap at its left or right
        // edge closed. Example: a view 1000 wide with the image spanning 100..1900 has a left gap
        // of 100, so dx is -100.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        // The same rule applies vertically.
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }

    private Matrix getImageViewMatrix() {
        // Base first, then supplementary, so zoom and pan act in view coordinates on the already
        // fitted image.
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    private void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Whether the zoomed image can still move in the direction of a horizontal drag of dx.
     */
    public boolean canScroll(int dx) {
        RectF rect = getImageBounds();
        if (rect == null || getScale() <= 1.01f) {
            return false;
        }
        // A drag with positive dx can still move the image only while its left edge is off screen;
        // any other dx needs the right edge past the view.
        if (dx > 0) {
            return rect.left < 0;
        }
        return rect.right > getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // While a pinch is in progress the gesture detector is skipped, so finger moves during the
        // pinch are not also taken as drags.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Always consumes the event, so the view keeps getting the rest of each gesture.
        return true;
    }

    /**
     * Handles a double tap on a page's image; the default toggles between the fitted image and a
     * two-times zoom at the tap.
     */
    public static class DoubleTapListener {
        public DoubleTapListener(Object page) {
        }

        public boolean onDoubleTap(ImageViewTouch view, MotionEvent e) {
            view.toggleZoom(e);
            return true;
        }
    }
}
