/*
 * Renders a message that carries a jump link: body text plus an address row with a thumbnail and
 * label, and opens the link when the row is tapped. Every sub-view is looked up with
 * findOptionalView and null-checked before use, so layouts without some of them still bind. bind
 * stores the GotoMessageItem, makes the row clickable only when gotoUrl is non-empty, and fills
 * the views; onItemClick reads the stored item back. updateTheme, also run once from the
 * constructor, recolours the views when needsRefresh allows.
 */
package com.ss.android.article.base.feature.message.holder;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.message.model.GotoMessageItem;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.base.ui.AvatarImageView;

class JumpMsgViewHolder extends MsgViewHolder {

    private TextView contentText;
    private TextView addressText;
    private AvatarImageView addressPicture;
    private View addressContainer;
    private GotoMessageItem jumpMessage;
    
    static {
        JumpMsgViewHolder.class.getSimpleName();
    }

    JumpMsgViewHolder(View view) {
        super(view);
        this.contentText = (TextView) findOptionalView(R.id.jump_msg_text_content);
        this.addressContainer = findOptionalView(R.id.jump_msg_address_container);
        this.addressPicture = (AvatarImageView) findOptionalView(R.id.jump_msg_address_picture);
        this.addressText = (TextView) findOptionalView(R.id.jump_msg_address_text);
        // The whole row gets the inherited clickListener; bind later turns clickability off for
        // items that have no gotoUrl.
        view.setOnClickListener(this.clickListener);
        updateTheme(true);
    }

    @Override
    void onItemClick() {
        // jumpMessage is null until the first bind, and an empty gotoUrl means there is nothing to
        // open.
        if (this.jumpMessage != null && !TextUtils.isEmpty(this.jumpMessage.gotoUrl)) {
            openAdsApp(this.jumpMessage.gotoUrl);
        }
    }

    @Override
    public final void updateTheme(boolean isRefresh) {
        // Theme colours are only reapplied when needsRefresh(isRefresh) returns true, and the base
        // class's colours are applied before these.
        if (needsRefresh(isRefresh)) {
            super.updateTheme(isRefresh);
            if (this.contentText != null) {
                this.contentText.setTextColor(this.context.getResources().getColor(R.color.ssxinzi1));
            }
            if (this.addressContainer != null) {
                UIUtils.setViewBackground(this.addressContainer,
                          this.context.getResources().getDrawable(R.color.ssxinmian3));
            }
            if (this.addressPicture != null) {
                ArticleAppData.getInstance();
                // The avatar's circle style follows the app's night-mode flag as it stands when
                // updateTheme runs.
                this.addressPicture.applyCircleStyle(ArticleAppData.isNightMode());
            }
            if (this.addressText != null) {
                this.addressText
                    .setTextColor(this.context.getResources().getColor(R.color.ssxinzi1));
            }
        }
    }

    @Override
    public final void bind(@NonNull MessageItem message) {
        JumpMsgViewHolder jumpMsgViewHolder = this;
        // The cast requires the adapter to pair this holder with GotoMessageItem, as
        // MessageViewHolderFactory does; any other item type throws ClassCastException.
        GotoMessageItem gotoMessageItem = (GotoMessageItem) message;
        super.bind(gotoMessageItem);
        jumpMsgViewHolder.jumpMessage = gotoMessageItem;
        if (TextUtils.isEmpty(gotoMessageItem.gotoUrl)) {
            jumpMsgViewHolder.itemView.setClickable(false);
        } else {
            jumpMsgViewHolder.itemView.setClickable(true);
        }
        if (jumpMsgViewHolder.contentText != null) {
            jumpMsgViewHolder.contentText.setText(gotoMessageItem.bodyText);
            // Empty bodyText hides the content line so it takes no space.
            if (TextUtils.isEmpty(gotoMessageItem.bodyText)) {
                UIUtils.setViewVisibility(jumpMsgViewHolder.contentText, View.GONE);
            } else {
                UIUtils.setViewVisibility(jumpMsgViewHolder.contentText, View.VISIBLE);
            }
        }
        if (jumpMsgViewHolder.addressPicture != null) {
            jumpMsgViewHolder.addressPicture.setImageURI(Uri.parse(gotoMessageItem.gotoThumbUrl));
        }
        if (jumpMsgViewHolder.addressText != null) {
            jumpMsgViewHolder.addressText.setText(gotoMessageItem.gotoText);
        }
    }
}
