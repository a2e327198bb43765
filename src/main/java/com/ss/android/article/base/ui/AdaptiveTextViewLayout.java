/*
 * Enforces its layout rules on every measure pass, then caps the target's width. The other
 * children are measured first, each seeing the width already used by those before it. The leftover
 * width becomes the target's max width, and only then does LinearLayout run its normal measure
 * with that limit in place. Misconfiguration throws IllegalStateException.
 */
package com.ss.android.article.base.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.article.base.R;

/**
 * Horizontal layout that caps the width of one TextView child, chosen by the textviewindex
 * attribute. The cap is the width left after the other visible children and the target's own
 * horizontal margins. For example, width 360,
 * padding 16+16 and 100 for the others including margins gives a max width of 228.
 */
public class AdaptiveTextViewLayout extends LinearLayout {
    private static final String TAG = AdaptiveTextViewLayout.class.getSimpleName();
    private TextView targetTextView;
    /**
     * Stays -1 unless readAttributes finds textviewindex. A layout built in code with the
     * one-argument constructor keeps -1 and fails its first measure with wrong index.
     */
    private int targetIndex=-1;
    private boolean isAttrsParsed = false;
    public AdaptiveTextViewLayout(Context context) {
        super(context, null);
        readAttributes(null);
    }

    public AdaptiveTextViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdaptiveTextViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdaptiveTextViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }
    private void readAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null || isAttrsParsed) {
            return;
        }
        isAttrsParsed = true;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdaptiveTextViewLayout);

        if (a.hasValue(R.styleable.AdaptiveTextViewLayout_textviewindex))
            targetIndex = a.getInt(R.styleable.AdaptiveTextViewLayout_textviewindex, targetIndex);
        // A missing attribute or a negative value throws here, during inflation.
        if (targetIndex < 0)
            throwLayoutError("no AdaptiveTextViewLayout_textview specified");
        a.recycle();
    }

    private static void throwLayoutError(String msg) {
        throw new IllegalStateException(msg);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() == LinearLayout.VERTICAL)
            throwLayoutError("orientation can not be vertical");


        int childCount = getChildCount();
        // Checked on each pass because children can change after inflation. An index equal to the
        // child count, such as 3 with three children, is out of range.
        if(targetIndex>=childCount||targetIndex<0){
            throwLayoutError("wrong index");
        }
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
             if(i==targetIndex) {
                if (!(child instanceof TextView))
                    throwLayoutError("target View is not textview");
                targetTextView = (TextView) child;
            }else if(child.getLayoutParams().width==ViewGroup.LayoutParams.MATCH_PARENT)
                throwLayoutError("one child is matchParent");
        }
        
        if (targetTextView == null) {
            throw new IllegalStateException("no target id view");
        }

        int childCount1 = getChildCount();
        int offset = 0;

        for (int i = 0; i < childCount1; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE || child == targetTextView) {
                continue;
            }
            // The running offset is passed as widthUsed, so each child is measured against what
            // earlier ones left and earlier children get width first. GONE children and the target
            // are skipped and add nothing.
            measureChildWithMargins(child, widthMeasureSpec, offset, heightMeasureSpec, 0);
            LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            offset += childLayoutParams.leftMargin + childLayoutParams.rightMargin + child.getMeasuredWidth();
        }


        LinearLayout.LayoutParams targetLayoutParams = (LinearLayout.LayoutParams) targetTextView.getLayoutParams();
        // Clamped at 0. With width 200, no padding and 250 taken by the other children, the result
        // is 0 rather than -50.
        int res = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - offset
                - targetLayoutParams.leftMargin - targetLayoutParams.rightMargin);
        targetTextView.setMaxWidth(res);

        // Runs after setMaxWidth, so the normal LinearLayout measure already sees the cap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
