/*
 * Makes user names inside comment text clickable, and adds a movement method that highlights the
 * pressed name and tells callers whether a touch began on one. The span draws in a fixed color
 * with no underline. On click it forwards its RewardUser and click type 2 to a listener held by
 * weak reference. UserLinkMovementMethod tracks the span under ACTION_DOWN, drops it if the finger
 * moves off, and lets LinkMovementMethod fire the click on release.
 */
package com.ss.android.article.base.feature.update.activity;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.model.RewardUser;

import java.lang.ref.WeakReference;

public class UserNameSpan extends ClickableSpan {
    public interface UserClickListener {
        void onUserClick(RewardUser user, int type);
    }

    /**
     * Held weakly so the span does not keep the listener alive; once the listener is collected,
     * clicks are ignored.
     */
    private final WeakReference<UserClickListener> listenerRef;
    private int textColor;
    private RewardUser user;
    private int clickType;

    public UserNameSpan(Context context, UserClickListener listener, RewardUser user) {
        super();
        this.user = user;
        // init color
        this.textColor = context.getResources().getColor(R.color.update_comment_user_text);
        context.getResources().getColor(R.color.bg_update_user_name_pressed);
        listenerRef = new WeakReference<UserClickListener>(listener);
        this.clickType = 2;
    }

    public void onClick(View widget) {
        UserClickListener listener = listenerRef.get();
        if (listener != null)
            listener.onUserClick(user, clickType);
    }

    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }

    public static final class UserLinkMovementMethod<T extends ClickableSpan> extends LinkMovementMethod {
        private T pressedSpan;
        private Class<T> spanClass;
        private Object highlightSpan;
        /**
         * Set on every ACTION_DOWN and returned for each later event of the same gesture;
         * ReplyClickListener reads it to skip its own row click.
         */
        public boolean handled;
        private int highlightColor;

        public UserLinkMovementMethod(int highlightColor, Class<T> spanClass) {
            super();
            this.highlightColor = highlightColor;
            this.spanClass = spanClass;
        }

        /**
         * Maps the touch point into layout coordinates by removing padding and adding scroll, e.g.
         * x 50 with 10 left padding and scrollX 0 gives 40. It then takes the character offset on
         * that line at x and returns the first span of spanClass covering it, or null.
         */
        private T findSpanAt(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX(), y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            ClickableSpan[] spans = buffer.getSpans(layout.getOffsetForHorizontal(layout.getLineForVertical(y), x),
                    layout.getOffsetForHorizontal(layout.getLineForVertical(y), x), spanClass);
            return spans.length > 0 ? ((T) spans[0]) : null;
        }

        public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressedSpan = findSpanAt(widget, buffer, event);
                if (pressedSpan != null) {
                    if (highlightSpan != null) {
                        buffer.removeSpan(highlightSpan);
                    }
                    // Any earlier highlight is removed first, so only one background span exists;
                    // the highlight and the selection cover exactly the pressed span's range.
                    highlightSpan = new BackgroundColorSpan(highlightColor);
                    int start = buffer.getSpanStart(pressedSpan), end = buffer.getSpanEnd(pressedSpan);
                    buffer.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan),
                            buffer.getSpanEnd(pressedSpan));
                    handled = true;
                } else {
                    handled = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                T targetSpan = findSpanAt(widget, buffer, event);
                // Moving onto other text or off all spans cancels the press, so the release below
                // will not deliver a click.
                if (pressedSpan != null && targetSpan != pressedSpan) {
                    if (highlightSpan != null) {
                        buffer.removeSpan(highlightSpan);
                        highlightSpan = null;
                    }
                    pressedSpan = null;
                    Selection.removeSelection(buffer);
                }
            } else {
                // Release and every other action end here; only a press that is still active is
                // passed to LinkMovementMethod, which calls the span's onClick on ACTION_UP.
                if (pressedSpan != null) {
                    if (highlightSpan != null) {
                        buffer.removeSpan(highlightSpan);
                        highlightSpan = null;
                    }
                    super.onTouchEvent(widget, buffer, event);
                }
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
            return handled;
        }
    }
}
