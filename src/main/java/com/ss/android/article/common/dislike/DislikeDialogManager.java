/*
 * Holds a single manager that keeps a weak reference to the dislike dialog shown last, and places
 * a dialog next to the view that opened it. showDialog dismisses any earlier dialog still
 * referenced, builds a new one, attaches the focus and confirm listeners, and shows it.
 * positionPopup works through the PlaybackController methods: it clears the focus listener with
 * resume, chooses a side using the height from getState, positions the arrow, sets the width with
 * pause, and moves the window with setState.
 */
package com.ss.android.article.common.dislike;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.model.CellRef;

import java.lang.ref.WeakReference;

public final class DislikeDialogManager {
    /**
     * Created lazily on first use.
     */
    public static DislikeDialogManager instance;
    /**
     * Weak, so a dialog that is no longer referenced anywhere else can be collected; getDialog
     * then returns null.
     */
    public WeakReference<DislikeDialog> dialogRef;

    private DislikeDialogManager() {
    }

    public static DislikeDialogManager getInstance() {
        if (instance == null) {
            instance = new DislikeDialogManager();
        }
        return instance;
    }

    public static void positionPopup(Context context, PlaybackController controller, View view) {
        if (controller == null || view == null || context == null) {
            return;
        }
        controller.resume();
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int screenWidth = UIUtils.getScreenWidth(context);
        int screenHeight = UIUtils.getScreenHeight(context);
        int statusBarHeight = UIUtils.getStatusBarHeight(context);
        int feedItemHorizontalMargin = FeedDimens.feedItemHorizontalMargin;
        int width = view.getWidth();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Distance from the screen's right edge to the anchor's centre, adjusted by its padding,
        // used as the arrow's right margin. For example, a 720 px screen with a 60 px anchor at x
        // 640 and no padding gives 720 - 30 - 640 = 50.
        int horizontalPosition = screenWidth - (width + paddingLeft - paddingRight) / 2 - viewLocation[0];
        int actionTopY = viewLocation[1];
        int actionHeight = view.getHeight();
        // Space left under the anchor after the spacing between the dialog and the icon.
        int bottomAvailble = screenHeight - actionTopY - actionHeight - FeedDimens.dislikeDialogToPopIconSpace;
        int requestHeight = controller.getState();
        if (controller.isPlaying()) {
            // When the panel is measured, a quarter of its height is added for the padding
            // animateDialog applies on the side away from the arrow: 400 becomes 500. An
            // unmeasured panel needs 0 here, so it always opens below.
            requestHeight = requestHeight + requestHeight / 4;
        }
        int topYPosition;
        // Show below the anchor when there is room, else above it.
        if (bottomAvailble > requestHeight) {
            controller.setMuted(true);
            // Screen-space y values are turned into window y by taking off the status bar height.
            topYPosition = viewLocation[1] - statusBarHeight + view.getHeight() - view.getPaddingBottom() + FeedDimens.dislikeDialogToPopIconSpace;
            controller.seekTo(horizontalPosition);
        } else {
            controller.setMuted(false);
            topYPosition = viewLocation[1] - requestHeight - statusBarHeight + view.getPaddingTop() - FeedDimens.dislikeDialogToPopIconSpace;
            controller.setVolume(horizontalPosition);
        }
        // The panel width is set before setState shows the dialog.
        controller.pause();
        controller.setState(topYPosition);
    }

    public final void showDialog(Activity activity, View actionView, CellRef cellRef, boolean needScroll, PlaybackController.FocusChangeListener focusChangeListener, PlaybackController.PlaybackCallback onConfirmListener, String categoryName) {
        // Any null argument, including either listener, makes this do nothing.
        if ((actionView == null) || (cellRef == null)
                || (activity == null) || (focusChangeListener == null)
                || (onConfirmListener == null)) {
            return;
        }
        // Only one dislike dialog is kept on screen at a time.
        if ((this.dialogRef != null) && (this.dialogRef.get() != null)) {
            this.dialogRef.get().dismiss();
        }
        actionView.getId();
        DislikeDialog dialog = new DislikeDialog(activity, cellRef, categoryName);
        dialog.setExpanded(needScroll);
        dialog.focusListener = focusChangeListener;
        dialog.confirmListener = onConfirmListener;
        this.dialogRef = new WeakReference(dialog);
        dialog.show();
    }

    public final DislikeDialog getDialog() {
        return this.dialogRef != null ? this.dialogRef.get() : null;
    }
}
