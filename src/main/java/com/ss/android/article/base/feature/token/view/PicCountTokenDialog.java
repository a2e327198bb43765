/*
 * Token dialog variant showing a cover picture and, for several pictures, a count label.
 * TokenDialog.onCreate inflates the layout from getLayoutId, then calls bindContent, which finds
 * the cover view and loads the first picture URL, and then setListeners, which needs that cover
 * view to make taps open the token link.
 */
package com.ss.android.article.base.feature.token.view;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.feed.R;

public final class PicCountTokenDialog extends TokenDialog {
    private TokenInfoBean tokenInfo3;
    private NightModeAsyncImageView coverImage;
    private TextView picCountView;

    public PicCountTokenDialog(@NonNull Activity activity, TokenInfoBean tokenInfo) {
        super(activity, tokenInfo);
        tokenInfo3 = tokenInfo;
    }

    @Override
    public final int getLayoutId() {
        return hasShareUser ? R.layout.article_withpic_login_token_dialog : R.layout.article_withpic_notlogin_token_dialog;
    }

    @Override
    public final void bindContent() {
        if (titleView != null) {
            titleView.setMaxLines(2);
        }
        // The cover_img view must exist in both layouts, since the image call below uses it
        // without a null check.
        coverImage = (NightModeAsyncImageView) findViewById(R.id.cover_img);
        // The first picture is the cover; a null or empty list leaves the image unset.
        if (tokenInfo3.getPics() != null && tokenInfo3.getPics().size() > 0) {
            coverImage.setImageURI(Uri.parse(tokenInfo3.getPics().get(0).getUrl()));
        }
        // The label appears only for more than one picture; with a count of 3 the text reads "3图".
        if (tokenInfo3.getPicCnt() > 1) {
            picCountView = (TextView) findViewById(R.id.pic_cnt);
            picCountView.setText(tokenInfo3.getPicCnt() + "图");
            com.bytedance.common.utility.e.b(picCountView, 0);
        }
    }

    @Override
    public final void setListeners() {
        // coverImage is set in bindContent, which onCreate runs just before this method.
        if (coverImage != null) {
            coverImage.setOnClickListener(new PicCountClickListener(this));
        }
    }
}
