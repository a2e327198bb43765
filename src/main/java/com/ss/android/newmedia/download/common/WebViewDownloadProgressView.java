/*
 * Draws a horizontal 0–100 progress bar for a download button, with a centered label chosen by a
 * numeric state from 0 to 5. updateProgress or setState stores the state, and applyState picks the
 * background, the text color and sometimes the progress value for it. onDraw then paints the
 * matching string over the bar, and only state 1 puts the stored progress number into its text.
 */
package com.ss.android.newmedia.download.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.newmedia.R;

public class WebViewDownloadProgressView extends ProgressBar {

    private Context context;

    private float textSize = 16;
    private Paint paint;

    /**
     * Values 0 to 5 are handled; any other value leaves the background and color unchanged and
     * draws the same text as state 0.
     */
    private int state;
    private int progress;

    public WebViewDownloadProgressView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        initView(context);
    }

    public WebViewDownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void applyState(int currentState) {
        switch (currentState) {
            // States 3 and 4 fill the bar to 100 and then fall through, taking the same background
            // and text color as states 1 and 2.
            case 3:
            case 4:
                setProgress(100);
            case 1:
            case 2:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_webview_download_progress_started));
                paint.setColor(getResources().getColor(R.color.ssxinbaise1));
                break;
            // States 0 and 5 reset the bar to 0 and use the idle background.
            case 0:
            case 5:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_webview_download_progress_idle));
                setProgress(0);
                paint.setColor(getResources().getColor(R.color.article_detail_progress_view_bg));
                break;
        }
    }

    private void initView(Context context) {
        this.context = context;
        setIndeterminate(false);
        setIndeterminateDrawable(ContextCompat.getDrawable(this.context, android.R.drawable.progress_indeterminate_horizontal));
        setProgressDrawable(getResources().getDrawable(R.drawable.bg_webview_download_progress_view));
        setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_webview_download_progress_idle));
        setMax(100);
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.LEFT);
        // The size is in dp and is converted to pixels; for example, the default 16 becomes 32 px
        // at a density of 2.
        paint.setTextSize(UIUtils.dip2Px(this.context, textSize));
        paint.setTypeface(Typeface.MONOSPACE);
    }

    public final void updateProgress(int state, int progress) {
        this.state = state;
        // applyState runs before setProgress, so the forced 100 for states 3 and 4, and the 0 for
        // states 0 and 5, are overwritten by the given progress.
        applyState(this.state);
        super.setProgress(progress);
        this.progress = progress;
        invalidate();
    }

    private Rect textBounds = new Rect();

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text;
        switch (state) {
            case 0:
                text = getResources().getString(R.string.landing_page_download_now);
                break;
            case 1:
                text = getResources().getString(R.string.landing_page_downloading, this.progress);
                break;
            case 2:
                text = getResources().getString(R.string.landing_page_download_continue);
                break;
            case 3:
                text = getResources().getString(R.string.landing_page_download_install);
                break;
            case 4:
                text = getResources().getString(R.string.landing_page_downloading_open);
                break;
            case 5:
                text = getResources().getString(R.string.landing_page_downloading_retry);
                break;
            default:
                text = getResources().getString(R.string.landing_page_download_now);
        }
        textBounds.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Subtracting the bounds center centers the text both ways. For example, width 200, height
        // 40 and bounds of 10..90 by -12..2 give x = 100 - 50 = 50 and y = 20 - (-5) = 25.
        canvas.drawText(text, (getWidth() >> 1) - textBounds.centerX(), (getHeight() >> 1) - textBounds.centerY(), paint);
    }

    /**
     * Unlike updateProgress, this leaves progress as applyState sets it: 100 for states 3 and 4, 0
     * for states 0 and 5, and unchanged for states 1 and 2.
     */
    public void setState(int state) {
        this.state = state;
        applyState(this.state);
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
