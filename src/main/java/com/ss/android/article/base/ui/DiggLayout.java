/*
 * A digg (like) button built in code: a horizontal LinearLayout holding an ImageView and a
 * TextView. The selected state says whether the user has dug it. Every setter that changes a
 * resource or the mode calls refresh, and so does every setSelected, so the icon, the text colour
 * and the night-mode dimming always match the current state. onDiggClick toggles the state. When a
 * DiggAnimationView has been supplied, a new digg plays its pop over the icon.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.article.base.R;

/**
 * A digg (like) button: an icon and a count side by side. Selected means the user has dug it;
 * the icon and the text colour follow that state and the night mode.
 */
public class DiggLayout extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    /**
     * These four defaults are used until one of the setters below replaces them. The colours are
     * resource ids, resolved in refresh.
     */
    private int selectedImageRes = R.drawable.comment_like_icon_press;
    private int normalImageRes = R.drawable.comment_like_icon;
    private int selectedTextColorRes = R.color.ssxinzi4;
    private int normalTextColorRes = R.color.ssxinzi2;
    private boolean nightMode;
    /**
     * Off by default: a dug button ignores later clicks instead of undoing the digg.
     */
    private boolean reclickEnabled;
    private DiggAnimationView diggAnimationView;

    public DiggLayout(Context context) {
        this(context, null);
    }

    public DiggLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(context);
        textView = new TextView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the default resources at once, so an unselected button shows its normal icon
        // before any setter runs.
        refresh();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    /**
     * Sizes are taken in pixels, not sp, so callers must scale them themselves.
     */
    public void setTextSize(float px) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setDrawablePadding(int padding) {
        ((LayoutParams) textView.getLayoutParams()).leftMargin = padding;
        textView.requestLayout();
    }

    public void setTextColor(int selectedColorRes, int normalColorRes) {
        selectedTextColorRes = selectedColorRes;
        normalTextColorRes = normalColorRes;
        refresh();
    }

    /**
     * The argument order here is normal then selected, the reverse of setResource below. Swapping
     * them would show the dug icon on an undug button.
     */
    public void setDiggImageResource(int normalRes, int selectedRes) {
        normalImageRes = normalRes;
        selectedImageRes = selectedRes;
        refresh();
    }

    public void setResource(int selectedRes, int normalRes, boolean nightMode) {
        selectedImageRes = selectedRes;
        normalImageRes = normalRes;
        this.nightMode = nightMode;
        refresh();
    }

    public void setDiggAnimationView(DiggAnimationView view) {
        diggAnimationView = view;
    }

    public void enableReclick(boolean enable) {
        reclickEnabled = enable;
    }

    public boolean isDiggSelect() {
        return isSelected();
    }

    public void tryRefreshTheme(boolean nightMode) {
        // A no-op when the mode is unchanged, so it can be called on every theme check without
        // reloading resources.
        if (this.nightMode != nightMode) {
            this.nightMode = nightMode;
            refresh();
        }
    }

    /**
     * Digs the button, or undigs it when reclicking is enabled. A new digg plays the animation.
     */
    public void onDiggClick() {
        // Example: with reclick off, a first click selects the button and plays the animation, and
        // a second click returns here with nothing changed. With reclick on, the second click
        // undigs it.
        if (isSelected() && !reclickEnabled) {
            return;
        }
        setSelected(!isSelected());
        // Runs only on the move to selected: undigging never animates, and nothing animates unless
        // setDiggAnimationView was called.
        if (isSelected() && diggAnimationView != null) {
            diggAnimationView.show(imageView);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Overriding setSelected means a state set from outside, for example when a cell is
        // rebound, also updates the icon and colour, not just clicks.
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        // Guards against calls made before the constructor has created the child views, when
        // imageView is still null.
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(isSelected() ? selectedImageRes : normalImageRes);
        textView.setTextColor(getResources().getColor(isSelected() ? selectedTextColorRes : normalTextColorRes));
        // Night mode dims only the icon to half alpha; the count keeps its colour resource.
        imageView.setAlpha(nightMode ? 0.5f : 1f);
    }
}
