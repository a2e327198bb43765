/*
 * Holder for text messages bound to an ActionMessageItem. bind fills the base user row, then the
 * body text, a referenced thumbnail or referenced title, and the action text, hiding each part
 * whose data is empty. Row clicks open bodyUrl and aggregation clicks open multiUrl via
 * openAdsApp, both reached through MsgClickListener. updateTheme restyles the extra views only
 * when forced or when the base holder reports a change.
 */
package com.ss.android.article.base.feature.message.holder;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.message.model.ActionMessageItem;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.image.AsyncImageView;

/**
 * 文字类消息
 *
 */

class MsgContentViewHolder extends MsgViewHolder {

    private static final String TAG = MsgContentViewHolder.class.getSimpleName();
    private TextView contentText;     // 用户类消息的文字内容
    private ImageView videoFlag;
    private AsyncImageView refImage;  // 文章引用类的缩略图
    private TextView refText;         // 文章类的标题
    private View imageContainer;
    /**
     * Last bound message, read by the click callbacks; null before the first bind.
     */
    private ActionMessageItem contentMessage;

    MsgContentViewHolder(final View itemView) {
        super(itemView);
        contentText = (TextView) findOptionalView(R.id.content_msg_text_content);
        refImage = (AsyncImageView) findOptionalView(R.id.content_msg_ref_image);
        videoFlag = (ImageView) findOptionalView(R.id.content_msg_video_flag);
        refText = (TextView) findOptionalView(R.id.content_msg_ref_text);
        // content_msg_ref_text must exist in the layout, because setMaxLines is called on it
        // without a null check.
        refText.setMaxLines(3);
        imageContainer = findOptionalView(R.id.content_msg_image_container);
        itemView.setOnClickListener(clickListener);
        // Forced so colors and the play icon are set once at creation.
        updateTheme(true);
    }

    @Override
    final void onAggregationClick() {
        if (contentMessage != null && !TextUtils.isEmpty(contentMessage.multiUrl)) {
            openAdsApp(contentMessage.multiUrl);
        }
    }

    @Override
    public final void bind(@NonNull MessageItem message) {
        // A non-ActionMessageItem throws ClassCastException here, before anything is bound.
        ActionMessageItem actionMessage = (ActionMessageItem)message;
        super.bind(actionMessage);
        // Clickability follows bodyUrl, the same link onItemClick opens.
        if (!TextUtils.isEmpty(actionMessage.bodyUrl)) {
            itemView.setClickable(true);
        } else {
            itemView.setClickable(false);
        }
        contentMessage = actionMessage;
        // When body text is present, content_msg_text_content must exist, since setText is called
        // on it directly.
        if (!TextUtils.isEmpty(actionMessage.bodyText)) {
            UIUtils.setViewVisibility(contentText, View.VISIBLE);
            contentText.setText(actionMessage.bodyText);
        } else {
            UIUtils.setViewVisibility(contentText, View.GONE);
        }
        // The thumbnail wins over the referenced title: with a refThumbUrl the title is hidden,
        // otherwise the image container is hidden and the title shown.
        if (!TextUtils.isEmpty(actionMessage.refThumbUrl)) {
            UIUtils.setViewVisibility(imageContainer, View.VISIBLE);
            UIUtils.setViewVisibility(refText, View.GONE);
            UIUtils.setViewVisibility(refImage, View.VISIBLE);
            // The play flag shows only for refImageType exactly "video"; comparing the literal
            // first handles null.
            if ("video".equals(actionMessage.refImageType)) {
                UIUtils.setViewVisibility(videoFlag, View.VISIBLE);
            } else {
                UIUtils.setViewVisibility(videoFlag, View.GONE);
            }
            if (refImage != null) {
                refImage.setImageURI(Uri.parse(actionMessage.refThumbUrl));
            }
        } else {
            UIUtils.setViewVisibility(imageContainer, View.GONE);
            UIUtils.setViewVisibility(refText, View.VISIBLE);
            if (refText != null) {
                refText.setText(actionMessage.refText);
            }
        }
        // Empty actionText hides the view so no blank line is left; a layout without the view
        // skips this step.
        if (actionTextView != null) {
            if (!TextUtils.isEmpty(actionMessage.actionText)) {
                UIUtils.setViewVisibility(actionTextView, View.VISIBLE);
                actionTextView.setText(actionMessage.actionText);
            } else {
                UIUtils.setViewVisibility(actionTextView, View.GONE);
            }

        }
    }

    @Override
    final void onItemClick() {
        if (contentMessage != null && !TextUtils.isEmpty(contentMessage.bodyUrl)) {
            openAdsApp(contentMessage.bodyUrl);
        }
    }

    @Override
    public final void updateTheme(boolean force) {
        // Checked before super.updateTheme, which refreshes the cached flag and would make a later
        // needsRefresh(false) return false.
        if (needsRefresh(force)) {
            super.updateTheme(force);
            if (contentText != null) {
                contentText.setTextColor(context.getResources().getColor(R.color.ssxinzi1));
            }
            if (refText != null) {
                refText.setTextColor(context.getResources().getColor(R.color.ssxinzi1));
            }
            if (videoFlag != null) {
                videoFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.cover_play_new_ui));
            }
        }
    }

}
