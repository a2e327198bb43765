/*
 * A ring-and-percentage progress indicator. The view measures itself around the text "88%" plus
 * ring width and padding, draws an arc whose sweep is proportional to progress, and centres the
 * percent text inside it. init fixes the paints and sizes once per construction. setProgress
 * stores the value and requests a redraw that onDraw renders.
 */
package com.ss.android.ugc.detail.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.ss.android.ugc.detail.R;

public class CustomProgressView extends View {
    private Paint strokePaint;
    private Paint textPaint;
    private int progress;
    private float textSize;
    private int lineWidth;
    private int padding;

    private int viewSize;
    private static String TAG = CustomProgressView.class.getSimpleName();

    private void init() {
        // This value is overwritten just below by the 3 dp width.
        this.lineWidth = 10;
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12.0F,
                this.getResources().getDisplayMetrics());
        this.lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                3.0F,
                this.getResources().getDisplayMetrics());
        this.padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6.0F,
                this.getResources().getDisplayMetrics());
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(this.getResources().getColor(R.color.my_word_color));
        Log.e(TAG, "字体大小 " + this.textSize + ", 线宽" + this.lineWidth + ", 字间距 " + this.padding);
        this.textPaint.setTextSize(this.textSize);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(this.getResources().getColor(R.color.my_word_color));
        this.strokePaint.setStrokeWidth(this.lineWidth);
        // Room for the ring on both sides of the text.
        int circleSpace = this.lineWidth << 1;
        Rect rect = new Rect();
        String text = "88%";
        this.textPaint.getTextBounds(text, 0, text.length(), rect);
        int text1Width = rect.width();
        int text1Height = rect.height();
        int maxSide = text1Width > text1Height ? text1Width : text1Height;
        maxSide += circleSpace;
        // Example at 2 px per dp: lineWidth is 6 and padding 12, so if "88%" measured 40 by 17 px,
        // maxSide is 40 + 12 = 52 and viewSize is 52 + 24 = 76.
        this.viewSize = maxSide + (this.padding << 1);
    }

    public CustomProgressView(Context context) {
        super(context);
        this.init();
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width is used, for both the centre and the oval, so drawing assumes a square
        // view.
        int centre = this.getWidth() / 2;
        this.setBackgroundColor(this.getResources().getColor(R.color.default_window_bg));
        RectF oval = new RectF((float) this.lineWidth,
                (float) this.lineWidth,
                (float) (this.getWidth() - this.lineWidth),
                (float) (this.getWidth() - this.lineWidth));
        // Sweep in degrees, clockwise from the 3 o'clock start; progress 25 gives 90.
        float angle = 360.0F * ((float) this.progress / 100.0F);
        canvas.drawArc(oval, 0.0F, angle, false, this.strokePaint);
        String text = String.format("%d%%", new Object[]{this.progress});
        Rect bound = new Rect();
        this.textPaint.getTextBounds(text, 0, text.length(), bound);
        float x = (float) centre - (float) bound.width() / 2.0F;
        // Putting the baseline half the text height below the centre makes the text sit roughly
        // centred vertically.
        float y = (float) centre + (float) bound.height() / 2.0F;
        canvas.drawText(text, x, y, this.textPaint);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        // AT_MOST clamps to the parent's limit; EXACTLY and UNSPECIFIED both use viewSize and
        // ignore any exact size given.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(this.viewSize, widthSize);
        } else {
            width = this.viewSize;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(this.viewSize, heightSize);
        } else {
            height = this.viewSize;
        }

        this.setMeasuredDimension(width, height);
    }

    public void setProgress(int progress) {
        // Out-of-range values are only logged and are still stored, so 150 would draw a 540-degree
        // sweep and the text "150%".
        if (progress <= 0 || progress > 100) {
            Log.e(TAG, "进度错误: " + progress);
        }
        this.progress = progress;
        // postInvalidate lets this be called off the UI thread.
        this.postInvalidate();
    }
}
