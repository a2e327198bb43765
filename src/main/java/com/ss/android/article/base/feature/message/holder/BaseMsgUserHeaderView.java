/*
 * AdaptiveTextLayout variant that also reads an insertPosition attribute and rejects negative
 * values with IllegalStateException; MsgViewHolder uses it as the user info row from which it
 * strips RoleInfoView children.
 */
package com.ss.android.article.base.feature.message.holder;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ss.android.article.base.R;

/**
 * 带有user是属性的自适应文字view
 */

public class BaseMsgUserHeaderView extends AdaptiveTextLayout {

    /**
     * Assigned during the superclass constructor through parseAttributes, so it must keep no field
     * initializer, which would run afterwards and overwrite the parsed value; it is 0 when the
     * attribute is absent.
     */
    private int insertPosition;


    public BaseMsgUserHeaderView(Context context) {
        super(context);
    }

    public BaseMsgUserHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMsgUserHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMsgUserHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected final void parseAttributes(AttributeSet attrs) {
        super.parseAttributes(attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseMsgUserHeaderView);
        if (a.hasValue(R.styleable.BaseMsgUserHeaderView_insertPosition)) {
            insertPosition = a.getInt(R.styleable.BaseMsgUserHeaderView_insertPosition, insertPosition);
        }
        if (insertPosition < 0) {
            checkState("wrong insert position");
        }
        a.recycle();
    }
}
