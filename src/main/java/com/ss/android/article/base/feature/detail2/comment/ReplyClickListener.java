/*
 * Handles a tap on an inline reply row. It forwards code 11 with the reply view and the holder to
 * the holder's callback, unless a span inside the reply already handled the tap.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ss.android.article.base.feature.update.activity.UserNameSpan;

final class ReplyClickListener implements View.OnClickListener {
    private CommentViewHolder holder;

    ReplyClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The cast assumes the listener is set only on TextViews, as bind() does for reply rows.
        MovementMethod method = ((TextView) v).getMovementMethod();
        // A click already handled by a span inside the reply is not passed on
        if (method instanceof UserNameSpan.UserLinkMovementMethod) {
            UserNameSpan.UserLinkMovementMethod linkMethod = (UserNameSpan.UserLinkMovementMethod) method;
            if (linkMethod != null && linkMethod.handled) {
                return;
            }
        }
        // As with the holder's own clicks, the holder must be bound and have a callback.
        if (this.holder.state == 1 && this.holder.callback != null) {
            this.holder.callback.onCallback(Integer.valueOf(11), v, this.holder);
        }
    }
}
