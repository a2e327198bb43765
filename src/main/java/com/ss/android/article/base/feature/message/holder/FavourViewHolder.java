/*
 * Holder for like messages bound to a RefMessageItem. It shows either a thumbnail, with a play
 * flag for video references, or the referenced text. Row clicks open bodyUrl and aggregation
 * clicks open multiUrl through openAdsApp, both reached from the shared MsgClickListener after it
 * tracks the click.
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
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.base.feature.message.model.RefMessageItem;
import com.ss.android.image.AsyncImageView;

/**
 * 赞类消息
 *
 */

class FavourViewHolder extends MsgViewHolder {

    private static final String TAG = FavourViewHolder.class.getSimpleName();
    private TextView refText;         // 文章类的标题
    private ImageView videoFlag;
    private ImageView symbolView;    // 赞的图标
    private AsyncImageView refImage;  // 文章引用类的缩略图
    /**
     * Last bound message, read by the click callbacks; null until the first bind.
     */
    private RefMessageItem favourMessage;
    private View imageContainer;

    FavourViewHolder(final View itemView) {
        super(itemView);
        symbolView = (ImageView) findOptionalView(R.id.favour_msg_symbol);
        refImage = (AsyncImageView) findOptionalView(R.id.favour_msg_ref_image);
        refText = (TextView) findOptionalView(R.id.favour_msg_ref_text);
        // The layout must contain favour_msg_ref_text, since the optional lookup is dereferenced
        // here without a null check.
        refText.setMaxLines(3);
        videoFlag = (ImageView) findOptionalView(R.id.favour_msg_video_flag);
        imageContainer = findOptionalView(R.id.favour_msg_image_container);
        itemView.setOnClickListener(clickListener);
        // Forced so the theme colors and drawables are applied once at creation, whatever the
        // cached flag says.
        updateTheme(true);
    }

    @Override
    final void onAggregationClick() {
        if (favourMessage != null && !TextUtils.isEmpty(favourMessage.multiUrl)){
            openAdsApp(favourMessage.multiUrl);
        }
    }

    @Override
    public final void bind(@NonNull MessageItem message) {
        // Any other message type throws ClassCastException here, before anything is bound.
        RefMessageItem refMessageItem = (RefMessageItem) message;
        super.bind(refMessageItem);
        favourMessage = refMessageItem;
        // The row is clickable only when there is a body link for onItemClick to open.
        if (!TextUtils.isEmpty(refMessageItem.bodyUrl)) {
            itemView.setClickable(true);
        } else {
            itemView.setClickable(false);
        }
        if (!TextUtils.isEmpty(refMessageItem.refThumbUrl)) {
            UIUtils.setViewVisibility(imageContainer, View.VISIBLE);
            UIUtils.setViewVisibility(refText, View.GONE);
            UIUtils.setViewVisibility(refImage, View.VISIBLE);
            // The literal is compared first, so a null refImageType simply means no play flag.
            if ("video".equals(refMessageItem.refImageType)) {
                UIUtils.setViewVisibility(videoFlag, View.VISIBLE);
            } else {
                UIUtils.setViewVisibility(videoFlag, View.GONE);
            }
            if (refImage != null) {
                refImage.setImageURI(Uri.parse(refMessageItem.refThumbUrl));
            }
        } else {
            // Text-only path: the referenced text replaces the thumbnail area.
            UIUtils.setViewVisibility(imageContainer, View.GONE);
            UIUtils.setViewVisibility(refText, View.VISIBLE);
            if (refText != null) {
                refText.setText(refMessageItem.refText);
            }
        }
    }

    @Override
    final void onItemClick() {
        if (favourMessage != null && !TextUtils.isEmpty(favourMessage.bodyUrl)) {
            openAdsApp(favourMessage.bodyUrl);
        }
    }

    @Override
    public final void updateTheme(boolean force) {
        // super.updateTheme runs inside this check because it refreshes the cached flag; a
        // needsRefresh(false) evaluated after it would return false and skip these views.
        if (needsRefresh(force)) {
            super.updateTheme(force);
            if (symbolView != null) {
                symbolView.setImageDrawable(context.getResources().getDrawable(R.drawable.favour_msg_like_svg));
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
