/*
 * Enlarges a view's touchable area by registering an ExpandedTouchDelegate on one of its
 * ancestors. Callers first choose the two views with getInstance, which reuses one static helper
 * and overwrites its two fields, and then call delegate, which clears those fields again. A second
 * delegate call without a fresh getInstance therefore does nothing. The rectangle itself is built
 * by ExpandPreDrawListener on the ancestor's next pre-draw, when layout positions exist, and is
 * added to the ancestor's CompositeTouchDelegate so that several views can share one ancestor.
 */
package com.ss.android.article.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Keep;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.UIUtils;

public class TouchDelegateHelper {
    private static TouchDelegateHelper sTouchDelegateHelper;
    private View mAncestorView;
    private View mDelegateView;

    /* Installs the expanded touch area once the ancestor has been laid out. */
    final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        private View ancestorView;
        private int bottom;
        private View delegateView;
        private int left;
        private int right;
        private int top;

        public ExpandPreDrawListener(View delegateView, View ancestorView, int left, int top, int right, int bottom) {
            this.delegateView = delegateView;
            this.ancestorView = ancestorView;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final boolean onPreDraw() {
            // z is never changed, so the method always returns true and the pending draw goes
            // ahead.
            boolean z = true;
            if (this.ancestorView != null) {
                // The listener is removed first so it runs at most once, even when the location
                // lookup below fails and nothing is installed.
                this.ancestorView.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] loc = UIUtils.getLocationInAncestor(this.delegateView, this.ancestorView);
                if (loc != null) {
                    Rect rect = new Rect();
                    // The view's bounds in ancestor coordinates are pushed out by the pixel
                    // margins, e.g. a location of (40,100), a 20x20 view and margins of 10 give
                    // (30,90,70,130).
                    rect.left = loc[0] - this.left;
                    rect.top = loc[1] - this.top;
                    rect.right = (loc[0] + this.delegateView.getWidth()) + this.right;
                    rect.bottom = (loc[1] + this.delegateView.getHeight()) + this.bottom;
                    ExpandedTouchDelegate delegate = new ExpandedTouchDelegate(rect, this.delegateView);
                    // An existing CompositeTouchDelegate is extended. A missing TouchDelegate, or
                    // one of another kind, on the ancestor is replaced by a new composite holding
                    // this delegate.
                    if (this.ancestorView.getTouchDelegate() instanceof CompositeTouchDelegate) {
                        ((CompositeTouchDelegate) this.ancestorView.getTouchDelegate()).addDelegate(delegate);
                    } else {
                        CompositeTouchDelegate delegateAction = new CompositeTouchDelegate(this.ancestorView);
                        delegateAction.addDelegate(delegate);
                        this.ancestorView.setTouchDelegate(delegateAction);
                    }
                    this.delegateView = null;
                    this.ancestorView = null;
                }
            }
            return z;
        }
    }

    private TouchDelegateHelper(View delegateView) {
        this.mDelegateView = delegateView;
        this.mAncestorView = getParentView(delegateView);
    }

    private TouchDelegateHelper(View delegateView, View ancestorView) {
        this.mDelegateView = delegateView;
        this.mAncestorView = ancestorView;
    }

    /**
     * Climbs the given number of parents, so 0 or a negative count returns v itself. Once the
     * chain leaves the View hierarchy, the result stays null.
     */
    public static View getAncestorView(View v, int generation) {
        View view = v;
        while (generation > 0) {
            view = getParentView(view);
            generation--;
        }
        return view;
    }

    public static View getGrandParentView(View v) {
        return getParentView(getParentView(v));
    }

    /**
     * Uses one shared helper: each call retargets it to delegateView and that view's direct
     * parent, so callers that interleave overwrite each other's targets.
     */
    public static TouchDelegateHelper getInstance(View delegateView) {
        if (sTouchDelegateHelper == null) {
            sTouchDelegateHelper = new TouchDelegateHelper(delegateView);
            return sTouchDelegateHelper;
        }
        sTouchDelegateHelper.mDelegateView = delegateView;
        sTouchDelegateHelper.mAncestorView = getParentView(delegateView);
        return sTouchDelegateHelper;
    }

    @Keep
    public static TouchDelegateHelper getInstance(View delegateView, View ancestorView) {
        if (sTouchDelegateHelper == null) {
            sTouchDelegateHelper = new TouchDelegateHelper(delegateView, ancestorView);
            return sTouchDelegateHelper;
        }
        sTouchDelegateHelper.mDelegateView = delegateView;
        sTouchDelegateHelper.mAncestorView = ancestorView;
        return sTouchDelegateHelper;
    }

    public static View getParentView(View v) {
        // Returns null for a null view, or when the parent is not a View, as at the root of a
        // hierarchy.
        return (v == null || !(v.getParent() instanceof View)) ? null : (View) v.getParent();
    }

    /**
     * Walks up getParent from v, not counting v itself, until it meets ancestorView or a parent
     * that is not a View.
     */
    private boolean isAncestor(View v, View ancestorView) {
        boolean z = false;
        View view = v;
        while (true) {
            ViewParent parent = view.getParent();
            if (parent == ancestorView) {
                z = true;
                break;
            } else if (!(parent instanceof View)) {
                break;
            } else {
                view = (View) parent;
            }
        }
        return z;
    }

    public void delegate(float expandSize) {
        delegate(expandSize, expandSize, expandSize, expandSize);
    }

    public void delegate(float horizontal, float vertical) {
        delegate(horizontal, vertical, horizontal, vertical);
    }

    @Keep
    public void delegate(float left, float top, float right, float bottom) {
        // Nothing happens unless both views are set and ancestorView really contains the delegate
        // view. The margins are converted with UIUtils.dip2Px and truncated to int before the
        // listener is queued.
        if (this.mDelegateView != null && this.mAncestorView != null && isAncestor(this.mDelegateView, this.mAncestorView)) {
            Context context = this.mDelegateView.getContext();
            ExpandPreDrawListener listener = new ExpandPreDrawListener(this.mDelegateView, this.mAncestorView, (int) UIUtils.dip2Px(context, left), (int) UIUtils.dip2Px(context, top), (int) UIUtils.dip2Px(context, right), (int) UIUtils.dip2Px(context, bottom));
            this.mAncestorView.getViewTreeObserver().addOnPreDrawListener(listener);
            this.mAncestorView = null;
            this.mDelegateView = null;
        }
    }
}
