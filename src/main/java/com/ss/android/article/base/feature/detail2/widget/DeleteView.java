/*
 * Shown when an article has been deleted. It inflates its layout, centers its children
 * horizontally, applies its background and message text color, and consumes every touch.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.detail.R;

/**
 * 文章删除时的View.
 */
public class DeleteView extends LinearLayout {
    private TextView infoView;

    public DeleteView(Context context) {
        this(context, null);
    }

    public DeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.new_detail_delete, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        infoView = (TextView) findViewById(R.id.delete_info);

        ArticleAppData.obtainInstance();
        boolean sSdkReady = ArticleAppData.isSdkReady();
        setBackgroundResource(R.color.detail_activity_bg_color);
        infoView.setTextColor(
                getContext().getResources().getColor(R.color.detailactivity_delete_text_color));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass still sees the event, but returning true claims the whole gesture so that
        // touches never reach the views beneath.
        super.onTouchEvent(event);
        return true;
    }
}
