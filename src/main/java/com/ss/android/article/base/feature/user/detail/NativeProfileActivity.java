/*
 * Hosts a single ProfileFragment and reshapes touch input around it before normal dispatch. Every
 * touch first goes to the gesture detector, whose fling callback drives the fragment's
 * scrollDownLayout. A down touch may then close the fragment's bottom dialog, and a mostly
 * vertical move scrolls scrollDownLayout within its offsets. The fragment is built from the
 * launching intent's extras in onCreate and replaced on each new intent.
 */
package com.ss.android.article.base.feature.user.detail;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.common.StayTaskActivity;
import com.ss.android.article.common.view.ProfileScrollDownLayout;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.mine.R;

public class NativeProfileActivity extends StayTaskActivity {
    /**
     * The current fragment. ProfileFlingListener reads it, and it is replaced on every new intent.
     */
    ProfileFragment fragment;

    {
        new ArgbEvaluator();
    }
    private final GestureDetector.OnGestureListener gestureListener = new ProfileFlingListener(this);
    private GestureDetector gestureDetector;
    /**
     * Coordinates of the previous touch event in the gesture. They are updated on every move, so
     * move deltas are measured per event, not from the first down.
     */
    private float downX = 0;
    private float downY = 0;

    private void loadProfileFragment(Intent intent) {
        fragment = new ProfileFragment();
        fragment.setArguments(intent.getExtras());
        // Replaces any fragment already in the container, so a new intent swaps in a fresh
        // profile. commitAllowingStateLoss lets this run even after the activity state has been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.native_profile_layout, fragment)
                                         .commitAllowingStateLoss();
    }

    public static void resetScrollState() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The null check covers touches that arrive before onCreate has built the detector.
        if (gestureDetector != null)
            gestureDetector.onTouchEvent(ev);
        boolean verticalMove = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (fragment != null) {
                    ProfileFragment profileFragment = fragment;
                    boolean dismissedBottomDialog = false;
                    // A touch above the bottom tabs and outside the bottom dialog closes the dialog
                    if (profileFragment.bottomDialogLayout != null
                            && profileFragment.bottomDialogLayout.getVisibility() != View.GONE
                            && profileFragment.bottomTabLayout != null
                            && profileFragment.bottomTabLayout.getVisibility() != View.GONE) {
                        // The dialog closes only when the touch is not inside the bottom tab band
                        // at the screen's foot (below screen height minus tab layout height) and
                        // is outside the dialog's left, right, top or bottom bounds.
                        if (!(ev.getY() > UIUtils.getScreenHeight(profileFragment.getContext())
                                - profileFragment.bottomTabLayout.getHeight())
                                && (ev.getX() < profileFragment.bottomDialogLayout.getLeft()
                                || ev.getX() > profileFragment.bottomDialogLayout.getRight()
                                || ev.getY() < profileFragment.bottomDialogLayout.getTop()
                                || ev.getY() > profileFragment.bottomDialogLayout.getBottom())) {
                            UIUtils.setViewVisibility(profileFragment.bottomDialogLayout, View.GONE);
                            dismissedBottomDialog = true;
                        }
                    }
                    if (dismissedBottomDialog) {
                        // Returning before super keeps this down from reaching any view, so the
                        // tap that closes the dialog does not also press what lies under it.
                        return false;
                    }
                }
                float x = ev.getX();
                float y = ev.getY();
                if (fragment != null) {
                    ProfileFragment profileFragment = fragment;
                    boolean tabStripScrolled = false;
                    if (profileFragment.tabStrip != null && profileFragment.tabStrip.getVisibility() == View.VISIBLE) {
                        int[] location = new int[2];
                        profileFragment.tabStrip.getLocationOnScreen(location);
                        // True when the down is inside the tab strip horizontally and within its
                        // on-screen vertical band while the strip is scrolled sideways.
                        tabStripScrolled = x >= profileFragment.tabStrip.getLeft()
                                && x < profileFragment.tabStrip.getRight()
                                && y >= location[1]
                                && y < location[1] + profileFragment.tabStrip.getHeight()
                                && profileFragment.tabStrip.getScrollX() > 0;
                    }
                    if (!tabStripScrolled && profileFragment.headerContainer != null
                            && profileFragment.scrollDownLayout != null) {
                        if (profileFragment.scrollDownLayout.getCurrentStatus() == ProfileScrollDownLayout.Status.OPENED
                                && x >= profileFragment.headerContainer.getTop()
                                && x <= profileFragment.headerContainer.getBottom()
                                && y >= profileFragment.headerContainer.getLeft()) {
                            profileFragment.headerContainer.getRight();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A move counts as vertical when dy is more than dx. For example, dx 3 and dy 5
                // gives 1.67. Zero dx also counts as vertical, including a move with no motion at
                // all.
                if (dx == 0 || dy / dx > 1) {
                    verticalMove = true;
                }
                if (fragment != null && verticalMove) {
                    ProfileFragment profileFragment = fragment;
                    // Positive when the finger moves up. For example, previous y 500 and current y
                    // 470 gives 30, which scrolls the layout content up by 30.
                    float distance = downY - ev.getY();
                    // Scrolls only if the new scrollY stays within -maxOffset to -minOffset and
                    // the touch y is not greater than -scrollY. For example, scrollY -400 plus 30
                    // gives -370, which must lie in that range.
                    if (profileFragment.scrollDownLayout != null
                            && !(profileFragment.scrollDownLayout.getScrollY() + distance
                                    < -profileFragment.scrollDownLayout.getMaxOffset())
                            && !(profileFragment.scrollDownLayout.getScrollY() + distance
                                    > -profileFragment.scrollDownLayout.getMinOffset())
                            && !(ev.getY() > -profileFragment.scrollDownLayout.getScrollY())) {
                        profileFragment.scrollDownLayout.scrollByWithStatus(0, (int) distance);
                    }
                }
                downX = ev.getX();
                downY = ev.getY();
                break;
        }
        // Apart from a dismissed dialog, every event still goes through normal dispatch after this
        // handling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_profile_activity);
        // The fragment is loaded before the detector is created. dispatchTouchEvent tolerates a
        // null detector in between.
        loadProfileFragment(getIntent());
        gestureDetector = new GestureDetector(this, gestureListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadProfileFragment(intent);
    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        ImmersedStatusBarHelper.ImmersedStatusBarConfig config = new ImmersedStatusBarHelper.ImmersedStatusBarConfig();
        // A translucent status bar lets the profile header draw beneath it.
        config.translucent = true;
        return config;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Fills in a default source of pgc_homepage on the outgoing intent only when the caller
        // left enter_from empty or unset.
        if (android.text.TextUtils.isEmpty(intent.getStringExtra("enter_from"))) {
            intent.putExtra("enter_from", "pgc_homepage");
        }
        super.startActivityForResult(intent, requestCode, options);
    }

}
