package com.ss.android.newmedia.activity;

import android.os.Bundle;

import com.ss.android.common.app.BaseActivity;
import com.ss.android.newmedia.app.ActivityTransitions;

/**
 * Base of the app's screens: slides in and out with the transition of mActivityAnimType unless
 * the screen chose its own animation.
 */
public class SSActivity extends BaseActivity {
    /**
     * The ActivityTransitions type, set by subclasses before onCreate.
     */
    public int mActivityAnimType = 0;
    /**
     * Set once the activity picked its own animation, so finish() leaves it.
     */
    public boolean mIsOverrideAnimation = false;
    /**
     * Called before onCreate by screens whose layout must keep every level of its view tree; this
     * base class flattens no view tree.
     */
    public void requestDisableOptimizeViewHierarchy() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransitions.overrideForwardTransition(this, mActivityAnimType);
    }

    @Override
    public void finish() {
        super.finish();
        if (!mIsOverrideAnimation) {
            ActivityTransitions.overrideBackTransition(this, mActivityAnimType);
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        mIsOverrideAnimation = true;
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    public void superOverridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }
}
