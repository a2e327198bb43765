/*
 * Places a DislikePopup beside an anchor view. If more than half the usable screen height lies
 * below the anchor, the popup opens below it with the arrow on top. Otherwise it opens above with
 * the arrow at the bottom. The class also holds a lazily created singleton with a weak dialog
 * reference, a right margin and an offset, of which this file only sets offset to 0.
 */
package com.ss.android.article.common.dislike;

import android.content.Context;
import android.view.View;

import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.feed.DislikePopup;

import java.lang.ref.WeakReference;

public final class FeedActionDialogManager {
    public static FeedActionDialogManager instance;
    public WeakReference<FeedActionDialog> dialogRef;
    public int rightMargin;
    public int offset;

    private FeedActionDialogManager() {
        this.offset = 0;
    }

    public static FeedActionDialogManager getInstance() {
        if (instance == null) {
            instance = new FeedActionDialogManager();
        }
        return instance;
    }

    public static void positionPopup(Context context, DislikePopup popup, View offset) {
        // Returns without effect if any argument is null.
        if (popup == null || offset == null || context == null) {
            return;
        }
        popup.clearFocusListener();
        int[] location = new int[2];
        offset.getLocationOnScreen(location);
        int screenHeight = com.bytedance.common.utility.e.b(context);
        int topSpace = com.bytedance.common.utility.e.f(context);
        int halfScreenHeight = (screenHeight - topSpace) / 2;
        // Space left on screen below the view
        int availableUnderSpace = screenHeight - location[1] - offset.getHeight()
                + offset.getPaddingBottom();
        int maxHeight = popup.getContentHeight();
        // A measured popup is placed by getMaxOffset, otherwise by getContentHeight.
        if (popup.isMeasured()) {
            maxHeight = popup.getMaxOffset();
        }
        int offsetToUse;
        // Example: a screen of 1920 with a top space of 60 gives a half of 930. An anchor at y
        // 1000, 200 tall with no padding, leaves 720 below it, so the popup goes above.
        if (availableUnderSpace > halfScreenHeight) {
            // Show below the view, with the arrow on top
            popup.setArrowOnTop(true);
            // The y offset is measured from below the top space and lands just under the anchor's
            // content plus the bottom spacing.
            offsetToUse = location[1] - topSpace + offset.getHeight() - offset.getPaddingBottom() + FeedDimens.feedActionDialogBottomSpace;
        } else {
            popup.setArrowOnTop(false);
            // Shifts the popup up by its height from the anchor's padded top, leaving the top
            // spacing as a gap.
            offsetToUse = -(maxHeight + topSpace) + location[1] + offset.getPaddingTop()
                    - FeedDimens.feedActionDialogTopSpace;
        }
        popup.adjustLayoutWidth();
        popup.showAtOffset(offsetToUse);
    }

}
