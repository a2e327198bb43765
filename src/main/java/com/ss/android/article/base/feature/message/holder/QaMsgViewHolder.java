/*
 * Renders a question-and-answer message: body text, an extra line, an optional action label and an
 * optional answer button. Two listeners are wired: the inherited clickListener on the whole row,
 * and a QaClickListener on the answer view, which reads the qaMessage field that bind stores. The
 * constructor also registers the answer and dislike views with TouchDelegateHelper against the
 * text_msg_container view, then applies the theme once. bind shows or hides the action label and
 * the answer button depending on whether their texts are empty.
 */
package com.ss.android.article.base.feature.message.holder;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.message.model.DetailMessageItem;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.base.utils.TouchDelegateHelper;

public class QaMsgViewHolder extends MsgViewHolder {

    private TextView contentText;
    private TextView answerView;
    private TextView extraView;
    private TextView dislikeView;
    /**
     * Package-private so QaClickListener can read the bound item; null until the first bind.
     */
    DetailMessageItem qaMessage;
    private DebouncingOnClickListener clickListener2 = new QaClickListener(this);
    
    static {
        QaMsgViewHolder.class.getSimpleName();
    }

    QaMsgViewHolder(View view) {
        super(view);
        this.contentText = (TextView) findOptionalView(R.id.qa_msg_text_content);
        this.answerView = (TextView) findOptionalView(R.id.qa_msg_answer);
        this.extraView = (TextView) findOptionalView(R.id.qa_msg_extra);
        this.dislikeView = (TextView) findOptionalView(R.id.wd_dislike);
        findOptionalView(R.id.profit_layout);
        // Unlike the other views this one is used without a null check, so the layout must contain
        // qa_msg_answer.
        this.answerView.setOnClickListener(this.clickListener2);
        View container = findOptionalView(R.id.text_msg_container);
        TouchDelegateHelper.getInstance(this.answerView, container).delegate(7.0f);
        view.setOnClickListener(this.clickListener);
        TouchDelegateHelper.getInstance(this.dislikeView, container).delegate(15.0f);
        updateTheme(true);
    }

    @Override
    void onItemClick() {
        if (this.qaMessage != null) {
            TextUtils.isEmpty(this.qaMessage.bodyUrl);
        }
    }

    @Override
    public final void updateTheme(boolean isRefresh) {
        // Colours are only reapplied when needsRefresh(isRefresh) returns true; actionTextView
        // comes from the base class and is null-checked like the views found here.
        if (needsRefresh(isRefresh)) {
            super.updateTheme(isRefresh);
            Resources resources = this.context.getResources();
            if (this.contentText != null) {
                this.contentText.setTextColor(resources.getColor(R.color.ssxinzi1));
            }
            if (this.answerView != null) {
                this.answerView.setTextColor(resources.getColor(R.color.ssxinzi5));
            }
            if (this.extraView != null) {
                this.extraView.setTextColor(resources.getColor(R.color.ssxinzi3));
            }
            if (this.actionTextView != null) {
                this.actionTextView.setTextColor(resources.getColor(R.color.ssxinzi3));
            }
        }
    }

    @Override
    public final void bind(@NonNull MessageItem message) {
        QaMsgViewHolder qaMsgViewHolder = this;
        // MessageViewHolderFactory pairs DetailMessageItem with this holder; any other item type
        // makes the cast throw ClassCastException.
        DetailMessageItem detailMessageItem = (DetailMessageItem) message;
        super.bind(detailMessageItem);
        qaMsgViewHolder.qaMessage = detailMessageItem;
        // Clickability follows bodyUrl, not gotoUrl; the answer button's own listener checks
        // gotoUrl separately.
        if (TextUtils.isEmpty(detailMessageItem.bodyUrl)) {
            qaMsgViewHolder.itemView.setClickable(false);
        } else {
            qaMsgViewHolder.itemView.setClickable(true);
        }
        if (qaMsgViewHolder.contentText != null) {
            qaMsgViewHolder.contentText.setText(detailMessageItem.bodyText);
        }
        if (qaMsgViewHolder.extraView != null) {
            qaMsgViewHolder.extraView.setText(detailMessageItem.extra);
        }
        if (qaMsgViewHolder.actionTextView != null) {
            // Empty text hides the label so it takes no space; the text is only set when it will
            // be shown, so a hidden label may still hold an earlier item's text.
            if (TextUtils.isEmpty(detailMessageItem.actionText)) {
                UIUtils.setViewVisibility(qaMsgViewHolder.actionTextView, View.GONE);
            } else {
                UIUtils.setViewVisibility(qaMsgViewHolder.actionTextView, View.VISIBLE);
                qaMsgViewHolder.actionTextView.setText(detailMessageItem.actionText);
            }
        }
        if (qaMsgViewHolder.answerView != null) {
            if (TextUtils.isEmpty(detailMessageItem.gotoText)) {
                UIUtils.setViewVisibility(qaMsgViewHolder.answerView, View.GONE);
            } else {
                UIUtils.setViewVisibility(qaMsgViewHolder.answerView, View.VISIBLE);
                qaMsgViewHolder.answerView.setText(detailMessageItem.gotoText);
            }
        }
    }
}
