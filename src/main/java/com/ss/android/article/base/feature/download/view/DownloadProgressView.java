/*
 * Draws the download bar under the button's text: while DOWNLOADING, the reached part in a
 * translucent copy of the text colour and, once a colour is set, the unreached part. Status and
 * progress setters redraw at once; IDLE and FINISH show no bar.
 */
package com.ss.android.article.base.feature.download.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A download button: its text over a bar that fills with the download's progress.
 */
public class DownloadProgressView extends TextView {

    public enum Status {
        IDLE, DOWNLOADING, FINISH
    }

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paints the part of the bar not yet reached, once a colour is set. */
    private Paint unreachedPaint;
    private Status status = Status.IDLE;
    private int progress;

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super so the text colour from the attributes is already set.
        refreshTheme();
    }

    public void setStatus(Status status) {
        this.status = status;
        if (status != Status.DOWNLOADING) {
            // IDLE resets progress to 0 and FINISH sets 100; DOWNLOADING keeps the current value.
            progress = status == Status.FINISH ? 100 : 0;
        }
        invalidate();
    }

    public void setProgressInt(int progress) {
        // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setUnreachedColor(@ColorRes int colorRes) {
        // Created on the first call only, so no unreached part is drawn until a colour is given.
        if (unreachedPaint == null) {
            unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        unreachedPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /**
     * Takes the bar's colour from the text colour of the current theme.
     */
    public void refreshTheme() {
        int color = getCurrentTextColor();
        // Alpha 60 of 255 over the text's RGB; must be called again after a theme change alters
        // the text colour.
        progressPaint.setColor(Color.argb(60, Color.red(color), Color.green(color), Color.blue(color)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (status == Status.DOWNLOADING && unreachedPaint != null) {
            // The bar splits at width times progress over 100, e.g. width 200 and progress 30
            // split at 60.
            canvas.drawRect(getWidth() * progress / 100f, 0, getWidth(), getHeight(), unreachedPaint);
        }
        if (status == Status.DOWNLOADING && progress > 0) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
        // Text is drawn last, so it stays above both bar parts.
        super.onDraw(canvas);
    }
}
