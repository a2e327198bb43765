/*
 * RelativeLayout holding a large video picture and a cover overlay with duration, play icon,
 * title, watch count and shadow. onFinishInflate finds the image; bindCover finds the overlay
 * views once and restyles them when nightMode is set. onLayout keeps the overlay the same size as
 * the image by posting new params. The dialogs read the public fields directly, so bindCover must
 * run before they touch coverLayout, durationView or playIcon.
 */
package com.ss.android.article.base.feature.token.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.feed.R;
import com.ss.android.image.AsyncImageView;

public class VideoCellBigImageLayout extends RelativeLayout {
  /**
   * Set from ArticleAppData.isSdkReady in every constructor; bindCover applies its styling only
   * when it is true.
   */
  private boolean nightMode;
  public AsyncImageView largeImage;
  private ViewGroup relatedVideoContainer;
  /**
   * Null until bindCover runs; while it is null, onLayout does no size syncing.
   */
  public ViewGroup coverLayout;
  public DrawableButton durationView;
  public ImageView playIcon;
  private TextView titleView;
  private TextView watchCountView;
  private View topShadow;

  public VideoCellBigImageLayout(Context context) {
    super(context);
    ArticleAppData.obtainInstance();
    nightMode = ArticleAppData.isSdkReady();
  }

  public VideoCellBigImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ArticleAppData.obtainInstance();
    nightMode = ArticleAppData.isSdkReady();
  }

  public VideoCellBigImageLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ArticleAppData.obtainInstance();
    nightMode = ArticleAppData.isSdkReady();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public VideoCellBigImageLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    ArticleAppData.obtainInstance();
    nightMode = ArticleAppData.isSdkReady();
  }

  /**
   * 获取视频图片控件
   */
  public AsyncImageView getLargeImage() {
    return largeImage;
  }

  public ViewGroup getRelatedVideoContainer() {
    return relatedVideoContainer;
  }

  /**
   * largeImage is found only after inflation; until then onLayout's null check skips syncing.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    largeImage = (AsyncImageView) findViewById(R.id.large_image);
    android.arch.a.a.c.b(largeImage);
    relatedVideoContainer = (ViewGroup) findViewById(R.id.related_video_container);
  }

  /**
   * After the normal layout, copies the image's measured size into the overlay's params when they
   * differ. For example, an image of 1080x607 against params of 0x0 becomes params of 1080x607,
   * posted to run later. Once the sizes match, nothing is posted, so repeated layouts settle.
   */
  @SuppressLint("DrawAllocation") @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (largeImage != null && coverLayout != null) {
      ViewGroup.LayoutParams layoutParams = coverLayout.getLayoutParams();
      int imageWidth = largeImage.getWidth();
      int imageHeight = largeImage.getHeight();
      // Null params skip the sync entirely.
      if (layoutParams != null && (layoutParams.width != imageWidth
          || layoutParams.height != imageHeight)) {
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        // Posting defers setLayoutParams until after this layout pass instead of changing params
        // mid-layout.
        post(new LayoutParamsRunnable(this, layoutParams));
      }
    }
  }

  /**
   * Lazily finds the cover overlay views on the first call only; later calls return at once, so
   * the nightMode styling is applied at most once.
   */
  public final void bindCover() {
    if (coverLayout == null) {
      coverLayout = (ViewGroup) findViewById(R.id.video_cover_layout);
      // video_cover_layout must contain cover_duration, since resetGravity is called on it without
      // a null check.
      durationView = (DrawableButton) coverLayout.findViewById(R.id.cover_duration);
      durationView.resetGravity();
      playIcon = (ImageView) coverLayout.findViewById(R.id.cover_play_icon);
      titleView = (TextView) coverLayout.findViewById(R.id.cover_title);
      watchCountView = (TextView) coverLayout.findViewById(R.id.cover_watch_count);
      topShadow = coverLayout.findViewById(R.id.cover_top_shaow);
      if (nightMode && coverLayout != null) {
        titleView.setTextColor(
            getContext().getResources().getColor(R.color.article_video_cover_txt_color));
        watchCountView.setTextColor(
            getContext().getResources().getColor(R.color.adjust_video_cell_ui_watch_count));
        durationView.setTextColor(
            getContext().getResources().getColorStateList(R.color.ssxinzi12), false);
        durationView.setBackgroundResource(R.drawable.video_time_length_bg);
        // The play icon follows the AB setting isShowPlayPauseAnim.
        if (ArticleAppData.obtainInstance().getAbSettings().isShowPlayPauseAnim()) {
          playIcon.setImageResource(R.drawable.play_movebar_textpage_new);
        } else {
          playIcon.setImageResource(R.drawable.cover_play_new_ui);
        }
        topShadow.setBackgroundResource(R.drawable.thr_shadow_video);
        coverLayout.setBackgroundColor(
            getContext().getResources().getColor(R.color.video_cover_layout_background));
      }
    }
  }
}
