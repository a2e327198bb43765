/*
 * A small wrap-content PopupWindow with a single tappable text, shown when there are no filter
 * words to choose from. The constructor inflates and measures the content with no size limits, so
 * a caller can read getContentWidth and getContentHeight to place it before showAt displays it
 * with a slide-in. A click on the text goes through ConfirmClickListener to the listener given to
 * setConfirmListener. With a null context nothing is built: the sizes read 0 and the other methods
 * do nothing.
 */
package com.ss.android.article.common.dislike;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;

public final class NoItemsPopup {
    private View contentView;
    Context context;
    public PopupWindow popupWindow;
    private TextView noItemsText;

    public NoItemsPopup(Context context) {
        if (context != null) {
            this.context = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            ArticleAppData.obtainInstance();
            ArticleAppData.isSdkReady();
            contentView = inflater.inflate(R.layout.dislike_dialog_layout_no_items, null);
            if (contentView != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                popupWindow = new PopupWindow(contentView, -2, -2);
                noItemsText = ((TextView)contentView.findViewById(R.id.dislike_tv));
                noItemsText.setTextColor(context.getResources().getColor(R.color.ssxinzi7));
                UIUtils.setBackgroundDrawable(noItemsText, context.getResources().getDrawable(R.drawable.dislike_title_btn_background_selector));
                // A colour of 0 is fully transparent, so only the text's own background shows.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setFocusable(true);
                // UNSPECIFIED lets the content take its natural size, which is what the two size
                // getters return.
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
        }
    }

    public final int getContentHeight() {
        return contentView == null ? 0 : contentView.getMeasuredHeight();
    }

    public final int getContentWidth() {
        return contentView == null ? 0 : contentView.getMeasuredWidth();
    }

    public final void setConfirmListener(View.OnClickListener clickListener) {
        if ((clickListener != null) && (noItemsText != null)) {
            noItemsText.setOnClickListener(new ConfirmClickListener(this, clickListener));
        }
    }

    public final void showAt(View parent, int x, int y) {
        if (popupWindow != null) {
            Animation slideInAnim = AnimationUtils.loadAnimation(context, R.anim.dislike_pop_slide_in);
            if ((slideInAnim != null) && (contentView != null)) {
                contentView.startAnimation(slideInAnim);
            }
            // Gravity 0 means x and y are taken as plain offsets within the parent's window;
            // afterwards the context and the strings "dislike" and "menu_no_reason" are passed to
            // android.arch.a.a.c.c.
            popupWindow.showAtLocation(parent, 0, x, y);
            android.arch.a.a.c.c(context, "dislike", "menu_no_reason");
        }
    }
}
