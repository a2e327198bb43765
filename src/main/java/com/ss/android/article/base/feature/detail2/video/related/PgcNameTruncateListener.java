package com.ss.android.article.base.feature.detail2.video.related;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.Logger;
import com.ss.android.detail.R;

public final class PgcNameTruncateListener
  implements ViewTreeObserver.OnPreDrawListener
{
  private VideoDetailHeader controller;
  
  public PgcNameTruncateListener(VideoDetailHeader header)
  {
    this.controller = header;
  }
  
  @Override
  public final boolean onPreDraw()
  {
    int fitCount = 0;
    // Until a video item exists, the listener stays registered and lets each frame draw. Once the
    // item exists it removes itself, so the title is set only once.
    if (this.controller.videoItem != null)
    {
      this.controller.titleView.getViewTreeObserver().removeOnPreDrawListener(this);
      if (this.controller.titleView.getLineCount() == 1)
      {
        this.controller.titleView.setText(this.controller.createIconText(this.controller.videoItem.title, R.drawable.pgc_original_all));
      }
      else
      {
        try
        {
          Drawable icon = this.controller.context.getResources().getDrawable(R.drawable.pgc_original_all);
          // secondLineLength is the second line's character count plus one, and each character is counted as
          // textSize wide. For example, 20 characters at 14px use 21 × 14 = 294px.
          int secondLineLength = this.controller.titleView.getLayout().getLineEnd(1) - this.controller.titleView.getLayout().getLineStart(1) + 1;
          float textSize = this.controller.titleView.getTextSize();
          float spaceLeft = this.controller.titleView.getWidth() - textSize * secondLineLength;
          float iconSpace = com.bytedance.common.utility.e.b(this.controller.context, 6.0F) + icon.getIntrinsicWidth();
          // The second line leaves no room for the icon: shorten it and end it with an ellipsis
          if (spaceLeft < iconSpace)
          {
            String title = this.controller.titleView.getText().toString();
            Paint paint = new Paint();
            int maxWidth = this.controller.titleView.getWidth() - this.controller.titleView.getPaddingLeft() - this.controller.titleView.getPaddingRight();
            // Counts how many textSize-wide characters fit before the icon, its gap and an
            // ellipsis would reach the padded width.
            for (; (fitCount < secondLineLength) && (!(fitCount * textSize + iconSpace + paint.measureText(Character.toString('…')) >= maxWidth)); fitCount++) {}
            fitCount -= 2;
            // Keeps the whole first line plus fitCount characters of the second line, then appends '…'.
            String shortened = title.substring(0, fitCount + this.controller.titleView.getLayout().getLineEnd(0)) + Character.toString('…');
            this.controller.titleView.setText(this.controller.createIconText(shortened, R.drawable.pgc_original_all));
          }
          else
          {
            this.controller.titleView.setText(this.controller.createIconText(this.controller.videoItem.title, R.drawable.pgc_original_all));
          }
        }
        catch (Exception e)
        {
          Logger.throwException(e);
        }
      }
    }
    return true;
  }
}
