/*
 * Bottom-tab item whose child views are looked up once inflation finishes and are then exposed as
 * public fields for callers to change. The tip tag is set to type -1 when it is found. The title
 * setters do nothing until the title view has been found.
 */
package com.ss.android.article.base.feature.main;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.article.base.ui.TagView;
import com.ss.android.feed.R;

public class MainTabIndicator extends RelativeLayout {
    public TextView titleView;
    public ImageView iconView;
    public TagView tipView;
    public View dotView;
    public View openBoxView;
    public View signInView;

    public MainTabIndicator(Context context) {
        super(context);
    }

    public MainTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every field stays null until this runs. tipView is used at once, so the inflated layout
        // must contain indicator_tip or this throws.
        titleView = (TextView) findViewById(R.id.indicator_title);
        iconView = (ImageView) findViewById(R.id.indicator_icon);
        tipView = (TagView) findViewById(R.id.indicator_tip);
        tipView.setTagType(-1);
        dotView = findViewById(R.id.indicator_dot);
        openBoxView = findViewById(R.id.indicator_open_box);
        signInView = findViewById(R.id.indicator_sign_in);
    }

    /**
     * The null check covers an indicator built in code without inflation, where onFinishInflate
     * found no title view.
     */
    public void setTitle(@StringRes int resId){
        if(titleView != null){
            titleView.setText(resId);
        }
    }

    public void setTitle(String title){
        if(titleView != null){
            titleView.setText(title);
        }
    }
}
