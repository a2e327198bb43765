/*
 * Runs once, just before the score explanation dialog's text view is first drawn, and caps that
 * view at 250dp with scrolling when its measured text is taller; it works on the dialog's
 * package-private contentView, which onCreate sets before registering this listener.
 */
package com.ss.android.polaris.adapter;

import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.UIUtils;

final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private ScoreExplanationDialog dialog;

    ContentPreDrawListener(ScoreExplanationDialog scoreExplanationDialog) {
        this.dialog = scoreExplanationDialog;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes this a one-shot check, so the resize below does not trigger
        // it again on later draws.
        this.dialog.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        // content taller than 250dp is capped and made scrollable
        if (this.dialog.contentView.getMeasuredHeight() <= UIUtils.dipToPx(this.dialog.getContext(), 250.0f)) {
            return true;
        }
        ViewGroup.LayoutParams layoutParams = this.dialog.contentView.getLayoutParams();
        // Example: at a density of 3, 250dp is 750px, so a view measured at 900px is set to 750px
        // and its text scrolls inside it.
        layoutParams.height = (int) UIUtils.dipToPx(this.dialog.getContext(), 250.0f);
        this.dialog.contentView.setLayoutParams(layoutParams);
        this.dialog.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Returning false skips this frame, so the view is drawn on the next pass with its new
        // height.
        return false;
    }
}
