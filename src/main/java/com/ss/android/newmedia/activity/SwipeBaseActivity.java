/*
 * Base screen with an optional title bar, back button, night-mode overlay and swipe-back overlay.
 * onCreate runs onCreateHook before the superclass, sets the layout from getLayout, and only then
 * calls init, which looks up the views by id and wires BackClickListener and SwipeBackListener.
 * Any of these views may be missing from a layout, so the title helpers check for null. Subclasses
 * change behaviour by overriding getLayout, the background resources, useSwipe, useSwipeRight and
 * onBackBtnClick.
 */
package com.ss.android.newmedia.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ss.android.common.R;
import com.ss.android.common.ui.view.SwipeOverlayFrameLayout;
import com.ss.android.theme.ThemeConfig;

public class SwipeBaseActivity extends SSActivity {
    /**
     * BACK_ANIMATION_ACTIVITY and BACK_ANIMATION_DEFAULT share the value 0, as do ORIENTATION_AUTO
     * and ORIENTATION_DEFAULT.
     */
    public static final int BACK_ANIMATION_ACTIVITY = 0;
    public static final int BACK_ANIMATION_DEFAULT = 0;
    public static final int BACK_ANIMATION_VIEW = 1;
    public static final int ORIENTATION_AUTO = 0;
    public static final int ORIENTATION_DEFAULT = 0;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static final int ORIENTATION_PORTRAIT = 1;
    protected static final int THEME_MODE_DAYNIGHT = 0;
    protected static final int THEME_MODE_NONE = 1;
    protected static final int THEME_MODE_OVERLAY = 2;
    public TextView mBackBtn;
    public View mNightModeOverlay;
    public TextView mRightBtn;
    protected ProgressBar mRightProgress;
    public View mRootView;
    public SwipeOverlayFrameLayout mSwipeOverlay;
    public ViewGroup mTitleBar;
    public TextView mTitleView;
    private boolean mFinishAnimating;
    public boolean mIsNightMode;

    public SwipeBaseActivity() {
        this.mIsNightMode = false;
        this.mFinishAnimating = false;
    }

    protected int getDayBackgroundRes() {
        return R.color.default_window_bg;
    }

    protected int getLayout() {
        return R.layout.fragment_activity;
    }

    protected int getNightBackgroundRes() {
        return R.color.default_window_bg_night;
    }

    public void hideTitleBar() {
        if (this.mTitleBar != null) {
            this.mTitleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setContentView, since every lookup searches the current layout. The title
     * bar's children are looked up only inside it, so without a title bar all four stay null.
     */
    protected void init() {
        this.mRootView = this.findViewById(R.id.root_view);
        this.mTitleBar = (ViewGroup) this.findViewById(R.id.title_bar);
        this.mNightModeOverlay = this.findViewById(R.id.night_mode_overlay);
        if (this.mTitleBar != null) {
            this.mBackBtn = (TextView) this.mTitleBar.findViewById(R.id.back);
            this.mRightBtn = (TextView) this.mTitleBar.findViewById(R.id.right_text);
            this.mTitleView = (TextView) this.mTitleBar.findViewById(R.id.title);
            this.mRightProgress = (ProgressBar) this.mTitleBar.findViewById(R.id.right_progress);
        }

        if (this.mBackBtn != null) {
            this.mBackBtn.setOnClickListener(new BackClickListener(this));
        }

        // Only a view of the expected overlay class is kept; any other view with this id is
        // ignored.
        View view = this.findViewById(R.id.swipe_overlay);
        if (view != null && view instanceof SwipeOverlayFrameLayout) {
            this.mSwipeOverlay = (SwipeOverlayFrameLayout) view;
        }

        // useSwipe is read once here, so changing its answer later does not attach or detach the
        // listener, though SwipeBackListener reads it again on each swipe.
        if (this.useSwipe() && this.mSwipeOverlay != null) {
            this.mSwipeOverlay.setOnSwipeListener(new SwipeBackListener(this));
        }

    }

    protected void onBackBtnClick() {
        this.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set, which is why the hook runs
        // first.
        this.onCreateHook();
        super.onCreate(savedInstanceState);

        try {
            this.setContentView(this.getLayout());
        } catch (Resources.NotFoundException nfe) {
            nfe.printStackTrace();
            this.finish();
            return;
        }

        this.init();
    }

    protected void onCreateHook() {
        this.supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.tryRefreshTheme();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (this.mTitleView != null) {
            this.mTitleView.setText(title);
        }

    }

    public void showTitleBar() {
        if (this.mTitleBar != null) {
            this.mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on each resume and leaves mIsNightMode false.
     */
    protected void tryRefreshTheme() {
        ThemeConfig.isNightModeToggled();
        if (this.mIsNightMode) {
            this.mIsNightMode = false;
        }
    }

    protected boolean useSwipe() {
        return true;
    }

    /**
     * With true, only a right swipe goes back; with false, only a left swipe does.
     */
    protected boolean useSwipeRight() {
        return true;
    }
}
