/*
 * Base header or footer for a pull-to-refresh widget. The constructor inflates the subclass's
 * layout into itself and finds the inner frame, image, label, sub label and progress by id. It
 * then sets gravity and labels from the mode, applies styled attributes and ends in the resting
 * state. Callers drive it through pullToRefresh, releaseToRefresh, onPull, g (refreshing) and i
 * (reset); each sets the label, then hands off to a subclass hook that only animates. A child view
 * the layout lacks stays null, and every use of one here checks for that.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;

/**
 * The header or footer shown while a PullToRefreshBase is pulled: an image, a label, a sub label
 * and a progress bar, inflated from the layout the subclass names. Subclasses animate the image
 * through the hook methods.
 */
public abstract class LoadingLayout extends FrameLayout {
    /**
     * Fixed per instance; picks the label strings, the inner gravity and, in subclasses, the image
     * angles.
     */
    protected final PullToRefreshBase.Mode mode;
    protected final PullToRefreshBase.Orientation scrollDirection;
    private FrameLayout innerLayout;
    protected ImageView b;
    /**
     * The image, label, sub label and progress views found by id in the inflated layout; any may
     * be null.
     */
    protected View c_3;
    protected TextView e_3;
    protected TextView f;
    protected View g;
    protected int k;
    private CharSequence pullLabel;
    private CharSequence refreshingLabel;
    private CharSequence releaseLabel;
    private boolean nightMode;
    private boolean extraEnabled;

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode,
                         PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context);
        this.mode = mode;
        this.scrollDirection = scrollDirection;
        LayoutInflater.from(context).inflate(a(scrollDirection), this);
        // The inner frame is optional: without it gravity is left alone and getContentSize
        // measures this whole view.
        innerLayout = (FrameLayout) findViewById(R.id.fl_inner);
        c_3 = findViewById(R.id.pull_to_refresh_image);
        e_3 = (TextView) findViewById(R.id.pull_to_refresh_text);
        f = (TextView) findViewById(R.id.pull_to_refresh_sub_text);
        g = findViewById(R.id.pull_to_refresh_progress);
        if (innerLayout != null) {
            LayoutParams lp = (LayoutParams) innerLayout.getLayoutParams();
            // PULL_FROM_END gets TOP (vertical) or LEFT (horizontal); any other mode gets BOTTOM
            // or RIGHT.
            lp.gravity = mode == PullToRefreshBase.Mode.PULL_FROM_END
                    ? (scrollDirection == PullToRefreshBase.Orientation.VERTICAL ? Gravity.TOP : Gravity.LEFT)
                    : (scrollDirection == PullToRefreshBase.Orientation.VERTICAL ? Gravity.BOTTOM : Gravity.RIGHT);
        }
        // Only PULL_FROM_END gets the bottom wording; any other mode gets the top-pull strings.
        if (mode == PullToRefreshBase.Mode.PULL_FROM_END) {
            pullLabel = context.getString(R.string.pull_to_refresh_from_bottom_pull_label);
            refreshingLabel = context.getString(R.string.pull_to_refresh_from_bottom_refreshing_label);
            releaseLabel = context.getString(R.string.pull_to_refresh_from_bottom_release_label);
        } else {
            pullLabel = context.getString(R.string.pull_to_refresh_pull_label);
            refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
            releaseLabel = context.getString(R.string.pull_to_refresh_release_label);
        }
        // A styled ptrDrawable wins; when it is unset or resolves to null, the subclass default is
        // loaded instead.
        Drawable drawable = null;
        if (attrs != null) {
            // hasValue guards keep whatever the inflated layout set when an attribute is absent.
            if (attrs.hasValue(com.ss.android.common.R.styleable.PullToRefresh_ptrHeaderBackground)) {
                Drawable background = attrs.getDrawable(com.ss.android.common.R.styleable.PullToRefresh_ptrHeaderBackground);
                if (background != null) {
                    setBackgroundDrawable(background);
                }
            }
            if (attrs.hasValue(com.ss.android.common.R.styleable.PullToRefresh_ptrHeaderTextColor)) {
                ColorStateList colors = attrs.getColorStateList(com.ss.android.common.R.styleable.PullToRefresh_ptrHeaderTextColor);
                if (colors != null) {
                    setTextColor(colors);
                }
            }
            if (attrs.hasValue(com.ss.android.common.R.styleable.PullToRefresh_ptrDrawable)) {
                drawable = attrs.getDrawable(com.ss.android.common.R.styleable.PullToRefresh_ptrDrawable);
            }
        }
        if (drawable == null) {
            drawable = context.getResources().getDrawable(getDefaultDrawableResId());
        }
        // This call and i() below reach subclass hooks before the subclass constructor body has
        // run. Those hooks must not rely on subclass fields; in RotateLoadingLayout, spin is still
        // null here.
        setLoadingDrawable(drawable);
        // Start at rest: pull label shown, image visible, d() applied.
        i();
    }

    /** The layout resource inflated for the given scroll direction. */
    protected abstract int a(PullToRefreshBase.Orientation orientation);

    /** Called when the pull passes into the pull-to-refresh state. */
    protected abstract void a();

    /** Called when refreshing starts. */
    protected abstract void b();

    /** Called when the pull passes the refresh threshold. */
    protected abstract void c();

    /** Called when the layout goes back to its resting state. */
    protected abstract void d();

    /** Called while pulling, with the pulled distance as a share of the layout's size. */
    protected abstract void a(float scaleOfLayout);

    /** Called when a new loading drawable is set. */
    protected abstract void a(Drawable imageDrawable);

    /**
     * Read only when the attributes give no usable ptrDrawable.
     */
    protected abstract int getDefaultDrawableResId();

    /** Sets the display flags; bit 1 marks a layout shown inside the list itself. */
    public void a(int flags) {
        k = flags;
    }

    /** Hides the label, image and progress while keeping the layout's size. */
    public void e() {
        // Label and image always go INVISIBLE, but the sub label and progress change only if
        // VISIBLE. So a progress view left GONE, as FlipLoadingLayout leaves it at rest, stays
        // GONE, and j() will not bring it back.
        setVisible(e_3, false);
        hideIfVisible(f);
        setVisible(c_3, false);
        hideIfVisible(g);
    }

    /** Shows the refreshing label and progress. */
    public void g() {
        // Order matters: label, then the b() hook, then the sub label hidden; a b() that showed
        // the sub label would be undone by that last step.
        if (e_3 != null) {
            e_3.setText(refreshingLabel);
        }
        b();
        setVisible(f, false);
    }

    /** Puts the layout back to its resting state. */
    public void i() {
        if (e_3 != null) {
            e_3.setText(pullLabel);
        }
        // Shown again before d() because e() or a subclass b() may have hidden the image.
        setVisible(c_3, true);
        d();
    }

    /** Shows again the views that e() hid. */
    public void j() {
        // Only INVISIBLE sub label and progress come back, so views that were GONE before e() stay
        // GONE.
        setVisible(e_3, true);
        showIfInvisible(f);
        setVisible(c_3, true);
        showIfInvisible(g);
    }

    /**
     * final, so the label always changes before the hook and subclasses can only change the hook.
     */
    public final void pullToRefresh() {
        if (e_3 != null) {
            e_3.setText(pullLabel);
        }
        a();
    }

    public final void releaseToRefresh() {
        if (e_3 != null) {
            e_3.setText(releaseLabel);
        }
        c();
    }

    /**
     * The share is passed through untouched; RotateLoadingLayout turns 1.0 into 90 degrees.
     */
    public final void onPull(float scaleOfLayout) {
        a(scaleOfLayout);
    }

    public int getContentSize() {
        // Width for HORIZONTAL, height otherwise; both read 0 until the view has been laid out.
        View inner = innerLayout != null ? innerLayout : this;
        return scrollDirection == PullToRefreshBase.Orientation.HORIZONTAL ? inner.getWidth() : inner.getHeight();
    }

    public final void setHeight(int height) {
        // Needs layout params, so call only once the view has a parent; requestLayout applies the
        // new size.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        requestLayout();
    }

    public final void setWidth(int width) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        requestLayout();
    }

    public void setLoadingDrawable(Drawable imageDrawable) {
        // The image is set only when the found view is an ImageView, but the hook runs either way.
        if (c_3 instanceof ImageView) {
            ((ImageView) c_3).setImageDrawable(imageDrawable);
        }
        a(imageDrawable);
    }

    public void setProgressDrawable(Drawable drawable) {
        if (g instanceof ProgressBar) {
            ((ProgressBar) g).setIndeterminateDrawable(drawable);
        }
    }

    /**
     * Stored only; the shown text changes on the next state change that uses this label.
     */
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
    }

    public void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
    }

    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }

    public void setTextColor(int color) {
        // One colour for every state, applied to both label and sub label.
        setTextColor(ColorStateList.valueOf(color));
    }

    private void setTextColor(ColorStateList colors) {
        if (e_3 != null) {
            e_3.setTextColor(colors);
        }
        if (f != null) {
            f.setTextColor(colors);
        }
    }

    public void setTheme(boolean nightMode) {
        this.nightMode = nightMode;
        // Night mode dims the whole layout, children included, to 80% opacity.
        setAlpha(nightMode ? 0.8f : 1f);
    }

    public void setExtraEnabled(boolean enabled) {
        extraEnabled = enabled;
    }

    private static void setVisible(View view, boolean visible) {
        // INVISIBLE, never GONE, so hiding never changes the layout's measured size.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private static void hideIfVisible(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private static void showIfInvisible(View view) {
        if (view != null && view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
