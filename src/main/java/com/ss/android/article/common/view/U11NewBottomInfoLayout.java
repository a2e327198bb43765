/*
 * A horizontal, vertically centred row holding one single-line text view, whose text comes from
 * the bound data and whose colour comes from a theme colour resource.
 */
package com.ss.android.article.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.common.model.U11NewBottomInfoData;

/**
 * The bottom line of a short video card: the play count text.
 */
public class U11NewBottomInfoLayout extends LinearLayout {
    private final TextView mReadNumText;

    public U11NewBottomInfoLayout(Context context) {
        this(context, null);
    }

    public U11NewBottomInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mReadNumText = new TextView(context);
        // The size is in scaled pixels, so it follows the user's font-size setting.
        mReadNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mReadNumText.setSingleLine();
        addView(mReadNumText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Sets the colour once at construction; call checkAndRefreshTheme again after a theme
        // switch to recolour the text.
        checkAndRefreshTheme();
    }

    public void bindData(U11NewBottomInfoData data) {
        // A null data object passes null text to the helper instead of reading a field of null.
        UIUtils.setTextAdjustVisibility(mReadNumText, data != null ? data.mReadNum : null);
    }

    public void checkAndRefreshTheme() {
        mReadNumText.setTextColor(getResources().getColor(R.color.ssxinzi3));
    }
}
