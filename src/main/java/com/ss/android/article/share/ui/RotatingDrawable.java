/*
 * Drawable that wraps another drawable and turns it in fixed angle steps around a pivot, giving a
 * stepped spinner. run advances the angle by 360/segments, invalidates, and reschedules itself
 * after frameDelay ms, so frames continue until stop or setVisible(false) unschedules it. Size,
 * opacity, alpha, color filter, state and padding are forwarded to the wrapped drawable, and the
 * wrapped drawable's callbacks are re-sent with this drawable as the source. RotatingState is the
 * shared ConstantState from which copies are built, each with a fresh wrapped drawable.
 */
package com.ss.android.article.share.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class RotatingDrawable extends Drawable implements Drawable.Callback, Animatable, Runnable {
    /**
     * Degrees per frame: 360 divided by state.segments.
     */
    private float angleStep;
    private boolean mutated;
    /**
     * Current angle in degrees, ranging from 0 up to 360 minus angleStep.
     */
    private float rotation;
    /**
     * Set only by start and stop; frames scheduled by setVisible run regardless of it.
     */
    private boolean running;
    private RotatingState state;

    /**
     * Copy path used by RotatingState.newDrawable: the state constructor clones the wrapped
     * drawable, and setup recomputes angleStep from the copied segments.
     */
    private RotatingDrawable(RotatingState rotatingState, Resources resources) {
        this.state = new RotatingState(rotatingState, this, resources);
        setup();
    }

    /**
     * Defaults: pivot at the centre, 12 segments of 30 degrees and one frame every 100 ms, so a
     * full turn takes 1.2 seconds.
     */
    public RotatingDrawable(Drawable drawable) {
        this.state = new RotatingState(null, this, null);
        this.state.drawable = drawable;
        this.state.pivotX = 0.5f;
        this.state.pivotXRelative = true;
        this.state.pivotY = 0.5f;
        this.state.pivotYRelative = true;
        this.state.segments = 12;
        this.angleStep = 360.0f / ((float) this.state.segments);
        this.state.frameDelay = 100;
        setup();
    }

    /**
     * Delegates to the private constructor; the byte argument is ignored.
     */
    RotatingDrawable(RotatingState rotatingState, Resources resources, byte b) {
        this(rotatingState, resources);
    }

    /**
     * Registers this drawable as the wrapped one's callback, so its invalidation and scheduling
     * requests pass through here; it also turns on bitmap filtering and anti-aliasing for the
     * rotated edges.
     */
    private void setup() {
        this.angleStep = 360.0f / ((float) this.state.segments);
        Drawable drawable = this.state.drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setFilterBitmap(true);
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).setAntiAlias(true);
            }
        }
    }

    /**
     * Unscheduling first keeps at most one frame pending, so repeated start or setVisible calls do
     * not speed up the spin.
     */
    private void scheduleNextFrame() {
        unscheduleSelf(this);
        scheduleSelf(this, SystemClock.uptimeMillis() + ((long) this.state.frameDelay));
    }

    public final void draw(Canvas canvas) {
        // Saving and restoring to the saved count keeps the rotation from affecting later drawing
        // on the same canvas.
        int save = canvas.save();
        RotatingState rotatingState = this.state;
        Drawable drawable = rotatingState.drawable;
        Rect bounds = drawable.getBounds();
        int width = bounds.right - bounds.left;
        int height = bounds.bottom - bounds.top;
        // A relative pivot is a fraction of the size: with bounds 10,10 to 58,58 and pivot 0.5,
        // the turn is around 34,34 once the bounds offset is added.
        float pivotX = rotatingState.pivotXRelative ? ((float) width) * rotatingState.pivotX : rotatingState.pivotX;
        float pivotY = rotatingState.pivotYRelative ? rotatingState.pivotY * ((float) height) : rotatingState.pivotY;
        canvas.rotate(this.rotation, pivotX + ((float) bounds.left), pivotY + ((float) bounds.top));
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    public final int getChangingConfigurations() {
        // ORs together the flags of the base drawable, the stored state and the wrapped drawable.
        return (super.getChangingConfigurations() | this.state.configChanges) | this.state.drawable.getChangingConfigurations();
    }

    @SuppressWarnings("deprecation")
    public final ConstantState getConstantState() {
        RotatingState rotatingState = this.state;
        // Checks once whether the wrapped drawable can be copied and caches the answer; if it
        // cannot, no ConstantState is offered.
        if (!rotatingState.constantStateReady) {
            rotatingState.hasConstantState = rotatingState.drawable.getConstantState() != null;
            rotatingState.constantStateReady = true;
        }
        if (!rotatingState.hasConstantState) {
            return null;
        }
        // Refreshes the stored flags, so copies report the same configuration changes.
        this.state.configChanges = getChangingConfigurations();
        return this.state;
    }

    public final int getIntrinsicHeight() {
        return this.state.drawable.getIntrinsicHeight();
    }

    public final int getIntrinsicWidth() {
        return this.state.drawable.getIntrinsicWidth();
    }

    public final int getOpacity() {
        return this.state.drawable.getOpacity();
    }

    public final boolean getPadding(Rect rect) {
        return this.state.drawable.getPadding(rect);
    }

    @TargetApi(11)
    public final void invalidateDrawable(Drawable drawable) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final boolean isStateful() {
        return this.state.drawable.isStateful();
    }

    @SuppressLint({"NewApi"})
    public final Drawable mutate() {
        // Mutates the wrapped drawable once, and only when the base class mutation returns this
        // drawable.
        if (!this.mutated && super.mutate() == this) {
            this.state.drawable.mutate();
            this.mutated = true;
        }
        return this;
    }

    protected final void onBoundsChange(Rect rect) {
        // The wrapped drawable takes the same bounds, and draw reads them to compute the pivot.
        this.state.drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final void run() {
        // Wraps around before a full turn: with 30-degree steps, 300 goes to 330, and the next
        // step gives 360, which is above 330, so it resets to 0, giving 12 distinct angles.
        this.rotation += this.angleStep;
        if (this.rotation > 360.0f - this.angleStep) {
            this.rotation = 0.0f;
        }
        // Redraws and schedules the next frame unconditionally; stopping depends on unscheduling
        // this runnable.
        invalidateSelf();
        scheduleNextFrame();
    }

    @TargetApi(11)
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, when);
        }
    }

    public final void setAlpha(int alpha) {
        this.state.drawable.setAlpha(alpha);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.drawable.setColorFilter(colorFilter);
    }

    public final boolean setVisible(boolean show, boolean restart) {
        // The wrapped drawable is updated first; super's result tells whether this drawable's
        // visibility changed.
        this.state.drawable.setVisible(show, restart);
        boolean visible = super.setVisible(show, restart);
        if (show) {
            // On becoming visible, or on restart, the spin starts again from 0; hiding cancels the
            // pending frame but keeps both the angle and the running flag.
            if (visible || restart) {
                this.rotation = 0.0f;
                scheduleNextFrame();
            }
        } else {
            unscheduleSelf(this);
        }
        return visible;
    }

    /**
     * Does nothing when already running, so the frame schedule is not reset.
     */
    public final void start() {
        if (!this.running) {
            this.running = true;
            scheduleNextFrame();
        }
    }

    /**
     * Keeps the current angle, so draw shows the last frame until the animation restarts.
     */
    public final void stop() {
        this.running = false;
        unscheduleSelf(this);
    }

    @TargetApi(11)
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }

    /**
     * Holds the shared settings and the wrapped drawable; the two flags record whether the wrapped
     * drawable has a ConstantState.
     */
    static final class RotatingState extends ConstantState {
        int configChanges;
        boolean constantStateReady;
        Drawable drawable;
        boolean hasConstantState;
        int frameDelay;
        float pivotX;
        boolean pivotXRelative;
        float pivotY;
        boolean pivotYRelative;
        int segments;

        public final int getChangingConfigurations() {
            return this.configChanges;
        }

        @SuppressWarnings("deprecation")
        public final Drawable newDrawable() {
            return new RotatingDrawable(this, null, (byte) 0);
        }

        public final Drawable newDrawable(Resources resources) {
            return new RotatingDrawable(this, resources, (byte) 0);
        }

        @SuppressWarnings("deprecation")
        public RotatingState(RotatingState rotatingState, RotatingDrawable rotatingDrawable, Resources resources) {
            // With a null source every field keeps its default, and the public constructor fills
            // them in afterwards.
            if (rotatingState != null) {
                if (resources != null) {
                    // Builds a fresh wrapped drawable from the source's ConstantState, using the
                    // given Resources when present, so copies do not share one instance.
                    this.drawable = rotatingState.drawable.getConstantState().newDrawable(resources);
                } else {
                    this.drawable = rotatingState.drawable.getConstantState().newDrawable();
                }
                this.drawable.setCallback(rotatingDrawable);
                this.pivotXRelative = rotatingState.pivotXRelative;
                this.pivotX = rotatingState.pivotX;
                this.pivotYRelative = rotatingState.pivotYRelative;
                this.pivotY = rotatingState.pivotY;
                this.segments = rotatingState.segments;
                this.frameDelay = rotatingState.frameDelay;
                // A copy's wrapped drawable came from a ConstantState, so the lazy check in
                // getConstantState is skipped.
                this.constantStateReady = true;
                this.hasConstantState = true;
            }
        }
    }
}
