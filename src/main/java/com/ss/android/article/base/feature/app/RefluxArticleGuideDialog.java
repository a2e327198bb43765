/*
 * Shows a guide dialog whose layout depends on the type string passed in. "aweme_video" inflates
 * one layout and fills only the huoshan fields; every other value inflates the article layout and
 * fills only the article fields, leaving the other group null. Inside the article layout,
 * "article", "altas" and "video" adjust the label text, the play icon and the count/time label;
 * any other string keeps the layout's defaults. Callers attach listeners to the public close
 * buttons, and the back key is routed to whichever close button exists.
 */
package com.ss.android.article.base.feature.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.image.AsyncImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
回流文章引导弹窗
 */
public final class RefluxArticleGuideDialog extends SafeActivityDialog {

    private Context context;

    /**
     * Read again in onBackPressed to pick which close button to click, so it should match the
     * layout chosen in the constructor.
     */
    public String type;

    // 抖音视频样式
    public ImageView huoshanCloseButton;
    public TextView huoshanTitle;
    public AsyncImageView huoshanPicture;
    public TextView huoshanReadNow;

    // 文章、图集、视频样式
    public ImageView articleCloseButton;//关闭按钮
    private TextView goonReadText;
    public TextView articleTitle;
    // 图集或视频时显示
    public RelativeLayout articlePictureLayout;
    private AsyncImageView articlePicture;
    private ImageView articleVideoPlay;
    public TextView articlePicCountTime;
    public TextView articleReadNow;

    /**
     * Marker annotation with no members, placed on the constructor's type argument and retained at
     * run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Type {
    }

    public RefluxArticleGuideDialog(Activity activity, @Type String type) {
        super(activity, R.style.Translucent_NoTitle);
        this.context = activity;
        this.type = type;
        if ("aweme_video".equals(this.type)) {
            setContentView(R.layout.dialog_reflux_huoshanvideo_guide);
            huoshanCloseButton = (ImageView) findViewById(R.id.huoshan_btn_close);
            huoshanTitle = (TextView) findViewById(R.id.huoshan_title);
            huoshanPicture = (AsyncImageView) findViewById(R.id.huoshan_video_picture);
            huoshanReadNow = (TextView) findViewById(R.id.huoshan_read_now);
        } else {
            setContentView(R.layout.dialog_reflux_article_guide);
            articleCloseButton = (ImageView) findViewById(R.id.article_btn_close);
            goonReadText = (TextView) findViewById(R.id.goon_read_txt);
            articleTitle = (TextView) findViewById(R.id.article_title);
            articlePictureLayout = (RelativeLayout) findViewById(R.id.layout_article_picture);
            articlePicture = (AsyncImageView) findViewById(R.id.article_picture);
            articleVideoPlay = (ImageView) findViewById(R.id.article_video_play);
            articlePicCountTime = (TextView) findViewById(R.id.article_pic_count_video_time);
            articleReadNow = (TextView) findViewById(R.id.article_read_now);
            // This branch leaves articlePictureLayout at its layout default, while "altas" and
            // "video" make it visible.
            if ("article".equals(this.type)) {
                goonReadText.setText("继续阅读");
                articleVideoPlay.setVisibility(View.GONE);
                articlePicCountTime.setVisibility(View.GONE);
            } else if ("altas".equals(this.type)) {
                goonReadText.setText("继续阅读");
                articlePictureLayout.setVisibility(View.VISIBLE);
                articleVideoPlay.setVisibility(View.GONE);
                articlePicCountTime.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its intrinsic size first; unbounded, the icon would not appear.
                Drawable drawable = context.getResources().getDrawable(R.drawable.picture_group_icon);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Keeps 1dp between the icon and the count text, converted to pixels for the
                // current screen.
                articlePicCountTime.setCompoundDrawablePadding((int) UIUtils.dip2Px(getContext(), 1));
                articlePicCountTime.setCompoundDrawables(drawable, null, null, null);
            } else if ("video".equals(this.type)) {
                goonReadText.setText("继续播放");
                articlePictureLayout.setVisibility(View.VISIBLE);
                articleVideoPlay.setVisibility(View.VISIBLE);
                articlePicCountTime.setVisibility(View.VISIBLE);
                // Video shows the play icon and leaves the label with no side drawable.
                articlePicCountTime.setCompoundDrawables(null, null, null, null);
            }
        }

        // The back key may close the dialog, but only through onBackPressed below; a touch outside
        // never closes it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only valid for the article layout; for "aweme_video" articlePicture is null and this throws.
     */
    public final void setArticlePictureUrl(String url) {
        articlePicture.setUrl(url);
    }

    @Override
    public final void onBackPressed() {
        // Instead of dismissing directly, back clicks the close button of the active layout, so
        // the caller's close listener decides what happens; with no listener set, back has no
        // effect.
        if ("aweme_video".equals(type)) {
            if (huoshanCloseButton != null) {
                huoshanCloseButton.performClick();
            }
        } else {
            if (articleCloseButton != null) {
                articleCloseButton.performClick();
            }
        }
    }

}
